/*
 * Abstract data-binding holder that exposes a search input, an action button and a TvRecyclerView
 * list as public final fields, each assigned once by the protected constructor that a subclass
 * calls with the inflated views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.com.tvrecyclerview.TvRecyclerView;
import vn.brivinia.mytv.mylib.widget.CustomInputView;

public abstract class ChannelListBinding extends ViewDataBinding {

  public final CustomInputView searchView;
  public final Button actionButton;
  public final TvRecyclerView containerList;

  protected ChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomInputView searchView, Button actionButton, TvRecyclerView containerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.actionButton = actionButton;
    this.containerList = containerList;
  }
}
