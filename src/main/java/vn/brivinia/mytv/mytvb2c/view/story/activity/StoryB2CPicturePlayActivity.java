/*
 * Plays a picture story with audio for each page. onCreate parses the "data" extra as a Story only
 * to learn whether it has media URLs. It passes the raw JSON and the "breakpoint" extra to a
 * picture-play fragment and creates one MediaPlayer that starts as soon as it is prepared.
 * showPage updates the page counter and, for a story with media, resets the player; playUrl then
 * sets a new source and prepares it asynchronously. A reset must come before each new source,
 * because MediaPlayer accepts setDataSource only in its idle state. The player is released in
 * onDestroy.
 */
package vn.brivinia.mytv.mytvb2c.view.story.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import unnamed.Story;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.story.fragment.StoryB2CPicturePlayFragment;

/**
 * The Play Story picture activity
 */

public final class StoryB2CPicturePlayActivity extends BaseB2CActivity {

    public ImageView backgroundImage;
    public ImageView coverImage;
    public StoryB2CPicturePlayFragment fragment;

    public MediaPlayer mediaPlayer;
    /**
     * True only when the parsed story has a non-empty media URL list; it stays false when "data"
     * is empty.
     */
    public boolean hasItems;
    /**
     * Zero-based index of the shown page, taken from showPage: currentPage "3" gives 2.
     */
    public int pageIndex;

    /**
     * Does nothing once the player is null, so calling it again has no effect.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427374);
        coverImage = (ImageView) findViewById(2131296317);
        backgroundImage = (ImageView) findViewById(2131296318);
        setLogoBackground();
        String json = getIntent().getStringExtra("data");
        // With no "data" extra no fragment is shown and hasItems stays false, but the player below
        // is still created.
        if (!TextUtils.isEmpty(json)) {
            Story playModel = new Gson().fromJson(json, Story.class);
            hasItems = playModel.getMediaUrls() != null && !playModel.getMediaUrls().isEmpty();
            fragment = StoryB2CPicturePlayFragment.Companion.newInstance(json, getIntent().getStringExtra("breakpoint"));
            showFragment(fragment);
        }
        mediaPlayer = new MediaPlayer();
        MediaPlayer player = mediaPlayer;
        if (player == null) {
            Intrinsics.throwNpe();
        }
        // A prepared page's audio starts at once.
        player.setOnPreparedListener(MediaPlayer::start);
        lockKeys();
    }

    public final void showPage(String currentPage, String totalPage, String url) {
        Intrinsics.checkParameterIsNotNull(currentPage, "currentPage");
        Intrinsics.checkParameterIsNotNull(totalPage, "totalPage");
        Intrinsics.checkParameterIsNotNull(url, "url");
        TextView tvPage = (TextView) this.findViewById(2131296731);
        // For currentPage "3" and totalPage "10" the text is "3 / 10", and the span covers index 0
        // up to 1, so only the "3" is coloured.
        String page = currentPage + " / " + totalPage;
        SpannableString spanText = new SpannableString(page);
        // highlight the current page number
        spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MainApp.getInstance(), 2131034172)), 0, currentPage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Intrinsics.checkExpressionValueIsNotNull(tvPage, "tvPage");
        tvPage.setText(spanText);
        // A non-numeric currentPage leaves pageIndex at its previous value, while the label is
        // still updated.
        try {
            // pages are numbered from 1
            this.pageIndex = Integer.parseInt(currentPage) - 1;
        } catch (NumberFormatException ex) {
        }
        // reset stops the previous page's audio and returns the player to idle so that playUrl can
        // set a new source; stories without media leave the player untouched.
        if (this.hasItems) {
            MediaPlayer player = this.mediaPlayer;
            if (player == null) {
                Intrinsics.throwNpe();
            }

            player.reset();
        }
    }

    public final void playUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // If setDataSource throws an IOException, prepareAsync is skipped and the error is only
        // printed, so nothing plays for that page.
        try {
            MediaPlayer player = this.mediaPlayer;
            if (player == null) {
                Intrinsics.throwNpe();
            }

            player.setDataSource(url);
            player = this.mediaPlayer;
            if (player == null) {
                Intrinsics.throwNpe();
            }

            // Preparation finishes in the background and then fires the listener set in onCreate,
            // which starts playback.
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // Releases the native player before the superclass teardown.
        releasePlayer();
        super.onDestroy();
    }
}
