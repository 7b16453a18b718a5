/*
 * Shows a picture story as a horizontal strip of page images, and plays a page's audio once that
 * page has focus and its image has loaded. The adapter loads images through the shared ImageLoader
 * and records each page's success in pageLoaded. Each holder's focus listener sets currentPage,
 * reports it to StoryPicturePlayActivity and posts audioRunnable, which polls pageLoaded before
 * calling playUrl. onCreateView must run first so recyclerView exists when onActivityCreated
 * installs the adapter built from the story data and offers to resume from the saved page. On
 * destroy, a page strictly between the first and the last is sent to the server as the resume
 * point.
 */
package vn.brivinia.mytv.views.story;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import vn.brivinia.mytv.R;

import java.util.ArrayList;
import java.util.List;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import unnamed.ResultCallback;
import unnamed.Logger;
import unnamed.ApiResponse;
import unnamed.ApiClient;
import unnamed.ApiError;
import unnamed.DialogUtils;

import vn.brivinia.mytv.dialog.DialogClassic;
import vn.brivinia.mytv.model.StoryPlayInfoModel;

public class StoryPicturePlayFragment extends Fragment {

    private StoryPlayInfoModel playInfo;
    /**
     * One flag per page picture, indexed from 0. It is set true only after that page's image has
     * been decoded and sized, and audioRunnable waits on it.
     */
    private boolean pageLoaded[];

    RecyclerView recyclerView;

    private PictureAdapter adapter;

    // Trang dang hien tai, dem tu 1
    int currentPage = -1;

    private String breakPoint;

    /**
     * Static, so every instance shares it; audioRunnable is removed in onDestroy and when a page
     * loses focus, so no queued poll outlives the page it was posted for.
     */
    private static Handler handler = new Handler();

    // Cho anh cua trang hien tai tai xong roi moi phat audio
    private Runnable audioRunnable = new Runnable() {
        @Override
        public void run() {
            // Page numbers start at 1, so page 3 checks index 2; until that image has loaded the
            // check repeats every 300 ms, also after a failed load, since failure leaves the flag
            // false.
            if (pageLoaded[currentPage - 1]) {
                playUrl(currentPage - 1);
            }
            else {
                handler.postDelayed(this, 300);
            }
        }
    };

    public StoryPicturePlayFragment() {

    }

    /**
     * Packs the story and the resume page, as a string, into the arguments that onActivityCreated
     * reads back.
     */
    public static StoryPicturePlayFragment newInstance(StoryPlayInfoModel model, String pageIndex) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("StoryPicturePlayFragment:Data", model);
        bundle.putString("StoryPicturePlayFragment:BreakPoint", pageIndex);
        StoryPicturePlayFragment fragment = new StoryPicturePlayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            playInfo = args.getParcelable("StoryPicturePlayFragment:Data");
            // A missing break point reads as "0", which fails the page > 1 test below, so no
            // resume question is shown.
            breakPoint = args.getString("StoryPicturePlayFragment:BreakPoint", "0");
            if (playInfo != null) {
                // Replaces the empty adapter set in onCreateView with one over the story's picture
                // URLs; pageLoaded gets the same length so its indexes line up with adapter
                // positions.
                adapter = new PictureAdapter(getActivity(), playInfo.getPagePicture());
                pageLoaded = new boolean[playInfo.getPagePicture().size()];
                recyclerView.setAdapter(adapter);
                currentPage = 1;
                // Truong hop la co breakpoint, khi resume cau truyen
                try {
                    // A non-numeric break point throws here, and the empty catch skips the resume
                    // question, leaving playback on page 1.
                    final int page = Integer.parseInt(breakPoint);
                    if (page > 1) {
                        String message = String.format(getString(R.string.story_resume_question), String.valueOf(page));
                        DialogUtils.showMessageStyleClassic(getActivity(), Html.fromHtml(message).toString(), new DialogClassic.ButtonClickListener() {
                            @Override
                            public void onPositiveClick(DialogFragment dialog) {
                                dialog.dismiss();
                                // The scroll runs 500 ms after the dialog closes; for page 5 it
                                // sets currentPage to 5 and scrolls to adapter position 4.
                                recyclerView.postDelayed(() -> {
                                    currentPage = page;
                                    recyclerView.getLayoutManager().scrollToPosition(page - 1);
                                }, 500);
                            }

                            @Override
                            public void onNegativeClick(DialogFragment dialog) {
                                dialog.dismiss();
                            }
                        });
                    }
                } catch (Exception e) { }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_story_picture_play, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);

