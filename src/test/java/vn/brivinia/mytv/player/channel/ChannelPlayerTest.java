package vn.brivinia.mytv.player.channel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.KeyEvent;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import unnamed.ChannelHolder;
import unnamed.ChannelKeyEvent;
import unnamed.EventBus;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.channel.activity.ChannelListActivity;

/** C3: a channel clicked in a list plays and is saved as the last channel; CHANNEL_UP, number keys and the related-channels list switch channel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class ChannelPlayerTest {
    private final AppRun app = new AppRun();
    private ChannelPlayerActivity player;

    @Before
    public void playChannelTwo() {
        // The app's event bus is a process-wide object: screens left open by earlier tests would take the channel keys.
        EventBus.INSTANCE.unregister(ChannelKeyEvent.class.getName());
        EventBus.INSTANCE.unregister(ChannelHolder.class.getName());
        app.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelListActivity.class)
                .putExtra("cate_name", "Thời sự").putExtra("cate_id", "10").putExtra("cate_logo", "");
        ActivityController<ChannelListActivity> list = Robolectric.buildActivity(ChannelListActivity.class, intent).setup();
        AppRun.textsOnceShown(list.get(), "2");
        AppRun.click(list.get().getWindow().getDecorView(), "2");
        Intent play = AppRun.nextStartedActivity();
        assertEquals("102", app.preference.getLastChannel().getChannelId());
        list.pause().stop();

        player = Robolectric.buildActivity(ChannelPlayerActivity.class, play).setup().get();
        AppRun.settle();
        assertEquals("102", player.getMContentId());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void press(int keyCode) {
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    private void awaitChannel(String channelId) {
        for (int i = 0; i < 100 && !channelId.equals(player.getMContentId()); i++) AppRun.settle();
        assertEquals(channelId, player.getMContentId());
        assertEquals(channelId, app.preference.getLastChannel().getChannelId());
    }

    @Test
    public void channelUpAndNumberKeysSwitchChannel() {
        // The entry settles 2.5 s after the last key, then the chosen channel plays in the same screen.
        press(KeyEvent.KEYCODE_CHANNEL_UP);
        awaitChannel("103");
        press(KeyEvent.KEYCODE_1);
        awaitChannel("101");
    }

    @Test
    public void enterOpensTheRelatedChannelsAndOnePlays() {
        press(KeyEvent.KEYCODE_ENTER);
        DialogFragment related = null;
        for (int i = 0; i < 50 && related == null; i++) {
            AppRun.settle();
            related = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("ChannelRelatedDialog");
        }
        RecyclerView channels = related.getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < 50 && channels.getAdapter() == null; i++) AppRun.settle();
        assertEquals(4, channels.getAdapter().getItemCount());
        // Each tile is taller than the screen here, so the list is scrolled to channel 1's tile.
        for (int i = 0; i < 4 && AppRun.find(channels, "1") == null; i++) {
            channels.scrollToPosition(i);
            AppRun.settle();
        }
        // The list's tiles show the channel numbers.
        AppRun.click(channels, "1");
        awaitChannel("101");
    }
}
