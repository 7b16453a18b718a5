/*
 * Abstract data binding for the movie detail layout; it only passes its constructor arguments to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MovieDetailBinding extends ViewDataBinding {


  protected MovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
