/*
 * Holds final references to the channel player controller's views, so callers reach its buttons,
 * time labels, progress bar and seek thumbnail frame without looking them up. A concrete binding
 * finds the views and passes them to the constructor, which stores them only after the
 * ViewDataBinding base is set up; nothing here binds data.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;

public abstract class ChannelPlayerBinding extends ViewDataBinding {

  public final TextView vpTextTitle;
  public final ImageView btnPlay;
  public final ImageView btnPlayPause;
  public final ImageView btnFav;
  public final ImageView btnSeek;
  public final Button btnSpeed;
  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  public final View btnQuality;
  public final View btnCaption;
  public final ProgressBar progressBar;
  public final TextView vpTextElapsedTime;
  public final TextView vpTextTotalTime;
  public final FrameLayout vpSeekThumbList;

  /**
   * Views arrive in a fixed positional order; swapping two arguments of the same type would
   * compile and silently swap the fields.
   */
  protected ChannelPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView vpTextTitle, ImageView btnPlay, ImageView btnPlayPause, ImageView btnFav, ImageView btnSeek, Button btnSpeed, View btnQuality, View btnCaption, ProgressBar progressBar, TextView vpTextElapsedTime, TextView vpTextTotalTime, FrameLayout vpSeekThumbList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpTextTitle = vpTextTitle;
    this.btnPlay = btnPlay;
    this.btnPlayPause = btnPlayPause;
    this.btnFav = btnFav;
    this.btnSeek = btnSeek;
    this.btnSpeed = btnSpeed;
    this.btnQuality = btnQuality;
    this.btnCaption = btnCaption;
    this.progressBar = progressBar;
    this.vpTextElapsedTime = vpTextElapsedTime;
    this.vpTextTotalTime = vpTextTotalTime;
    this.vpSeekThumbList = vpSeekThumbList;
  }
}
