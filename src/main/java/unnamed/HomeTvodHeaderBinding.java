/*
 * Data-binding holder for layout_header_homepage, exposing two TextViews and a CircleView as final
 * fields set once by the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mytvb2c.widget.CircleView;

public abstract class HomeTvodHeaderBinding extends ViewDataBinding {

  public final TextView t;
  public final CircleView r;
  public final TextView s;

  protected HomeTvodHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView t, CircleView r, TextView s) {
    super(_bindingComponent, _root, _localFieldCount);
    this.t = t;
    this.r = r;
    this.s = s;
  }

  /**
   * DataBindingUtil.inflate returns the generated subclass for this layout; with attachToRoot true
   * the view is added to root, otherwise root only supplies layout params.
   */
  public static HomeTvodHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_header_homepage, root, attachToRoot);
  }
}
