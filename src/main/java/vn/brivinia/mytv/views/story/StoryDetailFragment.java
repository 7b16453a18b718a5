/*
 * Shows the detail screen for one story. It reads a StoryModel from its arguments, fetches the
 * story's series list with StoryApi.getDetail, and binds the series at currentIndex to the name,
 * description, poster and play-button label. The episode button opens a list dialog; the chosen
 * entry updates currentIndex and the screen is bound again. The play button asks StoryApi.getLink
 * for playback data and opens the picture, text or audio player that matches the story type. A
 * 40715 result leads to a payment prompt, and after a successful payment playStory runs again.
 * seriesList and currentIndex are shared by binding, poster loading and episode selection, so
 * currentIndex must stay a valid index into seriesList.
 */
package vn.brivinia.mytv.views.story;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import unnamed.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import unnamed.ApiCallback;
import unnamed.LogUtils;
import unnamed.ApiResponse;
import unnamed.StoryApi;
import unnamed.ApiException;
import unnamed.DialogUtils;
import unnamed.CommonUtils;
import androidx.core.content.ContextCompat;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.dialog.DialogLeanback;
import vn.brivinia.mytv.model.StoryDetailModel;
import vn.brivinia.mytv.model.StoryModel;
import vn.brivinia.mytv.model.StoryPaymentModel;
import vn.brivinia.mytv.model.StoryPlayModel;
import vn.brivinia.mytv.model.StorySeriesModel;
import vn.brivinia.mytv.views.base.BaseDetailFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class StoryDetailFragment extends BaseDetailFragment<StoryModel> {
    private TextView nameText;
    private TextView descriptionText;
    private ScrollView descriptionScroll;

    /**
     * Taken from the argument model and sent as story_id to getDetail, getLink and doPayment.
     */
    private String storyId;
    /**
     * Full getDetail payload; only its series list is used in this class.
     */
    private StoryDetailModel detail;

    // Episode
    private List<StorySeriesModel> seriesList = new ArrayList<>();
    private List<StoryModel> storyList = new ArrayList<>();
    /**
     * Index into seriesList of the series on screen. It starts at 0 and is changed only by
     * selectEpisode.
     */
    private int currentIndex = 0;

    /**
     * Stores the model under the same key that onActivityCreated reads back. StoryListFragment
     * also uses this key when it opens the detail activity.
     */
    public static StoryDetailFragment newInstance(StoryModel model) {
        Bundle args = new Bundle();
        args.putSerializable("BaseDetailFragment:Data", model);
        StoryDetailFragment fragment = new StoryDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Caches the three views that bindSeriesInfo writes to. The ids must exist in
     * fragment_story_detail.
     */
    @Override
    protected void bindView(View view) {
        nameText = (TextView) view.findViewById(R.id.text_name);
        descriptionText = (TextView) view.findViewById(R.id.text_description);
        descriptionScroll = (ScrollView) view.findViewById(R.id.scroll_description);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_story_detail;
    }

    /**
     * Each early return leaves the screen unbound and sends no request. This happens when the
     * arguments, the model or its story id are missing.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The favourite button is disabled before any data arrives, and nothing in this class
        // enables it again.
        disableFavButton();
        setActionBarColor(R.color.story_cate);

        Bundle bundle = getArguments();
        if (bundle == null) return;

        data = (StoryModel) bundle.getSerializable("BaseDetailFragment:Data");
        if (data == null) return;

        storyId = data.getStoryId();
        if (TextUtils.isEmpty(storyId)) return;

        // Both callbacks dismiss this loading dialog before doing anything else.
        DialogUtils.showLoading(getActivity());
        HashMap<String, String> params = new HashMap<>();
        params.put("story_id", storyId);
        StoryApi.getDetail(params, new ApiCallback<ApiResponse<StoryDetailModel>>() {
            @Override
            public void onSuccess(ApiResponse<StoryDetailModel> response) {
                DialogUtils.dismissLoading();
                // Result 0 is success. A success whose data is null or whose series list is empty
                // binds nothing, so the layout keeps its defaults.
                if (response.getResult() == 0) {
                    detail = response.getData();
                    if (detail != null && detail.getStorySeriesList() != null
                            && !detail.getStorySeriesList().isEmpty()) {
                        // Replaces the initial empty list. bindCurrentSeries needs at least one
                        // entry because it reads seriesList.get(currentIndex).
                        seriesList = detail.getStorySeriesList();
                        bindCurrentSeries();
                    }
                } else {
                    // Server messages may contain HTML markup, so they are turned into plain text
                    // before display.
                    String message = Html.fromHtml(response.getMessage()).toString();
                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), message, true);
                }
            }

            @Override
            public void onFailure(ApiException t) {
                DialogUtils.dismissLoading();
                DialogUtils.showMessage(getActivity(), t.getApiError().getMessage(), true);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        overrideLayoutParamsWrapContentPoster();
    }

    @Override
    protected void onEpClicked() {
        showEpisodeDialog();
    }

    @Override
    protected void onPlayClicked() {
        playStory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Binds the entry at currentIndex. For example, with three series and currentIndex 2, the
     * third series' name, description, poster and play label are shown. With one series or fewer
     * the episode button is disabled, since there is nothing to choose.
     */
    private void bindCurrentSeries() {
        if (seriesList.size() <= 1) {
            disableEpButton();
        }

        StorySeriesModel model = seriesList.get(currentIndex);
        bindSeriesInfo(model);
        loadPoster(model);

        // The play label follows the story type. Any other type keeps the label the button already
        // had.
        switch (model.getStoryType()) {
            case "s_pict":
                setPlayButtonText(getString(R.string.story_view_pict));
                break;
            case "s_audio":
                setPlayButtonText(getString(R.string.play_audio));
                break;
            case "s_text":
                setPlayButtonText(getString(R.string.story_read_text));
                break;
            default:
                break;
        }
    }

    private void bindSeriesInfo(StorySeriesModel model) {
        nameText.setText(model.getStoryName());
        // An empty description hides the whole scroll area instead of leaving a blank block.
        if (TextUtils.isEmpty(model.getDescription())) {
            descriptionScroll.setVisibility(View.GONE);
        } else {
            descriptionScroll.setVisibility(View.VISIBLE);
            descriptionText.setText(model.getDescription());
        }
    }

    /**
     * Sets the background to a bundled image decoded at screen size and the poster to the default
     * portrait image. This way an earlier episode's poster does not stay visible while the new one
     * loads, or when the new series has no thumbnail. A failed or cancelled load keeps the
     * default.
     */
    private void loadPoster(StorySeriesModel model) {
        DisplayMetrics dm = CommonUtils.getDisplayMetrics(getActivity());
        backgroundView.setBackground(new BitmapDrawable(getResources(),
                CommonUtils.decodeSampledBitmapFromResource(getResources(),
                        R.drawable.ic_background, dm.widthPixels, dm.heightPixels)));
        posterImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.default_vod_port));

        String url = model.getThumbnail();
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {}

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {}

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    // The load is asynchronous. If another episode was picked in the meantime, the
                    // thumbnail at currentIndex no longer equals url, so the late bitmap is
                    // dropped.
                    if (!url.equals(seriesList.get(currentIndex).getThumbnail())) return;
                    posterImage.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
                }

                @Override
                public void onLoadingCancelled(String s, View view) {}
            });
        }
    }

    /**
     * Static handler for the episode dialog: it closes the dialog, then rebinds with the chosen
     * index. which is the ActionItem id set in showEpisodeDialog, which is the zero-based position
     * in seriesList.
     */
    public static void selectEpisode(StoryDetailFragment fragment, int which, EnhancedGuidedStepFragment step) {
        LogUtils.d("DialogActionAddToPlaylist", "" + which);
        step.finishGuidedStepFragments();

        fragment.currentIndex = which;
        fragment.bindCurrentSeries();
    }

    private void showEpisodeDialog() {
        List<DialogLeanback.ActionItem> list = new ArrayList<>();

        for (int i = 0; i < seriesList.size(); i++) {
            // Ids are zero-based and labels are one-based. The first series has id 0 and is shown
            // as episode 1.
            list.add(new DialogLeanback.ActionItem(i, getString(R.string.title_episode) + " " + (i + 1)));
        }

        DialogUtils.showMessageStyleLeanback(getActivity(), R.string.title_select_episode, null, list,
                (which, step) -> selectEpisode(this, which, step));
    }

    /**
     * Requests playback data and acts on the result code. Code 0 reads the data as StoryPlayModel
     * and opens the player for its story type. Code 40715 reads the data as StoryPaymentModel and
     * asks the user to pay. Any other code shows the server message.
     */
    private void playStory() {
        DialogUtils.showLoadingTransparent(getActivity());
        HashMap<String, String> params = new HashMap<>();
        params.put("story_id", storyId);
        StoryApi.getLink(params, new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                DialogUtils.dismissLoading();
                switch (response.getResult()) {
                    case 0:
                        Gson gson = new Gson();
                        // The untyped response data is written back to JSON and parsed again, so
                        // it can be read as a specific model class.
                        String json = gson.toJson(response.getData(), JsonElement.class);
                        TypeToken<StoryPlayModel> type = new TypeToken<StoryPlayModel>() {};
                        StoryPlayModel model = gson.fromJson(json, type.getType());
                        if (model != null) {
                            switch (model.getInfo().getStoryType()) {
                                case "s_pict":
                                    Intent page = new Intent(getActivity(), StoryPicturePlayActivity.class);
                                    Bundle bundle = new Bundle();
                                    // Only the picture player receives the payment breakpoint.
                                    // StoryPicturePlayActivity reads both keys and passes the
                                    // breakpoint on to its fragment.
                                    bundle.putString("StoryPicturePlayFragment:BreakPoint",
                                            model.getPayment().getBreakpoint());
                                    bundle.putParcelable("StoryPicturePlayFragment:Data", model.getInfo());
                                    page.putExtras(bundle);
                                    startActivity(page);
                                    break;
                                case "s_text":
                                    Intent text = new Intent(getActivity(), StoryTextPlayActivity.class);
                                    Bundle b = new Bundle();
                                    b.putParcelable("StoryTextPlayFragment:Data", model.getInfo());
                                    text.putExtras(b);
                                    startActivity(text);
                                    break;
                                case "s_audio":
                                    Intent audio = new Intent(getActivity(), StoryAudioPlayActivity.class);
                                    Bundle audioBundle = new Bundle();
                                    audioBundle.putParcelable("StoryAudioPlayActivity:Data", model.getInfo());
                                    audio.putExtras(audioBundle);
                                    startActivity(audio);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case 40715:
                        Gson gson2 = new Gson();
                        String json2 = gson2.toJson(response.getData(), JsonElement.class);
                        TypeToken<StoryPaymentModel> type2 = new TypeToken<StoryPaymentModel>() {};
                        StoryPaymentModel payment = gson2.fromJson(json2, type2.getType());
                        showPaymentDialog(response.getMessage(), payment);
                        break;
                    default:
                        DialogUtils.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), false);
                        break;
                }
            }

            @Override
            public void onFailure(ApiException t) {
                DialogUtils.dismissLoading();
                DialogUtils.showMessage(getActivity(), t.getApiError().getMessage(), false);
            }
        });
    }

    /**
     * Action ids 0 (agree) and 1 (cancel) are the two cases that handlePaymentChoice acts on.
     */
    private void showPaymentDialog(String msg, final StoryPaymentModel payment) {
        String message = Html.fromHtml(msg).toString();
        List<DialogLeanback.ActionItem> actions = new ArrayList<>();
        actions.add(new DialogLeanback.ActionItem(0L, getString(R.string.action_agree)));
        actions.add(new DialogLeanback.ActionItem(1L, getString(R.string.action_cancel)));

        DialogUtils.showMessageStyleLeanback(getActivity(), getString(R.string.notification), message, actions,
                (which, step) -> handlePaymentChoice(this, payment, which, step));
    }

    /**
     * On agree, it sends doPayment with the story id and the price, result and service id from the
     * getLink response. It closes the dialog at once, without waiting for the reply. A successful
     * payment runs playStory, which requests the link again. Cancel only closes the dialog, and
     * any other id leaves it open.
     */
    public static void handlePaymentChoice(StoryDetailFragment fragment, StoryPaymentModel payment, int which,
                                           EnhancedGuidedStepFragment step) {
        switch (which) {
            case 0:
                HashMap<String, String> params = new HashMap<>();
                params.put("type_id", "4");
                params.put("story_id", fragment.storyId);
                params.put("price", payment.getPrice());
                params.put("payment_return", payment.getResult());
                params.put("service_id", payment.getServiceId());
                DialogUtils.showLoadingTransparent(fragment.getActivity());
                StoryApi.doPayment(params, new ApiCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        DialogUtils.dismissLoading();
                        if (response.getResult() == 0) {
                            fragment.playStory();
                        } else {
                            DialogUtils.showMessageStyleLeanbackSimple(fragment.getActivity(),
                                    fragment.getString(R.string.notification), response.getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(ApiException t) {
                        DialogUtils.dismissLoading();
                        DialogUtils.showMessage(fragment.getActivity(), t.getApiError().getMessage(), false);
                    }
                });
                step.finishGuidedStepFragments();
                break;
            case 1:
                step.finishGuidedStepFragments();
                break;
            default:
                break;
        }
    }
}
