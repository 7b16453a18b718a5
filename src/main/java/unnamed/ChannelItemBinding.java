package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.widget.CustomTextView;

public abstract class ChannelItemBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final CustomTextView titleText;

  public final FrameLayout contentFrame;

  public final ContentBinding playbackControlBinding;

  public final FrameLayout overlayFrame;

  public final OverlayBinding overlayBinding;

  /**
   * focus, noFocus, backgroundImage, watchingImage and overlayImage are accepted but not kept as
   * fields.
   */
  public ChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View focus,
      View noFocus, View backgroundImage, ImageView imageView, CustomTextView titleText,
      ImageView watchingImage, FrameLayout contentFrame, ImageView overlayImage,
      ContentBinding playbackControlBinding, FrameLayout overlayFrame,
      OverlayBinding overlayBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.playbackControlBinding = playbackControlBinding;
    // Marks the included layout's binding as contained by this one, so running its pending
    // bindings goes through this binding. overlayBinding gets the same treatment below.
    setContainedBinding(this.playbackControlBinding);
    this.overlayFrame = overlayFrame;
    this.overlayBinding = overlayBinding;
    setContainedBinding(this.overlayBinding);
  }
  
}
