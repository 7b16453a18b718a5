/*
 * Typed view holder for a notification detail layout: a WebView and a close button, set once by
 * the concrete subclass through the protected constructor.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationDetailBinding extends ViewDataBinding {

  public final WebView webView;
  public final Button close;

  protected NotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView, Button close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.close = close;
  }
}
