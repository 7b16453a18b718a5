package unnamed;

import android.view.View;

import androidx.leanback.widget.SearchOrbView;
import androidx.leanback.widget.TitleViewAdapter;

import vn.brivinia.mytv.mytvb2c.widget.CustomB2CTitleView;

/**
 * The leanback title-view adapter of the B2C browse screens' title bar: passes the browse
 * fragment's calls on to the CustomB2CTitleView (search orb, title, which parts show).
 */
public class B2CTitleViewAdapter extends TitleViewAdapter {
    private final CustomB2CTitleView titleView;

    public B2CTitleViewAdapter(CustomB2CTitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public View getSearchAffordanceView() {
        return titleView.getSearchAffordanceView();
    }

    @Override
    public void setOnSearchClickedListener(View.OnClickListener listener) {
        titleView.setOnSearchClickedListener(listener);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setTitle(title);
    }

    @Override
    public void setSearchAffordanceColors(SearchOrbView.Colors colors) {
        titleView.setSearchAffordanceColors(colors);
    }

    @Override
    public SearchOrbView.Colors getSearchAffordanceColors() {
        return titleView.getSearchAffordanceColors();
    }

    @Override
    public void updateComponentsVisibility(int flags) {
        titleView.setVisibilityFlags(flags);
    }
}
