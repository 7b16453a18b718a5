/*
 * A leanback title bar with a search orb, a support orb and a caption for each. It provides a
 * B2CTitleViewAdapter bound to itself so leanback fragments can drive it. Search and support views
 * share one visibility rule, which is recomputed whenever the search listener or the visibility
 * flags change. Several TitleViewAdapter-facing setters are empty, so title text, title visibility
 * and affordance colors have no effect here.
 */
package vn.brivinia.mytv.mytvb2c.widget;

import android.content.Context;
import androidx.leanback.widget.SearchOrbView;
import androidx.leanback.widget.TitleViewAdapter;
import vn.brivinia.mytv.R;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.B2CTitleViewAdapter;

public class CustomB2CTitleView extends RelativeLayout implements TitleViewAdapter.Provider {
    public final TitleViewAdapter titleViewAdapter;
    public boolean hasSearchListener;
    public CircleView searchOrb;
    public TextView searchText;
    public CircleView supportOrb;
    public TextView supportText;
    public Animation hideAnimation;
    public Animation showAnimation;
    public Context context;
    /**
     * Starts at 6, which has bit 4 set; bit 4 is the flag leanback's TitleViewAdapter uses for the
     * search view.
     */
    public int visibilityFlags = 6;

    public CustomB2CTitleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public final void initViews() {
        // Inflating with this as root attaches the layout and returns this view, so the lookups
        // below search its new children.
        View inflate = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(2131427468, this);
        this.searchOrb = (CircleView) inflate.findViewById(R.id.search_orb);
        this.searchText = (TextView) inflate.findViewById(2131296786);
        this.supportOrb = (CircleView) inflate.findViewById(2131296830);
        this.supportText = (TextView) inflate.findViewById(2131296831);
        this.hideAnimation = AnimationUtils.loadAnimation(this.context, R.anim.b2c_title_hide);
        this.showAnimation = AnimationUtils.loadAnimation(this.context, R.anim.b2c_title_show);
        setClipToPadding(false);
        // Lets children draw outside this layout's bounds and padding.
        setClipChildren(false);
    }

    public final void updateVisibility() {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so hidden views keep their space. Example:
        // flags 6 with a search listener gives 6 & 4 = 4, so the views are visible; flags 2 gives
        // 0, so they are invisible; with no listener they are always invisible.
        int visibility = (!this.hasSearchListener || (this.visibilityFlags & 4) != 4) ? 4 : 0;
        this.searchOrb.setVisibility(visibility);
        this.supportOrb.setVisibility(visibility);
        this.searchText.setVisibility(visibility);
        this.supportText.setVisibility(visibility);
    }

    public void setTitleVisible(boolean state) {
    }

    public View getSearchAffordanceView() {
        return this.searchOrb;
    }

    public CircleView getSearchView() {
        return this.searchOrb;
    }

    public CircleView getSupportView() {
        return this.supportOrb;
    }

    public void setTitle(CharSequence title) {
    }

    public void setSearchAffordanceColors(SearchOrbView.Colors colors) {
    }

    public SearchOrbView.Colors getSearchAffordanceColors() {
        return null;
    }

    @Override
    public TitleViewAdapter getTitleViewAdapter() {
        return this.titleViewAdapter;
    }

    public void setOnSearchClickedListener(OnClickListener listener) {
        // A null listener clears the click handler and hides all four search and support views.
        this.hasSearchListener = listener != null;
        this.searchOrb.setOnClickListener(listener);
        updateVisibility();
    }

    public void setOnSupportClickedListener(OnClickListener listener) {
        // Does not recompute visibility; the support orb follows the search-listener rule.
        this.supportOrb.setOnClickListener(listener);
    }

    public void setSearchText(CharSequence text) {
        // Null or empty text leaves the old caption and visibility unchanged; non-empty text shows
        // the caption even if updateVisibility hid it, until the next recompute.
        if (!TextUtils.isEmpty(text)) {
            this.searchText.setText(text);
            this.searchText.setVisibility(View.VISIBLE);
        }
    }

    public void setSupportText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            this.supportText.setText(text);
            this.supportText.setVisibility(View.VISIBLE);
        }
    }

    public CustomB2CTitleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.titleViewAdapter = new B2CTitleViewAdapter(this);
        // Stored before initViews, which inflates and loads the animations with it.
        this.context = context;
        if (!isInEditMode()) {
            initViews();
        }
    }

    public void setVisibilityFlags(int flags) {
        this.visibilityFlags = flags;
        updateVisibility();
    }
}
