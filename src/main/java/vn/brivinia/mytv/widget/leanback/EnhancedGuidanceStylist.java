package vn.brivinia.mytv.widget.leanback;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.leanback.widget.GuidanceStylist;

import vn.brivinia.mytv.R;

/**
 * The app's guidance panel (left side of a guided step): leanback's guidance stylist, with a
 * guidance made of a title and a description only. The app's stylists (account, notifications,
 * web pages) override onCreateView(inflater, container, Guidance) to lay out their own panel.
 */
public class EnhancedGuidanceStylist extends GuidanceStylist {
    private RelativeLayout guidanceContainer;
    private View tempView;

    /** Title and description of a guided step; it has no breadcrumb and no icon. */
    public static class Guidance extends GuidanceStylist.Guidance {
        public Guidance(String title, String description) {
            super(title, description, null, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, GuidanceStylist.Guidance guidance) {
        Guidance enhanced = guidance instanceof Guidance ? (Guidance) guidance
                : new Guidance(guidance.getTitle(), guidance.getDescription());
        View view = onCreateView(inflater, container, enhanced);
        guidanceContainer = view.findViewById(R.id.guidance_container);
        tempView = view.findViewById(R.id.tempView);
        return view;
    }

    /** The panel that holds the guidance texts (null until the view is made). */
    public RelativeLayout getGuidanceContainer() {
        return guidanceContainer;
    }

    /** The spacer view of the panel, which the expanded description hides. */
    public View getTempView() {
        return tempView;
    }

    /** Puts the title at the right of the panel, centred vertically (the old account forms). */
    public void alignRightCenterTitleView() {
        TextView title = getTitleView();
        if (title != null) {
            title.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
    }

    /** Builds the panel; the default is leanback's title and description panel. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Guidance guidance) {
        return super.onCreateView(inflater, container, (GuidanceStylist.Guidance) guidance);
    }
}
