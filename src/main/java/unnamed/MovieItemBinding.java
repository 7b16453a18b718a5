/*
 * Abstract binding for the movie item layout, exposing its image and title views as final fields
 * set once by the constructor; inflate builds it from layout_item_movie.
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

public abstract class MovieItemBinding extends ViewDataBinding {

  public final ImageView mainImage;
  public final TextView titleView;

  protected MovieItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mainImage, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImage = mainImage;
    this.titleView = titleView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the result type comes from the
   * assignment to MovieItemBinding.
   */
  public static MovieItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_movie, root, attachToRoot);
  }
}
