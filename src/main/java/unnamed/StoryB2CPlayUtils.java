package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.google.gson.JsonObject;

import java.util.HashMap;

import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CAudioPlayActivity;
import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CPicturePlayActivity;
import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CTextPlayActivity;

/**
 * Opens a B2C story: asks the B2C backend for its play data (b2c/story-play) and opens the audio,
 * picture or text story player by the data's "type" (audio, picture, text), handing it the data
 * as JSON ("data") and, for a picture story, the page it was left at ("breakpoint").
 */
public class StoryB2CPlayUtils {
    private final Fragment fragment;

    public StoryB2CPlayUtils(Fragment fragment) {
        this.fragment = fragment;
    }

    public void play(String storyId) {
        final Activity activity = fragment.getActivity();
        if (activity == null) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("story_id", storyId);
        B2CContentPlayer.request(activity, "b2c/story-play", params, data -> open(activity, data));
    }

    private static void open(Activity activity, JsonObject story) {
        String type = story.has("type") ? story.get("type").getAsString() : "";
        Class<?> player;
        switch (type) {
            case "audio":
                player = StoryB2CAudioPlayActivity.class;
                break;
            case "picture":
                player = StoryB2CPicturePlayActivity.class;
                break;
            default:
                player = StoryB2CTextPlayActivity.class;
                break;
        }
        Intent intent = new Intent(activity, player);
        intent.putExtra("data", story.toString());
        intent.putExtra("breakpoint", story.has("breakpoint") ? story.get("breakpoint").getAsString() : "0");
        activity.startActivity(intent);
    }
}
