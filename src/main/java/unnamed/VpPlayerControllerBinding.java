/*
 * Data binding class for the player_controller layout. inflate() passes the layout id to
 * DataBindingUtil, which creates the concrete subclass and hands each bound view to the protected
 * constructor. The public final fields then give callers direct access to the player controls.
 * These are the title and time labels, the play, favourite, seek, speed, quality and caption
 * buttons, the progress bar, and the seek thumbnail list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytv.R;

public abstract class VpPlayerControllerBinding extends ViewDataBinding {

  public final TextView vpTextTitle;
  public final ImageView btnPlayPause;
  public final ImageView btnFav;
  public final ImageView btnSeek;
  public final Button btnSpeed;
  /**
   * Quality and caption are typed as plain View, so only View methods apply to them without a
   * cast.
   */
  public final View btnQuality;
  public final View btnCaption;
  public final ProgressBar progressBar;
  public final TextView vpTextElapsedTime;
  public final TextView vpTextTotalTime;
  public final RecyclerView vpSeekThumbList;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding; each view
   * argument is stored unchanged.
   */
  protected VpPlayerControllerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView vpTextTitle, ImageView btnPlayPause, ImageView btnFav, ImageView btnSeek, Button btnSpeed, View btnQuality, View btnCaption, ProgressBar progressBar, TextView vpTextElapsedTime, TextView vpTextTotalTime, RecyclerView vpSeekThumbList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpTextTitle = vpTextTitle;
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

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  public static VpPlayerControllerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.player_controller, root, attachToRoot);
  }
}
