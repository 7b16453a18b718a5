/*
 * A focusable, clickable frame view that inflates its own layout, reads a focused-zoom fraction
 * and a scale duration from resources, and passes focus changes to a
 * CustomBrowseItemFocusHighlight, which it also initializes on itself. Child lookups go through a
 * per-instance id cache. The search orb child's elevation is set through CustomShadowHelper from
 * an animation fraction. Views are built only outside edit mode, so fields such as searchOrb stay
 * null in layout previews.
 */
package vn.brivinia.mytv.mytvb2c.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import vn.brivinia.mytv.R;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.HashMap;

import unnamed.ErrorDialogs;
import kotlin.jvm.internal.Intrinsics;

import vn.brivinia.mytv.widget.leanback.CustomBrowseItemFocusHighlight;
import vn.brivinia.mytv.widget.leanback.CustomShadowHelper;

public class CircleView extends FrameLayout {
    /**
     * Created on the first lookup; maps each view id to the child found for it.
     */
    public HashMap _$_findViewCache;
    public final float baseZ;
    public int animationDuration;
    public final ValueAnimator.AnimatorUpdateListener animatorListener;
    public final CustomBrowseItemFocusHighlight highlight;
    public final float maxZ;
    public View orbView;
    public float focusedZoom;
    public View searchOrb;

    public interface OnClickListener {
        void onClick();
    }

    public CircleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.focusedZoom = 1.0f;
        this.baseZ = 1.0f;
        this.maxZ = 1.0f;
        this.highlight = new CustomBrowseItemFocusHighlight(2, false);
        // The orb rises as the focus animation runs.
        this.animatorListener = animation -> setSearchOrbZ(animation.getAnimatedFraction());
        // Edit mode is the layout-editor preview; inflation and resource reads are skipped there.
        if (!isInEditMode()) {
            initViews();
        }
    }

    public static final void applyOrbZ(CircleView circleView, float progress) {
        circleView.setSearchOrbZ(progress);
    }

    public final CustomBrowseItemFocusHighlight getHighlight() {
        return this.highlight;
    }

    @Override
    public void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        // Forwarding after super lets the highlight react to every focus gain and loss.
        this.highlight.onItemFocused(this, hasFocus);
    }

    public final void setIcon(int resId) {
        ((ImageView) _$_findCachedViewById(R.id.icon)).setBackgroundResource(resId);
    }

    public final void setOnClicked(OnClickListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Replaces any earlier click listener; the clicked View is dropped and only onClick() is
        // called.
        setOnClickListener((View.OnClickListener) (v -> listener.onClick()));
    }

    public final void setSearchOrbZ(float progress) {
        // Linear interpolation: progress 0 gives baseZ, 1 gives maxZ, and 0.5 gives their
        // midpoint; searchOrb must already have been found by initViews.
        CustomShadowHelper.getInstance().setZ(this.searchOrb, this.baseZ + ((this.maxZ - this.baseZ) * progress));
    }

    public final void initViews() {
        View inflate = ErrorDialogs.inflate(this, 2131427466, true);
        this.orbView = inflate;
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        this.focusedZoom = context.getResources().getFraction(R.fraction.lb_search_orb_focused_zoom, 1, 1);
        context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        this.animationDuration = context.getResources().getInteger(R.integer.lb_search_orb_scale_duration_ms);
        // Looked up after inflation so that setSearchOrbZ has a target.
        this.searchOrb = findViewById(R.id.search_orb);
        this.highlight.onInitializeView(this);
        setFocusable(true);
        setClickable(true);
    }

    // Looks a child view up once and caches it by id.
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A missing id caches null, so every later call repeats findViewById for it.
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
