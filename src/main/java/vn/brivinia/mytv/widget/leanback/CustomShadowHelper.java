package vn.brivinia.mytv.widget.leanback;

import android.view.View;

/** Sets the elevation (z) of views that cast a shadow, such as the B2C title orbs. */
public final class CustomShadowHelper {
    private static final CustomShadowHelper INSTANCE = new CustomShadowHelper();

    public static CustomShadowHelper getInstance() {
        return INSTANCE;
    }

    public void setZ(View view, float z) {
        view.setZ(z);
    }
}
