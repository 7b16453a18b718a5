/*
 * Shows details for one movie and lets the user play it, pick an episode and mark or unmark it as
 * a favorite. The movie in the arguments supplies the id for a detail request made in
 * onActivityCreated. On success the response is kept in detailModel and partitions, and setupView
 * fills the views. The play, episode and favorite handlers read detailModel, so they have nothing
 * to act on until that request succeeds. Choosing an episode sets epIndex, and both the episode
 * dialog and the play button pass that value to the player together with the current favorite
 * flag.
 */
package vn.brivinia.mytv.views.movie;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppConfig;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.ApiService;
import unnamed.ApiException;
import unnamed.ImageLoader;
import unnamed.DialogUtils;
import unnamed.PlayerUtils;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.dialog.DialogLeanback;
import vn.brivinia.mytv.model.MovieDetailModel;
import vn.brivinia.mytv.model.MovieModel;
import vn.brivinia.mytv.model.PartitionModel;
import vn.brivinia.mytv.views.base.BaseDetailFragment;
import vn.brivinia.mytv.views.support.account.AccountManagerActivity;
import vn.brivinia.mytv.views.support.account.AccountMyTVManagerActivity;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class MovieDetailFragment extends BaseDetailFragment<MovieModel> {
    private TextView nameView;
    private TextView actorView;
    private TextView directorView;
    private TextView yearView;
    private TextView descView;
    private ScrollView scrollView;
    /**
     * Episode entries from the detail response; empty until the response arrives, then replaced by
     * it.
     */
    List<PartitionModel> partitions = new ArrayList<>();
    /**
     * Episode number handed to the player. It starts at 1, so playing without choosing uses
     * episode 1, and it is later set from the chosen dialog item id, not from the list index.
     */
    private int epIndex = 1;
    /**
     * Id of the movie from the arguments, sent as movie_id in the detail request and in both
     * favorite requests.
     */
    private String movieId;
    /**
     * Local favorite state. It changes only after the server accepts an add or a remove, and it is
     * sent to the player as "1" or "0".
     */
    private boolean favorite = false;
    /**
     * Null until the detail request returns result 0.
     */
    MovieDetailModel detailModel;

    public static MovieDetailFragment newInstance(MovieModel item) {
        Bundle args = new Bundle();
        args.putSerializable("BaseDetailFragment:Data", item);
        MovieDetailFragment fragment = new MovieDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_movie_detail;
    }

    @Override
    protected void bindView(View view) {
        nameView = (TextView) view.findViewById(R.id.model_name_text_view);
        directorView = (TextView) view.findViewById(R.id.model_director_text_view);
        actorView = (TextView) view.findViewById(R.id.model_actor_text_view);
        descView = (TextView) view.findViewById(R.id.model_description_text_view);
        yearView = (TextView) view.findViewById(R.id.model_from_text_view);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActionBarColor(R.color.movie_cate_focus);
        Bundle args = getArguments();
        if (args != null) {
            // The movie arrives under the same key that newInstance and the category screen use.
            // Without it no request is made and the screen stays empty.
            item = (MovieModel) args.getSerializable("BaseDetailFragment:Data");
            if (item != null) {
                movieId = item.getId();

                HashMap<String, String> param = new HashMap<>();
                param.put("movie_id", movieId);

                DialogUtils.showLoading(getActivity());
                ApiService.getMovieDetail(param, new ApiCallback<ApiResponse<MovieDetailModel>>() {
                    @Override
                    public void onFailure(ApiException t) {
                        DialogUtils.dismissLoading();
                        DialogUtils.showMessage(getActivity(), t.getApiError().getMessage(), true);
                    }

                    @Override
                    public void onSuccess(ApiResponse<MovieDetailModel> response) {
                        DialogUtils.dismissLoading();
                        // Result 0 fills the screen, 21502 asks the user to continue or cancel,
                        // and any other code shows the server message with its HTML stripped.
                        if (response.getResult() == 0) {
                            detailModel = response.getData();
                            partitions = detailModel.getPartitionModelList();
                            setupView();
                        } else if (response.getResult() == 21502) {
                            String message = Html.fromHtml(response.getMessage()).toString();
                            List items = new ArrayList();
                            items.add(new DialogLeanback.Item(0L, getString(R.string.action_continue)));
                            items.add(new DialogLeanback.Item(1L, getString(R.string.action_cancel)));
                            DialogLeanback dialog = DialogLeanback.newInstance();
                            dialog.setTitle(getString(R.string.notification));
                            dialog.setDescription(message);
                            dialog.setItems(items);
                            // The listener passes this fragment to the static handler, which needs
                            // it to start the account screen.
                            dialog.setListener((action, guidedStepFragment) -> onDialogAction(MovieDetailFragment.this, action, guidedStepFragment));
                            dialog.show(getFragmentManager());
                        } else {
                            DialogUtils.showMessageStyleLeanbackSimple(getActivity(), Html.fromHtml(response.getMessage()).toString(), true);
                        }
                    }
                });
            }
        }
    }

    /**
     * Action values match the item ids given to the dialog. 0 closes it and opens an account
     * screen chosen by AppConfig.loginType (0 gives AccountManagerActivity, any other value gives
     * AccountMyTVManagerActivity), 1 only closes it, and other values do nothing.
     */
    public static void onDialogAction(MovieDetailFragment fragment, int action, EnhancedGuidedStepFragment guidedStepFragment) {
        switch (action) {
            case 0:
                guidedStepFragment.finishGuidedStepFragments();
                fragment.startActivity(new Intent(fragment.getActivity(), AppConfig.loginType == 0 ? AccountManagerActivity.class : AccountMyTVManagerActivity.class));
                return;
            case 1:
                guidedStepFragment.finishGuidedStepFragments();
                return;
            default:
                return;
        }
    }

    private void showInfo(MovieModel model) {
        nameView.setText(model.getName());
        actorView.setText(model.getActor());
        directorView.setText(model.getDirector());
        yearView.setText(model.getYear());
        // With no description the whole scroll area is hidden; otherwise the description is
        // rendered from HTML.
        if (TextUtils.isEmpty(model.getDesc())) {
            scrollView.setVisibility(View.GONE);
        } else {
            descView.setText(Html.fromHtml(model.getDesc()));
        }
    }

    protected void setupView() {
        // With zero or one episode there is nothing to choose, so the episode button is turned
        // off.
        if (partitions.size() <= 1) {
            disableEpButton();
        }
        loadPosters(detailModel.getMovieModel());
        showInfo(detailModel.getMovieModel());
        // The response reports favorite as an int, and only 1 counts as favorite.
        favorite = detailModel.isFavorite() == 1;
        toggleFavText(favorite);
    }

    private void loadPosters(MovieModel model) {
        ImageLoader.loadImage(getActivity(), model.getHorPoster(), horPosterView);
        ImageLoader.loadImage(getActivity(), model.getVerPoster(), verPosterView);
    }

    private void showEpisodeDialog() {
        List dialogItems = new ArrayList();
        for (int i = 0; i < partitions.size(); i++) {
            // The episode number is parsed from the trimmed partition text and used as the item
            // id, so " 3 " gives id 3 and a label ending in 3. Text that is not a number makes
            // parseLong throw NumberFormatException.
            Long partition = Long.parseLong(partitions.get(i).getSeriesParttition().trim());
            DialogLeanback.Item episode = new DialogLeanback.Item(partition,
                getString(R.string.title_episode) + " " + partition);
            // The entry that the response marks as recent is highlighted.
            if (partitions.get(i).getMovieRecent() == 1) {
                episode.setHighlight(true);
            }
            dialogItems.add(episode);
        }
        DialogUtils.showMessageStyleLeanback(getActivity(), R.string.title_select_episode, null, dialogItems,
            (action, guidedStepFragment) -> onEpisodeSelected(this, action, guidedStepFragment));
    }

    public static void onEpisodeSelected(MovieDetailFragment fragment, int action, EnhancedGuidedStepFragment guidedStepFragment) {
        guidedStepFragment.finishGuidedStepFragments();
        // action is the id of the chosen item, so epIndex becomes the episode number itself.
        fragment.epIndex = action;
        fragment.updateEpButton("" + fragment.epIndex);

        // Choosing an episode starts playback at once, without a separate press of the play
        // button.
        PlayerUtils.onClickItem(fragment.getActivity(), fragment.detailModel.getMovieModel(), "" + fragment.epIndex,
            fragment.favorite ? "1" : "0");
    }

    @Override
    protected void onEpClicked() {
        showEpisodeDialog();
    }

    @Override
    protected void onPlayClicked() {
        // Nothing plays until the detail request has succeeded.
        if (detailModel == null) {
            return;
        }
        PlayerUtils.onClickItem(getActivity(), detailModel.getMovieModel(), "" + epIndex, favorite ? "1" : "0");
    }

    @Override
    protected void onFavClicked() {
        // The local flag decides the direction, so a second press before the server answers sends
        // the same request again.
        if (favorite) {
            removeFavorite();
        } else {
            addFavorite();
        }
    }

    private void addFavorite() {
        if (getArguments() != null && detailModel != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("movie_id", movieId);
            param.put("type_id", detailModel.getMovieModel().getTypeId());
            ApiService.addMovieFavorite(param, new ApiCallback<ApiResponse>() {
                @Override
                public void onFailure(ApiException t) {
                    DialogUtils.showMessage(getActivity(), t.getApiError().getMessage(), true);
                }

                @Override
                public void onSuccess(ApiResponse response) {
                    if (response.getResult() == 0) {
                        // The flag and detailModel are updated together, so the button text and
                        // the next press agree with the server.
                        favorite = true;
                        detailModel.setFavorite(1);
                        toggleFavText(favorite);
                    } else {
                        DialogUtils.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.notification),
                            response.getMessage());
                    }
                }
            });
        }
    }

    private void removeFavorite() {
        if (getArguments() != null) {
            HashMap<String, String> param = new HashMap<>();
            // Removal sends the same two fields as addFavorite, taking the type id from the loaded
            // detail.
            param.put("movie_id", movieId);
            param.put("type_id", detailModel.getMovieModel().getTypeId());
            ApiService.removeMovieFavorite(param, new ApiCallback<ApiResponse>() {
                @Override
                public void onFailure(ApiException t) {
                    DialogUtils.showMessage(getActivity(), t.getApiError().getMessage(), true);
                }

                @Override
                public void onSuccess(ApiResponse response) {
                    if (response.getResult() == 0) {
                        favorite = false;
                        detailModel.setFavorite(0);
                        toggleFavText(favorite);
                    } else {
                        DialogUtils.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
                    }
                }
            });
        }
    }
}
