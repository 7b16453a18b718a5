/*
 * Loads the home page sections from the API and turns them into leanback rows, then sends clicks
 * on row items to playback or to other screens. retryLoad fetches the sections; on success it
 * stores them in homePages and buildRows rebuilds the whole rows adapter from them. The login
 * dialog opened on auth errors calls retryLoad again once login succeeds. The first onResume
 * triggers the load, and later resumes only ask MainActivity to play a channel. The channels list
 * is shared between buildRows and the favorite listener registered in onCreate, which updates
 * favorite flags in place.
 */
package vn.brivinia.mytv.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppState;
import unnamed.ChannelCardPresenter;
import unnamed.ChannelFavoriteEvent;
import unnamed.ChannelListType;
import unnamed.ChannelPlayer;
import unnamed.ContentCardPresenter;
import unnamed.ContentHelper;
import unnamed.ContentListType;
import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.RequestParams;
import unnamed.ServiceError;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.leanback.widget.ListRowPresenter;
import unnamed.SupportCardPresenter;
import unnamed.DialogUtils;
import unnamed.AppVariant;
import unnamed.ErrorHandler;
import com.google.gson.Gson;
import brivinia.mytv.data.model.type.ResponseCode;
import unnamed.EventBus;
import unnamed.LoginDialog;
import io.reactivex.schedulers.Schedulers;

import vn.brivinia.mytv.model.ChannelModel;
import vn.brivinia.mytv.model.ShortcutHomePageModel;
import vn.brivinia.mytv.model.SupportModel;
import vn.brivinia.mytv.views.base.BaseRowsFragment;
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaHomeActivity;
import vn.brivinia.mytv.views.channel.activity.ChannelHomeActivity;
import vn.brivinia.mytv.views.free.FreeHomeActivity;
import vn.brivinia.mytv.views.karaoke.KaraokeHomeActivity;
import vn.brivinia.mytv.views.livestream.activity.LiveStreamDetailActivity;
import vn.brivinia.mytv.views.movie.activity.MovieDetailActivity;
import vn.brivinia.mytv.views.movie.activity.MovieHomeActivity;
import vn.brivinia.mytv.views.movie.activity.MovieSearchActivity;
import vn.brivinia.mytv.views.notify.NotifyListFragment;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;
import vn.brivinia.mytv.views.tvod.activity.TVODHomeActivity;
import vn.brivinia.mytv.views.video4k.activity.Video4KDetailActivity;
import vn.brivinia.mytv.views.video4k.activity.Video4KHomeActivity;

public class MainFragment extends BaseRowsFragment<Object, Object> {

    /**
     * Replaced by each section of shortcut type "2" in buildRows, so with several such sections it
     * holds only the last one's channels, and only those get favorite updates.
     */
    public List<ChannelModel> channels = new ArrayList<>();
    public List<ShortcutHomePageModel<Object>> homePages;
    public ChannelModel currentChannel;
    /**
     * Lets onResume tell the first resume, which starts the load, from later ones, which only
     * resume playback.
     */
    public boolean firstResume = true;

    public LoginDialog loginDialog;

    public ChannelPlayer favoriteHelper;

    public ContentHelper contentHelper;

    @Override
    public void onSearchClick() {
        super.onSearchClick();
        Intent intent = new Intent(getActivity(), MovieSearchActivity.class);
        intent.putExtra("cate_id", "0");
        intent.putExtra("type_id", "2");
        startActivity(intent);
    }


