package unnamed;

import android.app.Fragment;

/** A step of the B2C change-package flow (SupportBaseRegisterActivity): the extra-package flows' step. */
public class StepItem extends Step {
    public StepItem(int index, int iconActive, int iconInActive, String title, Fragment fragment, String tag, boolean selected) {
        super(index, iconActive, iconInActive, title, fragment, tag, selected);
    }
}
