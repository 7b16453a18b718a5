/*
 * Shows the detail screen for one live-stream item and drives its favorite toggle, its countdown
 * to a scheduled start, and playback. The item arrives as a serialized LiveStreamModel in the
 * arguments, and onActivityCreated keeps its content id. Each onResume then refetches the detail
 * through ApiClient.getDetail, replaces detailModel and calls bindData to fill the views. bindData
 * sets isFav from the model and, when getIsLive() is 2, starts a CountDownTimer whose finish calls
 * playLive, while onPause cancels that timer. The play button routes by the model's vod type to
 * playLive or playVod, which each request a stream URL and hand it to PlayerLauncher.
 */
package vn.brivinia.mytv.views.livestream;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.ApiErrorHolder;
import unnamed.ApiCallback;
import unnamed.Logger;
import unnamed.ApiResponse;
import unnamed.ApiFailure;
import unnamed.DialogHelper;
import unnamed.ImageLoader;
import unnamed.PlayerLauncher;
import unnamed.UrlBuilder;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.AuthenModel;
import vn.brivinia.mytv.model.LiveStreamModel;
import vn.brivinia.mytv.views.base.BaseDetailFragment;

public class LiveStreamDetailFragment extends BaseDetailFragment<LiveStreamModel> {

    /**
     * These views are looked up in bindView and stay null until then, so bindData and the
     * countdown depend on bindView having run.
     */
    private TextView titleView, viewCountView,
            descriptionView, countdownView;
    private LinearLayout countdownLayout;
    private ScrollView descriptionScroll;

    /**
     * Copied from the argument model in onActivityCreated; when it is null or empty, onResume
     * sends no detail request.
     */
    private String contentId;
    /**
     * Local copy of detailModel's favorite byte, where 1 means favored. onFavClicked uses it to
     * choose add or remove, and the success callbacks of both requests keep it in step.
     */
    private boolean isFav;
    /**
     * Clock value taken from AuthenModel when a countdown starts, in epoch milliseconds, since it
     * is subtracted from a parsed Date's getTime().
     */
    private long currentTime = 0;
    /**
     * At most one timer is held here; stopCountdown cancels and clears it before a new one is
     * made.
     */
    private CountDownTimer countDownTimer;

