/*
 * Shows a four-column grid of karaoke items for one category, with three modes chosen by cateId:
 * the local playlist, the favourites list, and any other category. Playlist mode reads every item
 * at once from KaraokePlaylistManager and turns paging off. The other two modes request pages from
 * ApiService through callbacks that receive this fragment and the request parameters. Clicking an
 * item opens an action dialog chosen by the same mode; its choices start PlayerActivity after
 * setting the manager's playing video or list, edit the playlist, or call the favourite endpoints.
 * Playlist mode reloads on every resume.
 */
package vn.brivinia.mytv.views.karaoke;

import android.content.Intent;
import android.os.Bundle;
import androidx.leanback.widget.Presenter;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AddFavouriteCallback;
import io.reactivex.Observable;
import unnamed.ApiService;
import unnamed.DialogUtils;
import unnamed.FavouriteListCallback;
import unnamed.KaraokeCardPresenter;
import unnamed.KaraokeListCallback;
import unnamed.KaraokePlaylistManager;
import unnamed.RemoveAllFavouritesCallback;
import unnamed.RemoveFavouriteCallback;

import vn.brivinia.mytv.model.KaraokeModel;
import vn.brivinia.mytv.player.newplayer.PlayerActivity;
import vn.brivinia.mytv.views.base.BaseGridFragment;
import vn.brivinia.mytv.views.karaoke.helper.DialogActionAddToPlaylist;
import vn.brivinia.mytv.views.karaoke.helper.DialogActionInFavourite;
import vn.brivinia.mytv.views.karaoke.helper.DialogActionInPlaylist;
import vn.brivinia.mytv.views.karaoke.helper.DialogActionVideo;

public class KaraokeListFragment extends BaseGridFragment<KaraokeModel> {
    /**
     * Holds either a real category id or one of the marker strings "KaraokeListFragment:Playlist"
     * and "KaraokeListFragment:Fav"; onActivityCreated, onPageRequested, onItemClick and onResume
     * all switch on it to pick the mode.
     */
    public String cateId;
    public String cateName;
    public Observable loadCall;

    /**
     * Loading in onActivityCreated happens only while this is null or empty; favourites action 2
     * copies it into a new list for the player.
     */
    public List <KaraokeModel> items = new ArrayList();
    /**
     * Returned by hasPagination; playlist mode sets it false because the whole playlist is bound
     * in one go.
     */
    public boolean pagingEnabled = true;

    //Playlist
    public KaraokePlaylistManager playlistManager;

