/*
 * Holds the views of a B2C settings page with three rows: startup, homepage and area. Each row is
 * a LinearLayout with a TextView for its value. The constructor gives ViewDataBinding its binding
 * component, root view and local field count, then stores the six views once.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingB2CBinding extends ViewDataBinding {

  public final LinearLayout settingStartup;
  public final TextView settingStartupValue;
  public final LinearLayout settingHomepage;
  public final TextView settingHomepageValue;
  public final LinearLayout area;
  public final TextView areaValue;

  protected SettingB2CBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout settingStartup, TextView settingStartupValue, LinearLayout settingHomepage, TextView settingHomepageValue, LinearLayout area, TextView areaValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingStartup = settingStartup;
    this.settingStartupValue = settingStartupValue;
    this.settingHomepage = settingHomepage;
    this.settingHomepageValue = settingHomepageValue;
    this.area = area;
    this.areaValue = areaValue;
  }
}
