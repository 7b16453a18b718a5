/*
 * Runs karaoke searches within one category and lets the user act on a result. onSearch records
 * the keyword and page, shows progress and calls ApiService.searchKaraoke with a
 * KaraokeSearchCallback. handleResult takes an ApiResponse and decides whether another page
 * exists; it then binds the items, shows an empty-result dialog, or hands the error to
 * ErrorHandler with a retry of the last search. hasMore drives hasPagination; it is cleared on
 * each request and set true only in handleResult. Clicking a result offers playing it, adding it
 * to the playlist, or adding it to favourites after a confirmation.
 */
package vn.brivinia.mytv.views.karaoke;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.leanback.widget.Presenter;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import unnamed.ApiResponse;
import unnamed.ApiService;
import unnamed.ConfirmAddFavouriteCallback;
import unnamed.DialogUtils;
import unnamed.ErrorHandler;
import unnamed.KaraokeCardPresenter;
import unnamed.KaraokePlaylistManager;
import unnamed.KaraokeSearchCallback;

import vn.brivinia.mytv.model.KaraokeModel;
import vn.brivinia.mytv.player.newplayer.PlayerActivity;
import vn.brivinia.mytv.views.karaoke.helper.DialogActionAddToPlaylist;
import vn.brivinia.mytv.views.karaoke.helper.DialogActionVideo;
import vn.brivinia.mytv.views.karaoke.helper.DialogConfirmAddFavorite;
import vn.brivinia.mytv.views.search.BaseMySearchFragment;

public class KaraokeSearchFragment extends BaseMySearchFragment<KaraokeModel> {
    public Observable searchCall;
    public boolean hasMore = false;
    /**
     * Defaults to "0" both here and when the argument is missing, and is always sent as
     * category_id.
     */
    public String cateId = "0";
    /**
     * The last keyword and page are stored so the error retry in handleResult can repeat exactly
     * the same request.
     */
    public String keyword = "";
    public int page = 0;

    public static KaraokeSearchFragment newInstance(String cateId) {
        Bundle args = new Bundle();
        args.putString("KaraokeSearchFragment:CateId", cateId);

        KaraokeSearchFragment fragment = new KaraokeSearchFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(2131624042);

        //Get cate id in params
        Bundle args = getArguments();

        if(args != null) {
            cateId = args.getString("KaraokeSearchFragment:CateId", "0");
        }
    }

    @Override
    public Presenter createItemPresenter() {
        return new KaraokeCardPresenter(getActivity(), false);
    }

    @Override
    public boolean hasPagination() {
        return hasMore;
    }

    @Override
    public void onSearch(String keyword, int page) {
        this.keyword = keyword;
        this.page = page;

        DialogUtils.showProgress(getActivity());

        //Set params
        HashMap params = new HashMap();
        // type_id is fixed at "7" for every search from this fragment.
        params.put("type_id", "7");
        params.put("keyword", keyword);
        params.put("page", page + "");
        params.put("num", "16");
        params.put("category_id", cateId);

        ApiService.searchKaraoke(params, new KaraokeSearchCallback(this, keyword, page));

        // Cleared right after sending, so pagination stays off until handleResult sees the extra
        // item.
        hasMore = false;
    }

    public final void handleResult(ApiResponse<List<KaraokeModel>> data) {
        // Only code 0 counts as success; every other code goes to ErrorHandler.
        switch(data.getCode()) {
            case 0: { //Success
                List<KaraokeModel> lst = data.getData();

                //Check has next page
                int limit = Integer.parseInt("16") + 1;
                if(lst.size() == limit) {
                    hasMore = true;
                    lst.remove(lst.size() - 1);
                } else hasMore = false;

                //Show empty message
                if(lst.isEmpty() && (itemsAdapter == null || itemsAdapter.size() == 0)) {
                    DialogUtils.showEmptyResult(getActivity(), false);
                    return;
                }

                //Apply data
                onDataLoaded(lst);

                break;
            }

            default:
                // The retry lambda repeats onSearch with the stored keyword and page and returns
                // null.
                ErrorHandler.handleError(this, data.getMessage(), data.getCode(), () -> {
                    onSearch(keyword, page);

                    return null;
                });
        }
    }

    @Override
    public void onItemClick(KaraokeModel item) {
        super.onItemClick(item);

        // The manager is fetched on every click rather than held in a field.
        KaraokePlaylistManager playlistManager = KaraokePlaylistManager.getInstance();

        DialogActionVideo actionsDlg = DialogActionVideo.newInstance();
        // Actions 1 and 2 match the default mode of the list screen; action 3 adds a confirmation
        // step first.
        actionsDlg.setOnActionListener((action, guidedStepFragment) -> {
            switch (action) {
                case 1:
                    playlistManager.setPlayingVideo(item);

                    PlayerActivity.start(getActivity(), 0);

                    guidedStepFragment.finishGuidedStepFragments();

                    break;

                case 2:
                    DialogActionAddToPlaylist dlg = DialogActionAddToPlaylist.newInstance();
                    dlg.setOnActionListener((actionSubMenu, guidedStepFragmentSubMenu) -> {

                        switch (actionSubMenu) {
                            case 0:
                                playlistManager.addToPlaylist(item);

                                guidedStepFragmentSubMenu.finishGuidedStepFragments();

                                break;

                            case 1:
                                playlistManager.insertIntoPlaylist(item);

                                guidedStepFragmentSubMenu.finishGuidedStepFragments();

                                break;
                        }
                    });

                    dlg.show(getFragmentManager());

                    break;

                case 3:
                    // Choice 1 sends the add request and passes the confirmation dialog to the
                    // callback without finishing it here; choice 2 only closes the dialogs.
                    DialogConfirmAddFavorite dlgMsg = DialogConfirmAddFavorite.newInstance();
                    dlgMsg.setOnActionListener((actionMsg, guidedStepFragmentMsg) -> {
                        switch(actionMsg) {
                            case 1:
                                ApiService.addFavourite(item.getContentId(), new ConfirmAddFavouriteCallback(this, guidedStepFragmentMsg, item));
                                break;

                            case 2:
                                guidedStepFragmentMsg.finishGuidedStepFragments();
                                break;
                        }
                    });

                    dlgMsg.show(getFragmentManager());

                    break;
            }
        });

        actionsDlg.show(getFragmentManager());
    }

}
