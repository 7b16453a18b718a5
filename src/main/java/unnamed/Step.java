package unnamed;

import android.app.Fragment;

/**
 * A step of a B2C register/cancel flow: a step-bar entry (index, icons when active and inactive,
 * title, active flag) with the fragment it shows and that fragment's tag.
 */
public class Step extends MenuItem {
    private final Fragment fragment;
    private final String tag;

    public Step(int index, int iconActive, int iconInActive, String title, Fragment fragment, String tag, boolean selected) {
        super(index, iconActive, iconInActive, title, selected);
        this.fragment = fragment;
        this.tag = tag;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTag() {
        return tag;
    }

    public boolean isSelected() {
        return isActive();
    }

    public void setSelected(boolean selected) {
        setActive(selected);
    }
}
