/*
 * Shows the detail page of one audiobook item: its name, description, posters and a play button
 * labelled as an audio book. The content id arrives in the arguments. onActivityCreated fetches
 * the item with BlueSeaService.getDetail, stores it in detailModel and calls showContent, which
 * fills the text views and starts loading the posters. Pressing play passes detailModel to
 * PlaybackHelper.getAudioUrl, so play depends on a fetch having succeeded. The favourite and
 * episode buttons are disabled on this screen.
 */
package vn.brivinia.mytv.views.bluesea;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.BlueSeaService;
import unnamed.CommonUtils;
import unnamed.DialogUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import unnamed.ImageUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import unnamed.PlaybackHelper;
import unnamed.RequestError;
import androidx.core.content.ContextCompat;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.BlueSeaModel;
import vn.brivinia.mytv.views.base.BaseDetailFragment;

public class BlueSeaDetailFragment extends BaseDetailFragment<BlueSeaModel> {

    /**
     * Taken from the arguments. When it is empty no request is made and the content views stay
     * unfilled.
     */
    private String contentId;
    private ScrollView scrollView;
    private TextView titleView;
    private TextView descView;

    /**
     * Runs only on the success path. With an empty description the scrolling description area is
     * hidden instead of showing an empty box.
     */
    private void showContent() {
        disableEpButton();
        titleView.setText(detailModel.getContentName());
        if (TextUtils.isEmpty(detailModel.getContentDesc())) {
            scrollView.setVisibility(View.GONE);
        } else {
            descView.setText(detailModel.getContentDesc());
        }
        loadPosters();
    }

    private void loadPosters() {
        DisplayMetrics metrics = CommonUtils.getDisplayMetrics(getActivity());
        // Sets a local background image decoded against the screen width and height as a
        // placeholder. The landscape poster below replaces it when the item has one.
        backgroundView.setBackground(new BitmapDrawable(getResources(), CommonUtils.decodeSampledBitmapFromResource(getResources(), R.drawable.vtvgo_bg_main, metrics.widthPixels, metrics.heightPixels)));
        // Local placeholder poster, shown until the portrait image arrives.
        posterView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.blue_sea_poster));
        final String posterHor = detailModel.getContentHorPoster();
        String poster = detailModel.getContentVerPoster();
        // Load portrait poster
        if (!TextUtils.isEmpty(poster)) {
            // Only a completed load changes the view; a failed or cancelled load leaves the
            // placeholder in place.
            ImageLoader.getInstance().loadImage(poster, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    posterView.setImageDrawable(new BitmapDrawable(getResources(), loadedImage));
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }
        // Load landscape poster
        if (!TextUtils.isEmpty(posterHor)) {
            // Loads the landscape poster into the background view over the placeholder set above.
            ImageUtils.loadImage(getActivity(), posterHor, backgroundView);
        }
    }

    /**
     * Uses the same argument key that onActivityCreated reads and that the row and list screens
     * put in their intents.
     */
    public static BlueSeaDetailFragment newInstance(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("BaseDetailFragment:Data", data);
        BlueSeaDetailFragment fragment = new BlueSeaDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bindView(View view) {
        titleView = (TextView) view.findViewById(R.id.title);
        descView = (TextView) view.findViewById(R.id.desc);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_bluesea_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableFavButton();
        setActionBarColor(R.color.bluesea);
        Bundle bundle = getArguments();
        if (bundle != null) {
            contentId = bundle.getString("BaseDetailFragment:Data", "");
            if (!TextUtils.isEmpty(contentId)) {
                DialogUtils.showLoading(getActivity());
                BlueSeaService.getDetail(contentId, new ApiCallback<ApiResponse<BlueSeaModel>>() {
                    @Override
                    public void onFailure(RequestError error) {
                        DialogUtils.dismissLoading();
                        // The failure path shows the API error text in a dialog and leaves the
                        // content empty.
                        DialogUtils.showMessage(getActivity(), error.getApiError().getMessage(), true);
                    }

                    @Override
                    public void onSuccess(ApiResponse<BlueSeaModel> response) {
                        DialogUtils.dismissLoading();
                        if (response.getResult() == 0) {
                            detailModel = response.getData();
                            showContent();
                        } else {
                            // The server message is parsed as HTML and turned into plain text, so
                            // tags and entities do not appear literally.
                            String errorMsg = Html.fromHtml(response.getMessage()).toString();
                            DialogUtils.showMessageStyleLeanbackSimple(getActivity(), errorMsg, true);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onPlayClicked() {
        // Takes the audio path of PlaybackHelper, where the row and list screens call getUrl.
        PlaybackHelper.getAudioUrl(getActivity(), detailModel);
    }

    /**
     * Override Fragment method
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before the data arrives: the episode button is turned off, the play button is
        // relabelled and the poster is set to wrap its content.
        super.onViewCreated(view, savedInstanceState);
        disableEpButton();
        setPlayButtonText(getString(R.string.audio_book));
        overrideLayoutParamsWrapContentPoster();
    }
}