    @Override
    @SuppressLint("CheckResult")
    public void retryLoad() {

        // Each of the three outcomes below hides this loading dialog first.
        DialogUtils.showLoading(getActivity());
        ApiService service = ApiClient.Companion.getService(ApiService.class);
        RequestParams params = new RequestParams();
        params.addDefaults();
        params.put("ver", "1");
        service.getShortcutHomePage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contentItemBaseResponse -> {
                    DialogUtils.hideLoading();
                    // The auth codes reuse one LoginDialog and reset its listener on each failure,
                    // so a successful login always repeats this request.
                    if (contentItemBaseResponse.getCode() == ResponseCode.SUCCESS.getValue()) {
                        homePages = contentItemBaseResponse.getData();
                        buildRows();
                    } else if (contentItemBaseResponse.getCode() == ResponseCode.ERROR_AUTHEN_1.getValue()
                            || contentItemBaseResponse.getCode() == ResponseCode.ERROR_AUTHEN_2.getValue()
                            || contentItemBaseResponse.getCode() == ResponseCode.ERROR_AUTHEN_3.getValue()
                            || contentItemBaseResponse.getCode() == ResponseCode.ERROR_AUTHEN_4.getValue()) {
                        if (loginDialog == null) {
                            loginDialog = new LoginDialog(getActivity());
                        }
                        loginDialog.setListener(success -> {
                            if (success) retryLoad();
                        });
                        loginDialog.open();
                    } else {
                        // Any other response code shows the server message with a retry action
                        // that runs the whole load again.
                        ErrorHandler.showError(MainFragment.this, contentItemBaseResponse.getMessage(), contentItemBaseResponse.getCode(), () -> {
                            retryLoad();
                            return null;
                        });
                    }

                }, e -> {
                    DialogUtils.hideLoading();
                    e.printStackTrace();
                    // Transport or parse failures land here and offer the same retry.
                    ErrorHandler.showError(MainFragment.this, new ServiceError(e).getMessage(), () -> {
                        retryLoad();
                        return null;
                    });
                });
    }

    @Override
    public void onScreenResume() {
        // Registers with the greenrobot bus, unlike onCreate, which uses the app's own EventBus;
        // onScreenPause undoes this registration.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matches the event's channel id against the loaded channels and stops at the first hit; a
        // favorite value that does not parse as an int is logged and leaves the flag unchanged.
        EventBus.INSTANCE.register(this, ChannelFavoriteEvent.class, event -> {
            for (ChannelModel model : channels) {
                if (model.getChannelId().equals(event.getChannelId())) {
                    try {
                        model.setFavorite(Integer.parseInt(event.getFavorite()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no favorite events reach a destroyed fragment.
        EventBus.INSTANCE.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user state is re-read on every resume, before the first load or the playback call.
        AppState.userState = AppVariant.readUserState();
        if (firstResume) {
            firstResume = false;
            retryLoad();
        } else ((MainActivity) getActivity()).playChannelIfNeeded();
    }

    @Override
    public void onScreenPause() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    //create rows
    public final void buildRows() {
        // A fresh adapter each call, so a retry replaces all rows instead of appending to them.
        rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());

        // 1. Build channel and content rows
        Gson parser = new Gson();
        // The loop index becomes each row's header id, so rows keep their section order.
        for (int i = 0; i < homePages.size(); i++) {
            ShortcutHomePageModel<Object> homePage = homePages.get(i);
            // The section data arrives untyped, so it is written back to JSON and parsed again
            // into a typed list below.
            String data = parser.toJson(homePage.getData(), ArrayList.class);
            switch (homePage.getShortcutTypeId()) {
                case "2": {
                    HeaderItem headerItem = new HeaderItem(i, homePage.getShortcutTypeName().toUpperCase());
                    // Channel rows are added even when the list is empty, unlike content rows.
                    channels = parser.fromJson(data, new ChannelListType(this).getType());
                    ChannelCardPresenter channelListPresenter = new ChannelCardPresenter(getActivity());
                    ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(channelListPresenter);
                    for (int j = 0; j < channels.size(); j++) {
                        listRowAdapter.add(channels.get(j));
                    }
                    rowsAdapter.add(new ListRowShadow(headerItem, listRowAdapter));
                }
                break;
                default: {
                    HeaderItem headerItem = new HeaderItem(i, homePage.getShortcutTypeName().toUpperCase());
                    List<ShortcutHomePageModel.ShortCutHomepageContentModel> contents = parser.fromJson(data, new ContentListType(this).getType());
                    // Content sections with no items are skipped and produce no row.
                    if (!contents.isEmpty()) {
                        // The presenter gets the shortcut type id and poster layout, so cards in
                        // one row share a look.
                        ContentCardPresenter presenter = new ContentCardPresenter(getActivity(), homePage.getShortcutTypeId(), homePage.getPosterLayout());
                        ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(presenter);
                        if (homePage.getShortcutTypeId().equals("0")) {
                            for (ShortcutHomePageModel.ShortCutHomepageContentModel shortcut : contents) {
                                listRowAdapter.add(shortcut);
                            }
                        } else {
                            listRowAdapter.addAll(0, contents);
                        }
                        rowsAdapter.add(new ListRowShadow(headerItem, listRowAdapter));
                    }
                }
            }
        }

        // 2. Build support row
        HeaderItem gridHeader = new HeaderItem(3, null);
        SupportCardPresenter gridPresenter = new SupportCardPresenter(getActivity());
        ArrayObjectAdapter gridRowAdapter = new ArrayObjectAdapter(gridPresenter);
        SupportModel rate = new SupportModel(0, 2131624431, 2131165410);
        rate.setTitle(getResources().getString(2131624431));
        gridRowAdapter.add(rate);
        SupportModel notify = new SupportModel(1, 2131624286, 2131165362);
        notify.setTitle(getString(2131624286));
        gridRowAdapter.add(notify);
        // Only this row is created with shadowEnabled set to true.
        rowsAdapter.add(new ListRowShadow(gridHeader, gridRowAdapter, true));

        setAdapter(rowsAdapter);
        bindSearchClick();
        ((MainActivity) getActivity()).playChannelIfNeeded();
    }

    /**
     * A ListRow carrying a shadow flag that stays false unless the three-argument constructor sets
     * it.
     */
    public static class ListRowShadow extends ListRow {
        public boolean shadowEnabled = false;

        public ListRowShadow(HeaderItem header, ObjectAdapter adapter) {
            super(header, adapter);
        }

        public boolean getShadowEnabled() {
            return shadowEnabled;
        }

        public ListRowShadow(HeaderItem header, ObjectAdapter adapter, boolean shadowEnabled) {
            super(header, adapter);
            this.shadowEnabled = shadowEnabled;
        }
    }

    @Override
    public boolean isDetailedClickMode() {
        return true;
    }

    @Override
    public void onItemClickAt(Object item, int position, int childPosition) {
        super.onItemClickAt(item, position, childPosition);

        if (item instanceof ChannelModel) {
            currentChannel = (ChannelModel) item;
            // The player is created lazily on the first channel click and reused; play runs only
            // when canPlay accepts the channel.
            if (favoriteHelper == null) {
                favoriteHelper = new ChannelPlayer(getActivity());
            }
            if (favoriteHelper.canPlay(currentChannel)) {
                favoriteHelper.play(currentChannel);
            }
        } else if (item instanceof ShortcutHomePageModel.ShortCutHomepageContentModel) {
            ShortcutHomePageModel.ShortCutHomepageContentModel shortcut = ((ShortcutHomePageModel.ShortCutHomepageContentModel) item);
            switch (shortcut.getTypeId()) {
                case "33":
                    Intent tvWebIntent = new Intent(getActivity(), LiveStreamDetailActivity.class);
                    tvWebIntent.putExtra("content_id", shortcut.getContentId());
                    startActivity(tvWebIntent);
                    break;
                case "2":
                    // A type "2" item from a shortcut section of type "5" opens the 4K detail
                    // screen; every other type "2" item opens the movie detail screen.
                    if (shortcut.getShortcutTypeId().equals("5")) {
                        Intent video4kIntent = new Intent(getActivity(), Video4KDetailActivity.class);
                        video4kIntent.putExtra("content_id", shortcut.getContentId());
                        startActivity(video4kIntent);
                    } else {
                        Intent movieIntent = new Intent(getActivity(), MovieDetailActivity.class);
                        movieIntent.putExtra("movie_id", shortcut.getContentId());
                        movieIntent.putExtra("type_id", shortcut.getTypeId());
                        startActivity(movieIntent);
                    }
                    break;
                case "5":
                    // Type "5" also creates the ContentHelper lazily before opening the page; type
                    // "-1" opens the page without it.
                    if (contentHelper == null)
                        contentHelper = new ContentHelper(getActivity());
                    openContentPage(shortcut);
                    break;
                case "-1":
                    openContentPage(shortcut);
                    break;
                // Unlisted type ids do nothing.
                default:
            }
        } else if (item instanceof SupportModel) {
            SupportModel supportModel = (SupportModel) item;
            switch (supportModel.getId()) {
                // Ids match the SupportModel ids set in buildRows: 0 opens support, 1 shows the
                // notification list.
                case 0:
                    startActivity(new Intent(getActivity(), SupportHomeNewActivity.class));
                    break;
                case 1:
                    NotifyListFragment.newInstance().show(getFragmentManager());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Maps the shortcut's content id to a section home screen and passes the shortcut title under
     * "MainFragment:Title".
     */
    public final void openContentPage(ShortcutHomePageModel.ShortCutHomepageContentModel shortcut) {
        Bundle bundle = new Bundle();
        bundle.putString("MainFragment:Title", shortcut.getShortcutTitle());
        Intent intent = null;
        switch (shortcut.getContentId()) {
            case "channel": {
                intent = new Intent(getActivity(), ChannelHomeActivity.class);
                break;
            }
            case "movie": {
                intent = new Intent(getActivity(), MovieHomeActivity.class);
                break;
            }
            case "tvod": {
                intent = new Intent(getActivity(), TVODHomeActivity.class);
                break;
            }
            case "bluesea":
                intent = new Intent(getActivity(), BlueSeaHomeActivity.class);
                break;
            case "4k":
                intent = new Intent(getActivity(), Video4KHomeActivity.class);
                break;
            case "free":
                intent = new Intent(getActivity(), FreeHomeActivity.class);
                break;
            case "karaoke":
                intent = new Intent(getActivity(), KaraokeHomeActivity.class);
                break;
        }
        // For a content id not listed above, intent is still null, so putExtras throws; the
        // exception is caught and logged, and no screen opens.
        try {
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
