package unnamed;

import android.app.Fragment;

/**
 * A tab of the B2C support hub: id, title, description, icons (normal and selected), the fragment
 * it shows with its tag, and whether it is the selected tab.
 */
public class TabItem {
    private final int id;
    private final String title;
    private final String description;
    private final int icon;
    private final int iconSelected;
    private final Fragment fragment;
    private final String tag;
    private boolean selected;

    public TabItem(int id, String title, String description, int icon, int iconSelected, Fragment fragment, String tag, boolean selected) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.iconSelected = iconSelected;
        this.fragment = fragment;
        this.tag = tag;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIcon() {
        return icon;
    }

    public int getIconSelected() {
        return iconSelected;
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
