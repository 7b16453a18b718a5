/*
 * Shows a clip's detail screen on top of BaseDetailFragment and handles its favourite and play
 * actions. The ClipModel from the arguments supplies a content id, which loadPartitions sends to
 * ClipApi.getClipDetail behind a loading dialog. refreshViews binds a loaded ClipDetailModel and
 * its partition list to the views and reads the favourite flag. Every click handler returns early
 * while detail is null, and the favourite flag decides both whether the primary button adds or
 * removes and the "1"/"0" value passed to FavouriteManager when playing. EventBus registration
 * follows onResume and onPause.
 */
package vn.brivinia.mytv.views.clip;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddFavouriteCallback;
import unnamed.AppVariant;
import unnamed.AuthDialog;
import unnamed.AuthRequiredCallback;
import unnamed.ClipApi;
import org.greenrobot.eventbus.EventBus;
import unnamed.DialogUtils;
import unnamed.FavouriteManager;
import unnamed.ImageLoader;
import unnamed.PartitionsCallback;
import unnamed.PlayCallback;
import unnamed.RemoveFavouriteCallback;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.ClipDetailModel;
import vn.brivinia.mytv.model.ClipModel;
import vn.brivinia.mytv.model.PartitionModel;
import vn.brivinia.mytv.views.base.BaseDetailFragment;

public class ClipDetailFragment extends BaseDetailFragment<ClipModel> {

    private TextView nameView, directorView, actorView, descriptionView, publicYearView;
    private ScrollView descriptionScroll;

    private List<PartitionModel> partitions;
    private String contentId;

    private ClipDetailModel detail;

    /**
     * The key matches the one read in onActivityCreated and the one ClipSearchFragment uses when
     * it opens the detail activity.
     */
    public static ClipDetailFragment newInstance(ClipModel cdnClipModel) {
        ClipDetailFragment fragment = new ClipDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("BaseDetailFragment:Data", cdnClipModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_clip_detail;
    }

    @Override
    public void onContentInflated(View view) {
        nameView = (TextView) view.findViewById(R.id.textName);
        directorView = (TextView) view.findViewById(R.id.textDirector);
        actorView = (TextView) view.findViewById(R.id.textActor);
        descriptionView = (TextView) view.findViewById(R.id.textDescription);
        descriptionScroll = (ScrollView) view.findViewById(R.id.scroll_description);
        publicYearView = (TextView) view.findViewById(R.id.textPublicYear);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setActionBarColor(R.color.clip_action_bar_background);

        Bundle bundle = getArguments();
        if (bundle != null) {
            data = (ClipModel) bundle.getSerializable("BaseDetailFragment:Data");
            if (data != null) {
                contentId = data.getContentId();
                // Nothing is requested when the arguments or the stored model are missing, so
                // detail stays null and the click handlers do nothing.
                loadPartitions();
            }
        }
    }

    @Override
    public void onPause() {
        // Paired with the register call in onResume, this limits event delivery to the time the
        // fragment is in the foreground.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    private AuthDialog authDialog;
    private boolean isFavourite = false;

    @Override
    public void onPrimaryClick() {
        // Logged-out users get a confirm dialog in place of a favourite request, whether or not
        // detail has loaded.
        if (AppVariant.isLoggedIn()) {
            if (detail == null) {
                return;
            }
            if (isFavourite) {
                removeFavourite();
            } else {
                addFavourite();
            }
        } else {
            showAuthDialogRequest();
        }
    }

    private void showAuthDialogRequest() {
        // The confirm button label is read from a resource id passed as a plain number.
        DialogUtils.showConfirmDialog(
                getActivity(),
                getString(R.string.dialog_alert_title_info),
                getString(R.string.dialog_alert_favourite_clip),
                getString(2131623988),
                new AuthRequiredCallback(this));
    }

    @Override
    public void onTitleClick() {
        if (detail == null) {
            return;
        }
        // Created lazily on first use and then shared by both play handlers.
        if (favouriteManager == null) {
            favouriteManager = new FavouriteManager(getActivity());
        }
        // The favourite state goes over as a string, "1" when favourite and "0" otherwise.
        favouriteManager.play(detail.getClipModel(), isFavourite ? "1" : "0");
    }

    @Override
    public void onInfoClick() {
        if (detail == null) {
            return;
        }
        if (favouriteManager == null) {
            favouriteManager = new FavouriteManager(getActivity());
        }
        // Unlike onTitleClick, this passes the partition list along with a PlayCallback bound to
        // this fragment.
        favouriteManager.playPartitions(detail.getClipModel(), partitions, isFavourite ? "1" : "0",
                new PlayCallback(this));
    }

    private void addFavourite() {
        Map params = new HashMap();
        params.put("content_id", detail.getClipModel().getContentId());
        // Concatenating with "" turns the numeric type id into a string, so a type id of 6 is sent
        // as "6".
        params.put("type_id", detail.getClipModel().getTypeId() + "");
        ClipApi.addFavourite(params, new AddFavouriteCallback(this));
    }

    private void removeFavourite() {
        Map params = new HashMap();
        params.put("content_id", detail.getClipModel().getContentId());
        params.put("type_id", detail.getClipModel().getTypeId() + "");
        ClipApi.removeFavourite(params, new RemoveFavouriteCallback(this));
    }

    private FavouriteManager favouriteManager;

    private void loadPartitions() {
        Map<String, String> params = new HashMap<>();
        params.put("content_id", contentId);

        // The loading dialog appears before the request starts.
        DialogUtils.showLoading(getActivity());
        ClipApi.getClipDetail(params, new PartitionsCallback(this));
    }

    private void refreshViews() {
        // refreshViews needs both detail and partitions set; with one or no partition the info
        // action, which plays the partition list, is hidden.
        if (partitions.size() <= 1) {
            hideInfo();
        }
        loadPosters(detail.getClipModel());
        bindDetail(detail.getClipModel());
        // Only a favourite value of 1 counts as favourite; the button label is updated so the next
        // primary click toggles the right way.
        isFavourite = (detail.getClipModel().getFavourite() == 1);
        setPrimaryButtonLabel(isFavourite);
    }

    private void loadPosters(ClipModel detail) {
        // The horizontal poster goes to imageAvatar and the vertical one to imageBackground, both
        // views held by the base class.
        ImageLoader.load(getActivity(), detail.getContentHorPosterUrl(), imageAvatar);
        ImageLoader.load(getActivity(), detail.getContentVerPosterUrl(), imageBackground);
    }

    private void bindDetail(ClipModel detail) {
        nameView.setText(detail.getContentName());
        actorView.setText(detail.getContentActor());
        directorView.setText(detail.getContentDirector());
        publicYearView.setText(detail.getContentPublicYear());
        // A null or empty description hides the whole scroll area; otherwise the text is parsed as
        // HTML.
        if (TextUtils.isEmpty(detail.getContentDesc())) {
            descriptionScroll.setVisibility(View.GONE);
        } else {
            descriptionView.setText(Html.fromHtml(detail.getContentDesc()));
        }
    }

}