    /**
     * Stores the values under keys prefixed with the class name; onActivityCreated reads back the
     * category id and name.
     */
    public static KaraokeListFragment newInstance(String typeId, String cateId, String cateName) {
        Bundle args = new Bundle();
        args.putString("KaraokeListFragment:TypeId", typeId);
        args.putString("KaraokeListFragment:CateId", cateId);
        args.putString("KaraokeListFragment:CateName", cateName);

        KaraokeListFragment fragment = new KaraokeListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public KaraokeListFragment() {
        playlistManager = KaraokePlaylistManager.getInstance();
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public int getZoomLevel() {
        return 2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loading runs only when no items are held, so an instance that already has data does not
        // fetch again.
        if(items == null || items.isEmpty()) {
            //Get cate id in params
            Bundle args = getArguments();

            if(args != null) {
                // A missing id becomes an empty string, which falls through to the default branch
                // of the switch below.
                cateId = args.getString("KaraokeListFragment:CateId", "");
                cateName = args.getString("KaraokeListFragment:CateName", "");

                if(!TextUtils.isEmpty(cateName)) setTitle(cateName);

                // The favourites and default branches do the same thing here; onPageRequested is
                // where they split, by dropping category_id for favourites.
                switch(cateId) {
                    case "KaraokeListFragment:Playlist":
                        loadPlaylist();

                        // The playlist arrives whole from the manager, so no further pages are
                        // requested.
                        pagingEnabled = false;
                        break;

                    case "KaraokeListFragment:Fav":
                        pagingEnabled = true;
                        // super.getPage() supplies the base class's current page number for the
                        // first request.
                        onPageRequested(super.getPage());

                        break;

                    default:
                        pagingEnabled = true;
                        onPageRequested(super.getPage());

                        break;
                }
            }
        }
    }

    @Override
    public Presenter createItemPresenter() {
        return new KaraokeCardPresenter(getActivity(), false);
    }

    @Override
    public boolean hasPagination() {
        return pagingEnabled;
    }

    /**
     * Shows progress and sends one request; the callback is given this fragment and the same
     * parameter map.
     */
    @Override
    public void onPageRequested(int page) {
        DialogUtils.showProgress(getActivity());

        //Set params
        HashMap params = new HashMap();
        // Values are sent as strings, so page 2 becomes "2", and each page asks for 16 items.
        params.put("page", page + "");
        params.put("num", "16");
        params.put("category_id", cateId);

        switch (cateId) {
            case "KaraokeListFragment:Fav":
                // The favourites endpoint gets only page and num, so the marker string is not sent
                // as a category.
                params.remove("category_id");
                requestFavourites(params);

                break;

            default:
                requestList(params);

                break;
        }
    }

    public final void requestList(HashMap<String, String> params) {
        ApiService.getKaraokeList(params, new KaraokeListCallback(this, params));
    }

    public final void requestFavourites(HashMap<String, String> params) {
        ApiService.getFavourites(params, new FavouriteListCallback(this, params));
    }

    /**
     * The dialog is chosen by mode, and each handler closes over item and position, so every
     * action applies to the clicked item.
     */
    @Override
    public void onItemClick(KaraokeModel item, int position) {
        super.onItemClick(item, position);

        switch (cateId) {
            case "KaraokeListFragment:Fav": {
                DialogActionInFavourite actionsDlg = DialogActionInFavourite.newInstance();
                actionsDlg.setOnActionListener((action, guidedStepFragment) -> {
                    switch (action) {
                        case 1:
                            // Play one video: the manager gets the item first, then PlayerActivity
                            // starts with argument 0.
                            playlistManager.setPlayingVideo(item);

                            PlayerActivity.start(getActivity(), 0);

                            break;

                        case 2:
                            // Copying the list means later changes to this fragment's items do not
                            // alter the list handed to the player.
                            playlistManager.setPlayingList(new ArrayList(items));

                            PlayerActivity.start(getActivity(), 1);

                            break;

                        case 3:
                            // The callback receives this fragment, the item and its position.
                            ApiService.removeFavourite(item.getContentId(), new RemoveFavouriteCallback(this, item, position));

                            break;

                        case 4:
                            ApiService.removeAllFavourites(new RemoveAllFavouritesCallback(this, item, position));

                            break;
                    }

                    // Here the dialog is finished after every action value, including the remote
                    // calls, without waiting for them; the other two dialogs finish inside each
                    // case.
                    guidedStepFragment.finishGuidedStepFragments();
                });
                actionsDlg.show(getFragmentManager());
            }
            break;

            case "KaraokeListFragment:Playlist": {
                DialogActionInPlaylist actionsDlg = DialogActionInPlaylist.newInstance();
                actionsDlg.setOnActionListener((action, guidedStepFragment) -> {
                    switch (action) {
                        case 1:
                            playlistManager.setPlayingVideo(item);

                            PlayerActivity.start(getActivity(), 0);

                            guidedStepFragment.finishGuidedStepFragments();

                            break;

                        case 2:
                            // Starts the player with argument 1 without calling setPlayingList, so
                            // it plays whatever the manager already holds.
                            PlayerActivity.start(getActivity(), 1);

                            guidedStepFragment.finishGuidedStepFragments();

                            break;

                        case 3:
                            playlistManager.removeFromPlaylist(item.getContentId());

                            // Rebuilds the grid from the manager straight after removal, so the
                            // removed item leaves the screen.
                            loadPlaylist();

                            guidedStepFragment.finishGuidedStepFragments();

                            break;

                        case 4:
                            playlistManager.clearPlaylist();

                            // Reloading an emptied playlist takes the empty-message branch of
                            // loadPlaylist.
                            loadPlaylist();

                            guidedStepFragment.finishGuidedStepFragments();

                            break;
                    }
                });
                actionsDlg.show(getFragmentManager());
            }
            break;

            default: {
                DialogActionVideo actionsDlg = DialogActionVideo.newInstance();
                actionsDlg.setOnActionListener((action, guidedStepFragment) -> {
                    switch (action) {
                        case 1:
                            playlistManager.setPlayingVideo(item);

                            PlayerActivity.start(getActivity(), 0);

                            guidedStepFragment.finishGuidedStepFragments();

                            break;

                        case 2:
                            DialogActionAddToPlaylist dlg = DialogActionAddToPlaylist.newInstance();
                            // Second-level dialog: choice 0 calls addToPlaylist and choice 1 calls
                            // insertIntoPlaylist; the outer action dialog is not finished in this
                            // case.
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
                            // This case finishes no dialog itself; the callback receives
                            // actionsDlg along with the item and position.
                            ApiService.addFavourite(item.getContentId(), new AddFavouriteCallback(this, actionsDlg, item, position));

                            break;
                    }
                });
                actionsDlg.show(getFragmentManager());
            }
        }
    }

    @Override
    public void onPageResume() {
    }

    @Override
    public void onPageSuspend() {
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(getActivity(), KaraokeSearchActivity.class);
        Bundle extras = new Bundle();
        extras.putString("KaraokeSearchFragment:CateId", cateId);

        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int color = ContextCompat.getColor(getActivity(), 2131034167);
        setSearchAffordanceColor(color);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the playlist on each resume, so changes made while this fragment was in the
        // background appear.
        if(cateId.equals("KaraokeListFragment:Playlist")) loadPlaylist();
    }

    /**
     * Clears the grid first, but only once the adapter exists, and then either shows the empty
     * message or binds the whole list.
     */
    public final void loadPlaylist() {
        if(mAdapter != null) clearItems();

        List<KaraokeModel> data = KaraokePlaylistManager.getInstance().getPlaylist();
        if(data == null || data.isEmpty()) {
            //EmptyMessage
            hideSearchAffordance();
            ((KaraokeListActivity) getActivity()).showEmptyMessage("");
        } else {
            // Search is re-bound here because the empty branch may have hidden it on an earlier
            // load.
            bindSearchClick();
            onDataLoaded(data);
        }
    }
}
