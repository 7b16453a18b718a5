/*
 * Data binding base for the tariff option item layout: it exposes the check icon and title views,
 * and inflate builds the binding through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public abstract class TariffOptionBinding extends ViewDataBinding {

  public final ImageView checkIcon;
  public final TextView title;

  protected TariffOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.title = title;
  }

  public static TariffOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the root view to root itself, and root is used only
    // for layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_tariff_option, root, attachToRoot);
  }
}
