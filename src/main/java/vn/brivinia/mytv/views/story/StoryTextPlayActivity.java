/*
 * Hosts the text story screen: it reads the story from the launch extras and places a
 * StoryTextPlayFragment in the content container.
 */
package vn.brivinia.mytv.views.story;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import vn.brivinia.mytv.R;

import vn.brivinia.mytv.model.StoryPlayInfoModel;
import vn.brivinia.mytv.views.base.BaseActivity;

public class StoryTextPlayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_text_play);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extra = intent.getExtras();
            if (extra != null) {
                Fragment fragment = getFragmentManager().findFragmentById(R.id.content);
                // Adds the fragment only when the container is empty, so a recreated activity
                // keeps its restored fragment instead of stacking a second one on top.
                if (fragment == null) {
                    StoryPlayInfoModel story = extra.getParcelable("StoryTextPlayFragment:Data");
                    getFragmentManager().beginTransaction()
                            .replace(R.id.content, StoryTextPlayFragment.newInstance(story))
                            .commit();
                }
            }
        }
    }
}