    /**
     * Sends content_id to ApiClient.addFav. A result of 0 marks the item favored in both isFav and
     * detailModel and relabels the button. Any other result shows the server message, and a
     * request failure shows the ApiError message.
     */
    private void addFavorite() {
        HashMap<String, String> params = new HashMap<>();
        params.put("content_id", contentId);
        ApiClient.addFav(params, new ApiCallback<ApiResponse>() {

            @Override
            public void onFailure(ApiFailure error) {
                DialogHelper.showMessage(getActivity(), error.getApiError().getMessage(), true);
            }

            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getResult() == 0) {
                    isFav = true;
                    // The model stores the flag as a byte, so true becomes 1 and false 0, which
                    // matches the == 1 check in bindData.
                    detailModel.setIsFav((byte) (isFav ? 1 : 0));
                    toggleFavText(isFav);
                } else {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.notification),
                            response.getMessage());
                }
            }
        });
    }

    /**
     * Fetches fresh detail behind a loading dialog that is dismissed on both callbacks. The views
     * are rebound only when the result is 0 and the data is non-null; otherwise the previous model
     * and views stay as they are.
     */
    private void loadDetail(String contentId) {
        if (!TextUtils.isEmpty(contentId)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("content_id", contentId);
            DialogHelper.showLoading(getActivity());
            ApiClient.getDetail(params, new ApiCallback<ApiResponse<LiveStreamModel>>() {

                @Override
                public void onFailure(ApiFailure error) {
                    DialogHelper.dismissLoading();
                }

                @Override
                public void onSuccess(ApiResponse<LiveStreamModel> response) {
                    DialogHelper.dismissLoading();
                    if (response.getResult() == 0) {
                        LiveStreamModel model = response.getData();
                        if (model != null) {
                            // Replacing the whole model means later play and favorite calls use
                            // the fetched fields, not the ones passed in the arguments.
                            detailModel = model;
                            bindData();
                        }
                    }
                }
            });
        }
    }

    /**
     * Works like addFavorite but calls ApiClient.removeFav; success with result 0 clears the flag
     * and relabels the button.
     */
    private void removeFavorite() {
        HashMap<String, String> params = new HashMap<>();
        params.put("content_id", contentId);
        ApiClient.removeFav(params, new ApiCallback<ApiResponse>() {

            @Override
            public void onFailure(ApiFailure error) {
                DialogHelper.showMessage(getActivity(), error.getApiError().getMessage(), true);
            }

            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getResult() == 0) {
                    isFav = false;
                    detailModel.setIsFav((byte) (isFav ? 1 : 0));
                    toggleFavText(isFav);
                } else {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.notification),
                            response.getMessage());
                }
            }
        });
    }

    /**
     * Type "1" goes to playLive and "2" to playVod, and any other value matches no case, so
     * nothing happens. A null type throws NullPointerException, because a switch on a String calls
     * hashCode.
     */
    private void playByVodType(String vodType) {
        switch (vodType) {
            case "1":
                playLive();
                break;
            case "2":
                playVod();
                break;
        }
    }

    /**
     * Fills the views from detailModel. A null or empty description hides the whole scroll area;
     * otherwise the description is rendered as HTML. Only an isLive value of 2 shows the
     * countdown, and every other value hides its layout.
     */
    private void bindData() {
        titleView.setText(detailModel.getContentName());
        viewCountView.setText(detailModel.getVIEWCOUNT());
        if (TextUtils.isEmpty(detailModel.getCONTENTDESC())) {
            descriptionScroll.setVisibility(View.GONE);
        } else {
            descriptionView.setText(Html.fromHtml(detailModel.getCONTENTDESC()));
        }
        ImageLoader.loadImage(getActivity(), detailModel.getCONTENTHORPOSTER(), horizontalPoster);
        ImageLoader.loadImage(getActivity(), detailModel.getCONTENTVERPOSTER(), verticalPoster);

        isFav = detailModel.getIsFav() == 1;
        toggleFavText(isFav);

        if (detailModel.getIsLive() == 2) {
            startCountdown();
        } else {
            countdownLayout.setVisibility(View.GONE);
        }
    }

    // Counts down to the scheduled start time and starts playback when it is reached
    private void startCountdown() {
        // Cancelling first keeps repeated binds, such as the refetch on every onResume, from
        // leaving several timers running at once.
        stopCountdown();
        countdownLayout.setVisibility(View.VISIBLE);

        currentTime = AuthenModel.getInstance().getCurrentTime();
        // The start time string must follow this pattern. A string that does not parse throws
        // ParseException, which is printed, and no timer is started.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long startTime = formatter.parse(detailModel.getStartTime()).getTime();
            long diff = startTime - currentTime;
            // Only a start time still in the future gets a timer. If the time has already passed,
            // no timer runs and onFinish never triggers playLive.
            if (diff > 0) {
                // Ticks once per second over the remaining diff milliseconds.
                countDownTimer = new CountDownTimer(diff, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Splits the remaining time into units. For example, 90061000 ms gives
                        // 90061 s % 60 = 1 second, 1501 min % 60 = 1 minute, 25 h % 24 = 1 hour
                        // and 25 / 24 = 1 day.
                        int seconds = (int) (millisUntilFinished / 1000) % 60;
                        int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                        int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                        int days = (int) (((millisUntilFinished / (1000 * 60 * 60)) / 24));
                        Logger.d(days + "\t" + hours + "\t" + minutes + "\t" + seconds);
                        // The format string receives days, hours, minutes and seconds as ints, in
                        // that order.
                        countdownView.setText(String.format(getString(R.string.livestream_start_time_count_down),
                                days, hours, minutes, seconds));
                    }

                    @Override
                    public void onFinish() {
                        // Reaching the start time begins playback on its own, with no button
                        // press.
                        playLive();
                    }
                };
                countDownTimer.start();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no timer exists. Nulling the field lets startCountdown and onPause call it
     * any number of times.
     */
    private void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Requests a live stream URL for the current content with quality_id "3". The returned item's
     * isLive then picks the player: 2 calls playVodIntro, 1 calls playLiveTV with the start time,
     * MFCODE and content id, 0 calls playTvod with the start and end times, and 3 only shows the
     * server message. Any other value does nothing.
     */
    private void playLive() {
        HashMap<String, String> params = new HashMap<>();
        params.put("content_id", detailModel.getContentId());
        params.put("quality_id", "3");

        DialogHelper.showLoadingTransparent(getActivity());
        ApiClient.getUrlLive(params, new ApiCallback<ApiResponse<LiveStreamModel>>() {

            @Override
            public void onFailure(ApiFailure error) {
                DialogHelper.dismissLoading();
                ApiErrorHolder.ApiError apiError = error.getApiError();
                DialogHelper.showMessage(getActivity(), apiError.getMessage(), true);
            }

            @Override
            public void onSuccess(ApiResponse<LiveStreamModel> response) {
                DialogHelper.dismissLoading();
                if (response.getResult() == 0) {
                    LiveStreamModel model = response.getData();
                    if (model != null) {
                        // The URL and thumbnail come from the response, while the name, times and
                        // codes passed to the player come from detailModel.
                        String encryptUrl = UrlBuilder.buildUrl(model.getUrl(), model.getEncryptUrlModel());

                        switch (model.getIsLive()) {
                            case 2:
                                PlayerLauncher.playVodIntro(getActivity(),
                                        detailModel.getContentName(), encryptUrl, model.getThumbnailUrl());
                                break;
                            case 1:
                                PlayerLauncher.playLiveTV(getActivity(),
                                        detailModel.getContentName(), encryptUrl, model.getThumbnailUrl(),
                                        detailModel.getStartTime(),
                                        detailModel.getMFCODE(), detailModel.getContentId());
                                break;
                            case 0:
                                PlayerLauncher.playTvod(getActivity(),
                                        detailModel.getContentName(), encryptUrl, model.getThumbnailUrl(),
                                        detailModel.getStartTime(), detailModel.getEndTime());
                                break;
                            case 3:
                                DialogHelper.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), false);
                                break;
                        }
                    }
                } else {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), false);
                }
            }
        });
    }

    /**
     * Sends the same request fields as playLive but calls ApiClient.getUrlVod, and a successful
     * result always goes to PlayerLauncher.playVod whatever its isLive value.
     */
    private void playVod() {
        HashMap<String, String> params = new HashMap<>();
        params.put("content_id", detailModel.getContentId());
        params.put("quality_id", "3");

        DialogHelper.showLoadingTransparent(getActivity());
        ApiClient.getUrlVod(params, new ApiCallback<ApiResponse<LiveStreamModel>>() {

            @Override
            public void onFailure(ApiFailure error) {
                DialogHelper.dismissLoading();
                ApiErrorHolder.ApiError apiError = error.getApiError();
                DialogHelper.showMessage(getActivity(), apiError.getMessage(), true);
            }

            @Override
            public void onSuccess(ApiResponse<LiveStreamModel> response) {
                DialogHelper.dismissLoading();
                if (response.getResult() == 0) {
                    LiveStreamModel model = response.getData();
                    if (model != null) {
                        String encryptUrl = UrlBuilder.buildUrl(model.getUrl(), model.getEncryptUrlModel());
                        PlayerLauncher.playVod(getActivity(),
                                detailModel.getContentName(), encryptUrl, model.getThumbnailUrl());
                    }
                } else {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), false);
                }
            }
        });
    }

    /**
     * The key written here is the one onActivityCreated reads back, and LiveStreamListFragment
     * uses the same key in its intent extras.
     */
    public static LiveStreamDetailFragment newInstance(LiveStreamModel model) {
        Bundle args = new Bundle();
        args.putSerializable("BaseDetailFragment:Data", model);

        LiveStreamDetailFragment fragment = new LiveStreamDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindView(View view) {
        titleView = (TextView) view.findViewById(R.id.title);
        viewCountView = (TextView) view.findViewById(R.id.view_count);
        descriptionView = (TextView) view.findViewById(R.id.description);
        descriptionScroll = (ScrollView) view.findViewById(R.id.desc_scroll);
        countdownLayout = (LinearLayout) view.findViewById(R.id.countdown_layout);
        countdownView = (TextView) view.findViewById(R.id.countdown);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_livestream_detail;
    }

    /**
     * Labels the favorite button from the current isFav, which stays false until bindData reads
     * the model.
     */
    @Override
    protected void initDefault() {
        toggleFavText(isFav);
    }

    /**
     * Sets the base screen's play label and color and disables its episode button, then takes the
     * item from the arguments. contentId stays null when either the bundle or the model is
     * missing, and onResume then loads nothing.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setPlayButtonText(getString(R.string.detail_button_play));
        setActionBarColor(R.color.livestream_cate);
        disableEpButton();

        Bundle data = getArguments();
        if (data != null) {
            detailModel = (LiveStreamModel) data.getSerializable("BaseDetailFragment:Data");
            if (detailModel != null) {
                contentId = detailModel.getContentId();
            }
        }
    }

    @Override
    protected void onFavClicked() {
        // A logged-out user only gets a login-required notice. Otherwise the current isFav decides
        // whether to add or remove.
        if (!AuthenModel.getInstance().isLogin()) {
            DialogHelper.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.notification),
                    getString(R.string.require_login));
        } else {
            if (!isFav) {
                addFavorite();
            } else {
                removeFavorite();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the timer here keeps onFinish from starting playback while the screen is
        // paused; the refetch in onResume starts a fresh timer.
        stopCountdown();
    }

    @Override
    protected void onPlayClicked() {
        // Uses detailModel's vod type, which after onResume comes from the fetched detail.
        playByVodType(detailModel.getVodType());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so coming back from the player refreshes the favorite state
        // and restarts the countdown from the current time.
        if (!TextUtils.isEmpty(contentId)) {
            loadDetail(contentId);
        }
    }

    @Override
    protected void toggleFavText(boolean isFav) {
        if (isFav) {
            favButton.setText(getString(R.string.favored));
        } else {
            favButton.setText(getString(R.string.favorite));
        }
    }
}
