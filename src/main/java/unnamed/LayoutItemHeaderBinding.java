/*
 * Abstract binding with no view fields whose only job is a factory that inflates
 * layout_header_common through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public abstract class LayoutItemHeaderBinding extends ViewDataBinding {


  /**
   * Passes _localFieldCount straight to ViewDataBinding, which sizes its observable-field tracking
   * from it.
   */
  protected LayoutItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_header_common, root, attachToRoot);
  }
}
