/*
 * Shows a text story: the "data" intent extra is passed unchanged to a text-play fragment, which
 * is shown before keys are locked.
 */
package vn.brivinia.mytv.mytvb2c.view.story.activity;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.story.fragment.StoryB2CTextPlayFragment;

/**
 * The Play Story text activity
 */

public final class StoryB2CTextPlayActivity extends BaseB2CActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StoryB2CTextPlayFragment.Companion companion = StoryB2CTextPlayFragment.Companion;
        String json = this.getIntent().getStringExtra("data");
        // A missing "data" extra throws here instead of reaching the fragment.
        Intrinsics.checkExpressionValueIsNotNull(json, "intent.getStringExtra(\"data\")");
        StoryB2CTextPlayFragment fragment = companion.newInstance(json);
        this.showFragment(fragment);
        this.lockKeys();
    }
}
