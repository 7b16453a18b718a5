/*
 * Holds the views of the programme detail screen as public final fields, set once through the
 * constructor by a subclass that knows the layout. The nested movieShortDetail is itself a binding
 * for an included layout; every other field is a plain view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailBinding extends ViewDataBinding {

  public final FrameLayout posterLargeContainer;
  public final LayoutMovieShortDetailBinding movieShortDetail;
  public final LinearLayout groupPlayMovie;
  public final LinearLayout playMovie;
  public final ImageView playImage;
  public final TextView textPlay;
  public final LinearLayout groupFavorite;
  public final ImageView favImage;
  public final TextView textFav;
  public final RecyclerView partitionList;

  protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout posterLargeContainer, LayoutMovieShortDetailBinding movieShortDetail, LinearLayout groupPlayMovie, LinearLayout playMovie, ImageView playImage, TextView textPlay, LinearLayout groupFavorite, ImageView favImage, TextView textFav, RecyclerView partitionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterLargeContainer = posterLargeContainer;
    this.movieShortDetail = movieShortDetail;
    // Links the included layout's binding to this one, so its rebind requests go through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.movieShortDetail);
    this.groupPlayMovie = groupPlayMovie;
    this.playMovie = playMovie;
    this.playImage = playImage;
    this.textPlay = textPlay;
    this.groupFavorite = groupFavorite;
    this.favImage = favImage;
    this.textFav = textFav;
    this.partitionList = partitionList;
  }
}
