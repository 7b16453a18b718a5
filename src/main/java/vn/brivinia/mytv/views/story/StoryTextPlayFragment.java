/*
 * Shows a text story: the title in upper case and the body HTML in a WebView, drawn as white text
 * over a transparent background with header art chosen by theme. onCreateView binds the views and
 * onActivityCreated then fills them, so the views must exist before the content is loaded.
 */
package vn.brivinia.mytv.views.story;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import vn.brivinia.mytv.R;

import unnamed.AppConfig;
import androidx.core.content.ContextCompat;

import vn.brivinia.mytv.model.StoryPlayInfoModel;

public class StoryTextPlayFragment extends Fragment {

    private StoryPlayInfoModel playInfo;
    private WebView webView;
    private TextView titleView;

    public StoryTextPlayFragment() {

    }

    public static StoryTextPlayFragment newInstance(StoryPlayInfoModel story) {
        Bundle args = new Bundle();
        args.putParcelable("StoryTextPlayFragment:Data", story);
        StoryTextPlayFragment fragment = new StoryTextPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected void loadLogo(View rootView) {
        // Theme 1 and theme 0 pick different header logos; any other value leaves the top
        // background as the layout sets it.
        if(AppConfig.themeType == 1) {
            rootView.findViewById(R.id.top_background).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_logo));
        } else if(AppConfig.themeType == 0) {
            rootView.findViewById(R.id.top_background).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_logo_b2c));
        }
        rootView.findViewById(R.id.bg_video).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_story_text));

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            playInfo = args.getParcelable("StoryTextPlayFragment:Data");
            // Wraps the story content in a div with white text and 1.5 line height, so it reads
            // over the background behind the transparent WebView.
            String html = "<div style='color:white; line-height:1.5'>" + playInfo.getContent() + "</div>";
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            // Enlarges the text to 130 percent of the default size.
            webView.getSettings().setTextZoom(130);
            titleView.setText(playInfo.getStoryName().toUpperCase());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_story_text_play, container, false);

        loadLogo(rootView);

        webView = (WebView) rootView.findViewById(R.id.webview);
        // Transparent, so the story background set in loadLogo shows behind the text.
        webView.setBackgroundColor(Color.TRANSPARENT); // trong suot

        titleView = (TextView) rootView.findViewById(R.id.title);

        return rootView;
    }
}
