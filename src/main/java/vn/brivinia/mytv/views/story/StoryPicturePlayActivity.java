/*
 * Hosts the picture story player. It reads a StoryPlayInfoModel and a breakpoint string from the
 * intent and places a StoryPicturePlayFragment built from them. It also owns a MediaPlayer for
 * page audio. The fragment is added only when the container is empty, so a recreated activity
 * keeps its existing fragment. playAudio loads a URL and starts playback once preparation
 * finishes. updateCurrentPage shows a "page / total" label, records the zero-based page index, and
 * resets the player when the story has page audio. onDestroy releases the player.
 */
package vn.brivinia.mytv.views.story;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

import androidx.core.content.ContextCompat;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.model.StoryPlayInfoModel;
import vn.brivinia.mytv.views.base.BaseActivity;

public class StoryPicturePlayActivity extends BaseActivity {
    private ImageView firstImage;
    private ImageView secondImage;

    private StoryPlayInfoModel playInfo = null;
    private int currentPage = 0;
    private MediaPlayer mediaPlayer;
    private StoryPicturePlayFragment playFragment;
    private boolean hasAudio = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_picture_play);

        firstImage = (ImageView) findViewById(R.id.first_image);
        secondImage = (ImageView) findViewById(R.id.second_image);

        Intent intent = getIntent();
        loadLogo();
        if (intent != null) {
            Bundle extra = intent.getExtras();
            if (extra != null) {
                playInfo = extra.getParcelable("StoryPicturePlayFragment:Data");
                // Audio counts as present only when the page-audio list exists and has at least
                // one entry.
                hasAudio = playInfo != null && playInfo.getPageAudio() != null
                        && !playInfo.getPageAudio().isEmpty();

                if (playInfo != null) {
                    if (getFragmentManager().findFragmentById(R.id.fragment) == null) {
                        playFragment = StoryPicturePlayFragment.newInstance(playInfo,
                                extra.getString("StoryPicturePlayFragment:BreakPoint"));
                        getFragmentManager().beginTransaction()
                                .replace(R.id.fragment, playFragment)
                                .commit();
                    }
                }
            }
        }

        mediaPlayer = new MediaPlayer();
        // Playback starts only after the asynchronous preparation in playAudio completes.
        mediaPlayer.setOnPreparedListener(mp -> startPlayer(mp));
    }

    public static void startPlayer(MediaPlayer player) {
        player.start();
    }

    @Override
    protected void onDestroy() {
        resetFragmentFocus();
        super.onDestroy();
    }

    /**
     * Resets and releases the player and clears the field, so the player is released only once.
     */
    private void resetFragmentFocus() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void playAudio(String url) {
        try {
            // setDataSource is valid only on an idle player. The player is idle when new and after
            // each reset in updateCurrentPage.
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void updateCurrentPage(String page, String total, String pictureUrl) {
        TextView current = (TextView) findViewById(R.id.current_page);
        String text = page + " / " + total;
        Spannable spannable = new SpannableString(text);
        // Only the page number gets the category color, from 0 to page.length(). For example, page
        // "3" and total "12" give "3 / 12" with only "3" colored.
        spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(MainApp.getInstance(),
                        R.color.story_cate)), 0, page.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        current.setText(spannable);

        try {
            // Converts the one-based page text to a zero-based index, so "3" becomes 2.
            currentPage = Integer.parseInt(page) - 1;
        } catch (NumberFormatException e) {
            // keep the previous page index
        }

        // Clears audio from the previous page before the next page's audio is set up.
        if (hasAudio) {
            mediaPlayer.reset();
        }
    }
}
