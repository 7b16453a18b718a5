package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.com.tvrecyclerview.TvRecyclerView;

import vn.brivinia.mytv.widget.CustomButton;
import vn.brivinia.mytv.widget.CustomTextView;

public abstract class ChannelListBinding extends ViewDataBinding {

  public final TvRecyclerView recyclerView;

  public final CustomButton actionButton;

  public final CustomTextView titleText;

  /**
   * backButton and monthText are accepted but not kept, so only recyclerView, actionButton and
   * titleText are reachable here. Arguments are positional and must arrive in exactly this order.
   */
  public ChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvRecyclerView recyclerView, ImageView backButton, CustomButton actionButton,
      CustomTextView titleText, CustomTextView monthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }
  
}
