// Stands in for the blur dialog library (fr.tvbarthel blurdialogfragment), which is not served:
// a DialogFragment that dims what is behind it instead of blurring it.
package fr.tvbarthel.lib.blurdialogfragment;

import android.app.DialogFragment;
import android.view.WindowManager;

public abstract class BlurDialogFragment extends DialogFragment {
    protected int getBlurRadius() {
        return 8;
    }

    protected float getDownScaleFactor() {
        return 4f;
    }

    protected boolean isDebugEnable() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getDialog().getWindow().setDimAmount(Math.min(0.9f, 0.3f + getBlurRadius() / getDownScaleFactor() / 10f));
        }
    }
}
