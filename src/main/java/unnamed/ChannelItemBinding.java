/*
 * Abstract data-binding holder for an item layout that combines two included layouts, exposed as
 * nested bindings, with image, text and frame views. The constructor stores every view in a public
 * final field and links both nested bindings to this one.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChannelItemBinding extends ViewDataBinding {

  public final LayoutTitleWithIconBinding titleIcon;
  public final LayoutMovieShortDetailBinding movieShortDetail;
  public final ImageView iconCate;
  public final TextView labelCate;
  public final FrameLayout mainFrame;
  public final FrameLayout posterLargeContainer;
  public final FrameLayout overlayFrame;
  public final ImageView mainView;
  public final TextView sortOther;
  public final ImageView icon;

  protected ChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleWithIconBinding titleIcon, LayoutMovieShortDetailBinding movieShortDetail, ImageView iconCate, TextView labelCate, FrameLayout mainFrame, FrameLayout posterLargeContainer, FrameLayout overlayFrame, ImageView mainView, TextView sortOther, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleIcon = titleIcon;
    // Registers the included binding with this parent so the child's pending bindings run as part
    // of this binding's pass; the field is assigned first so the stored reference is the one that
    // gets linked.
    setContainedBinding(this.titleIcon);
    this.movieShortDetail = movieShortDetail;
    setContainedBinding(this.movieShortDetail);
    this.iconCate = iconCate;
    this.labelCate = labelCate;
    this.mainFrame = mainFrame;
    this.posterLargeContainer = posterLargeContainer;
    this.overlayFrame = overlayFrame;
    this.mainView = mainView;
    this.sortOther = sortOther;
    this.icon = icon;
  }
}
