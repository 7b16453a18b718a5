/*
 * Abstract data-binding base for a layout with a CustomButton and a WebView, and its constructor
 * forwards the component, root and count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.widget.CustomButton;

public abstract class WebPlayerBinding extends ViewDataBinding {

  public WebPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton close, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
