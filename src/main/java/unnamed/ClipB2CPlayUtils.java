/*
 * Every playback path posts a b2c/clip-play request with content_id, type_id and partition through
 * B2CContentPlayer.request, and the returned link opens PlayerB2CActivity. play and playContent
 * both go to partition "1", while showClipListDialog lets the user pick a part that goes through
 * the same playPart. playMusic instead opens the music player and takes the title and poster from
 * the content, not from the response.
 */
package unnamed;

import android.app.Activity;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import vn.brivinia.mytv.mytvb2c.player.PlayerB2CActivity;

/**
 * Plays B2C clips (kids, entertainment): asks the B2C backend for the link of a clip part
 * (b2c/clip-play) and opens the B2C player on it.
 */
public class ClipB2CPlayUtils {
    /**
     * With a null activity, every public method returns without sending a request.
     */
    private final Activity activity;

    public ClipB2CPlayUtils(Activity activity) {
        this.activity = activity;
    }

    public void play(ContentModel content) {
        playContent(content);
    }

    /** Plays the first part. */
    public void playContent(ContentModel content) {
        playPart(content, "1");
    }

    /** Plays a music video (b2c/clip-play) in the player's music mode. */
    public void playMusic(ContentModel content) {
        if (activity == null || content == null) return;
        // Built once and captured by the lambda, so the request and the player get the same type
        // id string.
        final String typeId = String.valueOf(content.getTypeId());
        HashMap<String, String> params = new HashMap<>();
        params.put("content_id", content.getContentId());
        params.put("type_id", typeId);
        params.put("partition", "1");
        B2CContentPlayer.request(activity, "b2c/clip-play", params, (JsonObject link) ->
                PlayerB2CActivity.startMusic(activity, typeId, content.getContentName(), content.getContentId(),
                        DecryptUrlUtils.buildUrl(B2CContentPlayer.text(link, "url"), null),
                        B2CContentPlayer.text(link, "ad_info"), "1", B2CContentPlayer.text(link, "quality"),
                        content.getContentHorPosterUrl()));
    }

    /** Lists the clip's parts; the favourite button reports the new state to onFavorite. */
    public void showClipListDialog(ContentModel content, List<?> clips, String favorite, Function1<? super Boolean, Unit> onFavorite) {
        if (activity == null) return;
        HashMap<String, String> favoriteParams = new HashMap<>();
        favoriteParams.put("content_id", content.getContentId());
        favoriteParams.put("type_id", String.valueOf(content.getTypeId()));
        // The part count is the size of clips, or 0 when clips is null. Only a favorite of "1"
        // marks the programme as a favourite; any other value, null included, does not.
        B2CContentPlayer.showParts(activity, "", clips == null ? 0 : clips.size(), "1".equals(favorite),
                part -> playPart(content, part), "b2c/clip-favorite", favoriteParams, onFavorite);
    }

    /**
     * The partition is a string, sent in the request and passed on to the player; for example, "1"
     * is the first part.
     */
    private void playPart(ContentModel content, String partition) {
        if (activity == null) return;
        final String typeId = String.valueOf(content.getTypeId());
        HashMap<String, String> params = new HashMap<>();
        params.put("content_id", content.getContentId());
        params.put("type_id", typeId);
        params.put("partition", partition);
        // Title, thumbnail, break point and favourite all come from the response, looked up by two
        // key names where two are given.
        B2CContentPlayer.request(activity, "b2c/clip-play", params, (JsonObject link) ->
                PlayerB2CActivity.startClip(activity, typeId, B2CContentPlayer.text(link, "CONTENT_NAME", "title"),
                        content.getContentId(), DecryptUrlUtils.buildUrl(B2CContentPlayer.text(link, "url"), null),
                        B2CContentPlayer.text(link, "ad_info"), partition, B2CContentPlayer.text(link, "quality"),
                        B2CContentPlayer.text(link, "thumbnailUrl"), B2CContentPlayer.text(link, "break_point", "breakpoint"),
                        B2CContentPlayer.text(link, "favourite", "favorite")));
    }
}
