/*
 * A platform Fragment that owns a leanback title view: it inflates the title layout, attaches it,
 * and drives it through the TitleViewAdapter the view provides. Title text and the search click
 * listener are cached in fields, so they reach the adapter whether they are set before or after
 * the view exists. A TitleHelper that shows or hides the title is built once both the fragment's
 * root view and the title view are known, and it is dropped in onDestroyView. Whether the title is
 * shown survives state saving under the key titleShow.
 */
package vn.brivinia.mytv.mytvb2c.widget.leanback;

import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.leanback.widget.SearchOrbView;
import androidx.leanback.widget.TitleViewAdapter;
import vn.brivinia.mytv.R;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.TitleHelper;

public class CustomBrandedFragment extends Fragment {
    public CharSequence title;
    public Drawable badgeDrawable;
    public View titleView;
    public TitleViewAdapter titleViewAdapter;
    public TitleHelper mTitleHelper;
    public View.OnClickListener searchClickListener;
    public SearchOrbView.Colors searchAffordanceColors;
    public boolean searchAffordanceSet;
    public boolean titleShown = true;

    public void addTitleView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A subclass may return null from createTitleView to run without a title, which clears the
        // adapter and the helper.
        View createTitleView = createTitleView(inflater, container, savedInstanceState);
        if (createTitleView != null) {
            container.addView(createTitleView);
            // The title view is the browse_title_group child, not the inflated root; that child
            // must implement TitleViewAdapter.Provider or setTitleView throws ClassCastException.
            setTitleView(createTitleView.findViewById(R.id.browse_title_group));
            return;
        }
        setTitleView(null);
    }

    public View createTitleView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TypedValue typedValue = new TypedValue();
        Context context = container.getContext();
        Resources.Theme theme = context.getTheme();
        // A theme can swap the layout through browseTitleViewLayout; without it the leanback
        // default lb_browse_title is used. attachToRoot is false because addTitleView adds the
        // view itself.
        return inflater.inflate(theme.resolveAttribute(R.attr.browseTitleViewLayout, typedValue, true) ? typedValue.resourceId : R.layout.lb_browse_title, container, false);
    }

    public View getTitleView() {
        return this.titleView;
    }

    public TitleViewAdapter getTitleViewAdapter() {
        return this.titleViewAdapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.mTitleHelper = null;
    }

    @Override
    public void onPause() {
        TitleViewAdapter adapter = this.titleViewAdapter;
        if (adapter != null) {
            // Animations are turned off before pausing and turned back on in onResume, after
            // super.
            adapter.setAnimationEnabled(false);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        TitleViewAdapter adapter = this.titleViewAdapter;
        if (adapter != null) {
            adapter.setAnimationEnabled(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("titleShow", this.titleShown);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.titleViewAdapter != null) {
            setTitleShown(this.titleShown);
            TitleViewAdapter adapter = this.titleViewAdapter;
            if (adapter != null) {
                adapter.setAnimationEnabled(true);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the shown state saved by onSaveInstanceState; a fresh start keeps the
            // default of true.
            this.titleShown = savedInstanceState.getBoolean("titleShow");
        }
        if (this.titleView != null && (view instanceof ViewGroup)) {
            // Covers the case where setTitleView ran before the root view existed.
            this.mTitleHelper = new TitleHelper((ViewGroup) view, this.titleView);
        }
    }

    public TitleHelper getTitleHelper() {
        return this.mTitleHelper;
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
        View view = this.titleView;
        if (view == null) {
            this.titleViewAdapter = null;
            this.mTitleHelper = null;
            return;
        }
        // Pushes the cached title, badge and search listener into the new adapter; colors are
        // applied only when searchAffordanceSet says they were given.
        this.titleViewAdapter = ((TitleViewAdapter.Provider) view).getTitleViewAdapter();
        this.titleViewAdapter.setTitle(this.title);
        this.titleViewAdapter.setBadgeDrawable(this.badgeDrawable);
        if (this.searchAffordanceSet) {
            this.titleViewAdapter.setSearchAffordanceColors(this.searchAffordanceColors);
        }
        View.OnClickListener onClickListener = this.searchClickListener;
        if (onClickListener != null) {
            setOnSearchClickedListener(onClickListener);
        }
        if (getView() instanceof ViewGroup) {
            // Covers the case where the root view already exists.
            this.mTitleHelper = new TitleHelper((ViewGroup) getView(), this.titleView);
        }
    }

    public void setTitleShown(boolean shown) {
        // Repeated calls with the current value do nothing; with no helper yet, only the stored
        // flag changes.
        if (shown != this.titleShown) {
            this.titleShown = shown;
            TitleHelper titleHelper = this.mTitleHelper;
            if (titleHelper != null) {
                titleHelper.showTitle(shown);
            }
        }
    }

    public void setComponentsVisibility(int flags) {
        TitleViewAdapter adapter = this.titleViewAdapter;
        if (adapter != null) {
            adapter.updateComponentsVisibility(flags);
        }
        // Always ends with the title shown, whatever the flags.
        setTitleShown(true);
    }

    public void setTitle(CharSequence titleText) {
        // Cached so that a title view attached later receives it in setTitleView.
        this.title = titleText;
        TitleViewAdapter adapter = this.titleViewAdapter;
        if (adapter != null) {
            adapter.setTitle(titleText);
        }
    }

    public void setOnSearchClickedListener(View.OnClickListener listener) {
        this.searchClickListener = listener;
        TitleViewAdapter adapter = this.titleViewAdapter;
        if (adapter != null) {
            adapter.setOnSearchClickedListener(listener);
        }
    }
}
