/*
 * Data-binding base class for a rows layout, exposing its frames, title and nested movie-detail
 * binding as final fields set once at construction.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowsLayoutBinding extends ViewDataBinding {

  public final FrameLayout mainFrame;
  public final FrameLayout posterLargeContainer;
  public final TextView titleCate;
  public final LayoutMovieShortDetailBinding movieShortDetail;

  protected RowsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainFrame, FrameLayout posterLargeContainer, TextView titleCate, LayoutMovieShortDetailBinding movieShortDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrame = mainFrame;
    this.posterLargeContainer = posterLargeContainer;
    this.titleCate = titleCate;
    this.movieShortDetail = movieShortDetail;
    // Registers the included layout's binding as contained in this one, so its pending bindings
    // run together with the parent's.
    setContainedBinding(this.movieShortDetail);
  }
}
