/*
 * Shows ChannelB2CListFragment for one category, built from the "cate_name", "cate_id" and
 * "cate_logo" intent extras. While resumed, the activity serves as the fragment's event hub on the
 * default EventBus. A RequestChannelsEvent loads channels from ChannelB2CRepository on the io
 * scheduler and posts the result as a ChannelAvailableEvent on the main thread, and
 * PlayChannelEvent channels go to sendEvent. All load subscriptions are held in disposables and
 * cleared in onDestroy.
 */
package vn.brivinia.mytv.mytvb2c.view.channel.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlayChannelEvent;
import unnamed.B2CErrors;
import unnamed.BackgroundTaskRunner;
import unnamed.ChannelAvailableEvent;
import unnamed.ChannelB2CRepository;
import unnamed.RequestChannelsEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.channel.fragment.ChannelB2CListFragment;

public final class ChannelB2CListActivity extends BaseB2CActivity {
    /**
     * Holds every pending channel load so that onDestroy can cancel them. clear() leaves the
     * container usable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any extra that is missing is passed to newInstance as null.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.main_content,
                        ChannelB2CListFragment.Companion.newInstance(getIntent().getStringExtra("cate_name")
                                , getIntent().getStringExtra("cate_id"), getIntent().getStringExtra("cate_logo")))
                .commit();
    }

    @Subscribe
    public final void onEventPlayChannel(PlayChannelEvent e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        sendEvent(e.getChannel());
    }

    /**
     * The list fragment asks for the channels: they load from the B2C backend and come back as a
     * ChannelAvailableEvent (the fragment filters them by its category).
     */
    @Subscribe
    public final void onEventRequestChannels(RequestChannelsEvent e) {
        // On failure, the message from B2CErrors goes to BackgroundTaskRunner.run together with a
        // retry action that repeats this same request. Each retry adds a new subscription to
        // disposables.
        disposables.add(new ChannelB2CRepository().getChannels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(channels -> EventBus.getDefault().post(new ChannelAvailableEvent(channels)),
                        error -> BackgroundTaskRunner.run(this, B2CErrors.message(error), () -> {
                            onEventRequestChannels(e);
                            // Returning null satisfies the callback's return type; the result is
                            // not used.
                            return null;
                        })));
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Here super.onPause runs before unregistering, and onResume registers after super. Loads
        // already running still post their ChannelAvailableEvent while the activity is paused.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
