/*
 * Builds a custom Leanback title bar: a RelativeLayout that inflates a header layout holding a
 * title text, a search orb and a search label, and exposes itself through a TitleViewAdapter. Most
 * adapter overrides forward to this view's own methods, so Leanback fragments drive the title,
 * search listener, visibility flags and orb animation here. Visibility rests on the shared flags
 * field: updateComponentsVisibility stores the flags and recomputes the search views, which also
 * need a click listener set through setOnSearchClickedListener. Orb focus slides the search label
 * right, and losing focus slides it back left.
 */
package vn.brivinia.mytv.widget.leanback;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

public class CustomTitleView extends RelativeLayout implements TitleViewAdapter.Provider {
    public SearchOrbView mSearchOrbView;
    public TextView mTitleView;
    public TextView mSearchText;
    public Animation animMoveRight, animMoveLeft;

    // Branding (2) and search (4) views visible
    public int flags = 6;
    public Context mContext;

    /**
     * Set only by setOnSearchClickedListener; while false, the orb and label stay invisible
     * whatever the flags say.
     */
    public boolean mHasSearchListener = false;
    /**
     * Handed to Leanback through getTitleViewAdapter; it is built once per view, and its overrides
     * reach this view's fields through CustomTitleView.this.
     */
    public final TitleViewAdapter mTitleViewAdapter = new TitleViewAdapter() {
        @Override
        public View getSearchAffordanceView() {
            return CustomTitleView.this.getSearchAffordanceView();
        }

        @Override
        public void setOnSearchClickedListener(OnClickListener listener) {
            CustomTitleView.this.setOnSearchClickedListener(listener);
        }

        // Uses the base adapter's implementation rather than reading the text shown in mTitleView.
        @Override
        public CharSequence getTitle() {
            return super.getTitle();
        }

        @Override
        public void setTitle(CharSequence title) {
            CustomTitleView.this.setTitle(title);
        }

        @Override
        public void updateComponentsVisibility(int flags) {
            CustomTitleView.this.updateComponentsVisibility(flags);
        }

        // Uses the base adapter's implementation rather than passing the colors to this view's own
        // setSearchAffordanceColors.
        @Override
        public void setSearchAffordanceColors(SearchOrbView.Colors colors) {
            super.setSearchAffordanceColors(colors);
        }

        @Override
        public void setAnimationEnabled(boolean enable) {
            CustomTitleView.this.enableAnimation(enable);
        }

        @Override
        public void setBadgeDrawable(Drawable drawable) {
            super.setBadgeDrawable(drawable);
        }
    };


    public CustomTitleView(Context context) {
        this(context, null);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        // isInEditMode is true in the layout editor; skipping initialize there leaves every child
        // view field null.
        if (!isInEditMode()) {
            initialize();
        }
    }


    @Override
    public TitleViewAdapter getTitleViewAdapter() {
        return mTitleViewAdapter;
    }

    private void initialize() {
        View titleLayout = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.header_bar_custom, this);

        mSearchOrbView = (SearchOrbView) titleLayout.findViewById(R.id.search_orb);
        mTitleView = (TextView) titleLayout.findViewById(2131296866);
        mSearchText = (TextView) titleLayout.findViewById(R.id.search);

        // Orb colors in SearchOrbView.Colors order: the normal color, the bright color and a white
        // icon color.
        setSearchAffordanceColors(new SearchOrbView.Colors(
                Color.parseColor("#3170D9"),
                Color.parseColor("#0096e6"),
                Color.WHITE
        ));

        animMoveLeft = AnimationUtils.loadAnimation(mContext, R.anim.move_to_left);
        animMoveRight = AnimationUtils.loadAnimation(mContext, R.anim.move_to_right);

        // Both slide animations are loaded once in initialize and reused on every focus change.
        mSearchOrbView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mSearchText.startAnimation(animMoveRight);
            } else {
                mSearchText.startAnimation(animMoveLeft);
            }
        });
    }

    private void updateBadgeVisibility() {
    }

    private void updateSearchOrbViewVisibility() {
        // Orb and label share one visibility; e.g. flags 6 with a listener gives 6 & 4 == 4, so
        // VISIBLE, while flags 2 gives INVISIBLE, which still keeps their layout space.
        int searchOrbViewVisibility = INVISIBLE;
        if (mHasSearchListener && (flags & 4) == 4) {
            searchOrbViewVisibility = VISIBLE;
        }

        mSearchOrbView.setVisibility(searchOrbViewVisibility);
        mSearchText.setVisibility(searchOrbViewVisibility);
    }

    public void enableAnimation(boolean enabled) {
        // The orb's color animation runs only if enabling was asked for and the orb has focus at
        // the time of this call.
        mSearchOrbView.enableOrbColorAnimation(enabled && mSearchOrbView.hasFocus());
    }

    public SearchOrbView.Colors getSearchAffordanceColors() {
        return mSearchOrbView.getOrbColors();
    }

    public View getSearchAffordanceView() {
        return mSearchOrbView;
    }

    public void setOnSearchClickedListener(OnClickListener listener) {
        // Passing null clears the flag, so the next visibility update hides the orb and its label.
        mHasSearchListener = listener != null;
        mSearchOrbView.setOnOrbClickedListener(listener);
        updateSearchOrbViewVisibility();
    }

    public void setSearchAffordanceColors(SearchOrbView.Colors colors) {
        mSearchOrbView.setOrbColors(colors);
    }

    public void setSearchText(CharSequence s) {
        // Null or empty text leaves the previous label and its visibility unchanged.
        if (!TextUtils.isEmpty(s)) {
            mSearchText.setText(s);
            mSearchText.setVisibility(VISIBLE);
        }
    }

    public void setTitle(CharSequence titleText) {
        // A null title is ignored and the old text stays; any non-null title also makes the view
        // visible again after a GONE from updateComponentsVisibility.
        if (titleText != null) {
            mTitleView.setText(titleText);
            mTitleView.setVisibility(VISIBLE);
        }
    }

    public void updateComponentsVisibility(int flags) {
        this.flags = flags;
        // When bit 2 is set the title's visibility is left as is, so a title hidden by an earlier
        // call stays GONE until setTitle shows it again.
        if ((flags & 2) == 2) {
            updateBadgeVisibility();
        } else {
            mTitleView.setVisibility(GONE);
        }
        updateSearchOrbViewVisibility();
    }
}
