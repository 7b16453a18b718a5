/*
 * Data binding base that exposes a layout's WebView; subclasses pass it in through the constructor
 * along with the root view.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class TermBinding extends ViewDataBinding {

  public final WebView webview;

  protected TermBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }
}
