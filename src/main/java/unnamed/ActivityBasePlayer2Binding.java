/*
 * Abstract binding base for a player screen: a PlayerView, a subtitle FrameLayout, a loading view
 * and a poster image. Its field named root is a FrameLayout passed separately from the _root
 * handed to ViewDataBinding, so the two need not be the same view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityBasePlayer2Binding extends ViewDataBinding {

  public final PlayerView playerView;
  public final FrameLayout subtitleView;
  public final FrameLayout root;
  public final View loadingView;
  public final ImageView posterView;

  protected ActivityBasePlayer2Binding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView playerView, FrameLayout subtitleView, FrameLayout root, View loadingView, ImageView posterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.subtitleView = subtitleView;
    this.root = root;
    this.loadingView = loadingView;
    this.posterView = posterView;
  }
}