        adapter = new PictureAdapter(getActivity());
        // Moving focus to the first fully visible page makes that page's focus listener update
        // currentPage and start its audio; position 0 is not handled here.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (firstCompletelyVisibleItemPosition > 0) {
                    PictureAdapter.PictureViewHolder holder = (PictureAdapter.PictureViewHolder) recyclerView.findViewHolderForAdapterPosition(firstCompletelyVisibleItemPosition);
                    if (holder != null) {
                        View view = holder.itemView;
                        if (view != null)
                            view.requestFocus();
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(audioRunnable);
        // Only a page strictly between the first and the last is saved: with 10 pages, pages 2 to
        // 9 are sent, while pages 1 and 10 send nothing. The request's result is ignored.
        if (currentPage > 1 && currentPage < adapter.getItemCount()) {
            // Break point
            ApiClient.sendBreakPoint(String.valueOf(currentPage), playInfo.getStoryId(), new ResultCallback<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse response) {
                }

                @Override
                public void onFailure(ApiError error) {
                }
            });
        }

        super.onDestroy();
    }

    /**
     * pos is the 0-based index into the audio list, so page n passes n - 1; an empty or null list
     * gives an empty URL and nothing plays.
     */
    public void playUrl(int pos) {
        // Bat dau tu 1->n, store list se la 0->n-1
        List<String> audioList = playInfo.getPageAudio();
        String playUrl = (audioList != null && !audioList.isEmpty())
                ? audioList.get(pos) : "";
        if (!TextUtils.isEmpty(playUrl)) {
            ((StoryPicturePlayActivity) getActivity()).playAudio(playUrl);
        }
    }

    /**
     * Binds one full-height image per page URL; the constructor without a list starts with an
     * empty one, so the view can be set up before the story data arrives.
     */
    public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {

        private List<String> pages;
        private Context context;

        public PictureAdapter(Context context) {
            this.pages = new ArrayList<>();
            this.context = context;
        }

        public PictureAdapter(Context context, List<String> pages) {
            this.pages = pages;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(PictureAdapter.PictureViewHolder holder, final int position) {
            // Clears any bitmap left in a recycled view and shows the spinner with the image
            // container hidden until the load completes.
            holder.image.setImageBitmap(null);
            holder.progress.setVisibility(View.VISIBLE);
            holder.container.setVisibility(View.GONE);
            ImageLoader.getInstance().loadImage(pages.get(position), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    pageLoaded[position] = false;
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // The load is asynchronous: if the fragment has detached, or this holder has
                    // since been rebound to another position, the bitmap is dropped and this
                    // page's pageLoaded flag stays unset.
                    if (getActivity() == null || holder.getAdapterPosition() != position) {
                        return;
                    }
                    holder.progress.setVisibility(View.GONE);
                    holder.container.setVisibility(View.VISIBLE);

                    // Resize theo chieu cao cua man hinh, giu ti le cua anh
                    DisplayMetrics metrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int deviceHeight = metrics.heightPixels;
                    int deviceWidth = metrics.widthPixels;
                    float imageRatio = (float) loadedImage.getWidth() / loadedImage.getHeight();
                    float deviceRatio = (float) deviceWidth / deviceHeight;

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.image.getLayoutParams();
                    // Width is the screen height times the image's aspect ratio, so the page fills
                    // the height without distortion: a 1600 x 900 image on a screen 1080 pixels
                    // tall gets width (int)(1080 * 1.777...) = 1920.
                    params.width = (int) (deviceHeight * imageRatio);
                    holder.image.setLayoutParams(params);
                    holder.image.setImageBitmap(loadedImage);
                    // Set only after the bitmap is shown, so audioRunnable starts audio only once
                    // the page is visible.
                    pageLoaded[position] = true;
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }

        @Override
        public PictureAdapter.PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater itemInflater = (LayoutInflater) context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);
            View view = itemInflater.inflate(R.layout.item_story_picture, parent, false);
            return new PictureAdapter.PictureViewHolder(view);
        }

        /**
         * Focus on a page's item view drives page tracking and audio; requestFocus in the scroll
         * listener is one source of that focus.
         */
        public class PictureViewHolder extends RecyclerView.ViewHolder
                implements View.OnFocusChangeListener {

            ImageView image;
            ProgressBar progress;
            LinearLayout container;

            public PictureViewHolder(final View itemView) {
                super(itemView);
                image = (ImageView) itemView.findViewById(R.id.image);
                progress = (ProgressBar) itemView.findViewById(R.id.progressBar);
                container = (LinearLayout) itemView.findViewById(R.id.container);
                itemView.setOnFocusChangeListener(this);
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Logger.d("" + getAdapterPosition());
                if (hasFocus) {
                    // Converts the 0-based adapter position to the 1-based page number, so
                    // position 2 becomes page 3 and the activity shows "3" against the page count.
                    currentPage = getAdapterPosition() + 1;
                    ((StoryPicturePlayActivity) getActivity()).updateCurrentPage("" + (getAdapterPosition() + 1), "" + pages.size(), "");
                    String playUrl;
                    List<String> audioList = playInfo.getPageAudio();
                    playUrl = (audioList != null && !audioList.isEmpty())
                            ? audioList.get(getAdapterPosition()) : "";
                    // Audio is queued only when this page has a non-empty URL; the runnable then
                    // waits for the image before calling playUrl.
                    if (!TextUtils.isEmpty(playUrl)) {
                        handler.post(audioRunnable);
                    }
                }
                else {
                    // Losing focus cancels a pending wait, so leaving a page before its image
                    // loads does not start that page's audio.
                    handler.removeCallbacks(audioRunnable);
                }
            }
        }
    }
}
