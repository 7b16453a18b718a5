/*
 * Base of the clip detail binding; it holds no view references and only sets up the
 * ViewDataBinding base.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClipDetailBinding extends ViewDataBinding {


  protected ClipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
