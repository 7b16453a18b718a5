package unnamed;

import android.app.Fragment;

/**
 * A step of a B2C register/cancel flow: its index, icons (normal and selected), title, the
 * fragment it shows and that fragment's tag, and whether it is the selected one.
 */
public class Step {
    private final int index;
    private final int icon;
    private final int iconSelected;
    private final String title;
    private final Fragment fragment;
    private final String tag;
    private boolean selected;

    public Step(int index, int icon, int iconSelected, String title, Fragment fragment, String tag, boolean selected) {
        this.index = index;
        this.icon = icon;
        this.iconSelected = iconSelected;
        this.title = title;
        this.fragment = fragment;
        this.tag = tag;
        this.selected = selected;
    }

    public int getIndex() {
        return index;
    }

    public int getIcon() {
        return selected ? iconSelected : icon;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTag() {
        return tag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
