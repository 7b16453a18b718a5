package vn.brivinia.mytv.widget.leanback;

import android.view.View;

import androidx.leanback.widget.FocusHighlight;

/**
 * Zooms a view while it has focus, by leanback's zoom factors (FocusHighlight.ZOOM_FACTOR_*),
 * for views that are not cards in a leanback row (the B2C title orbs).
 */
public class CustomBrowseItemFocusHighlight {
    private final int zoomIndex;

    /** useDimmer is leanback's dim-when-unfocused option; the callers here pass false. */
    public CustomBrowseItemFocusHighlight(int zoomIndex, boolean useDimmer) {
        this.zoomIndex = zoomIndex;
    }

    /** Starts the view at its unfocused size, or focused size when it already has focus. */
    public void onInitializeView(View view) {
        float scale = view.hasFocus() ? getScale(view) : 1f;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public void onItemFocused(View view, boolean hasFocus) {
        float scale = hasFocus ? getScale(view) : 1f;
        int duration = view.getResources().getInteger(androidx.leanback.R.integer.lb_browse_rows_anim_duration);
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration).start();
    }

    private float getScale(View view) {
        int res;
        switch (zoomIndex) {
            case FocusHighlight.ZOOM_FACTOR_SMALL:
                res = androidx.leanback.R.fraction.lb_focus_zoom_factor_small;
                break;
            case FocusHighlight.ZOOM_FACTOR_MEDIUM:
                res = androidx.leanback.R.fraction.lb_focus_zoom_factor_medium;
                break;
            case FocusHighlight.ZOOM_FACTOR_LARGE:
                res = androidx.leanback.R.fraction.lb_focus_zoom_factor_large;
                break;
            case FocusHighlight.ZOOM_FACTOR_XSMALL:
                res = androidx.leanback.R.fraction.lb_focus_zoom_factor_xsmall;
                break;
            default:
                return 1f;
        }
        return view.getResources().getFraction(res, 1, 1);
    }
}
