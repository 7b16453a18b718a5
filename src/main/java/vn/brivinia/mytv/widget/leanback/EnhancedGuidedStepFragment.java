package vn.brivinia.mytv.widget.leanback;

import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;

/**
 * The app's guided step screen (dialogs, forms and option lists): leanback's guided step on the
 * support fragment manager, whose guidance panel is drawn by the app's EnhancedGuidanceStylist.
 */
public class EnhancedGuidedStepFragment extends GuidedStepSupportFragment {

    /** The old name of finishGuidedStepSupportFragments, as the step screens call it. */
    public void finishGuidedStepFragments() {
        finishGuidedStepSupportFragments();
    }

    /** The old name of popBackStackToGuidedStepSupportFragment, as the step screens call it. */
    public void popBackStackToGuidedStepFragment(Class<?> guidedStepFragmentClass, int flags) {
        popBackStackToGuidedStepSupportFragment(guidedStepFragmentClass, flags);
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new EnhancedGuidanceStylist();
    }

    /** The stylist made by onCreateGuidanceStylist: every step screen's stylist is an EnhancedGuidanceStylist. */
    @Override
    public EnhancedGuidanceStylist getGuidanceStylist() {
        return (EnhancedGuidanceStylist) super.getGuidanceStylist();
    }
}
