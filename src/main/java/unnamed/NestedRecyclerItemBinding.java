/*
 * Typed view holder for the row layout layout_item_row, with its three views as final fields and a
 * static inflate for it. The concrete subclass passes the views in through the protected
 * constructor, and callers then reach them as auto, title and recycler.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.com.tvrecyclerview.TvRecyclerView;
import vn.brivinia.mytv.R;

public abstract class NestedRecyclerItemBinding extends ViewDataBinding {

  public final View auto;
  public final TextView title;
  public final TvRecyclerView recycler;

  protected NestedRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View auto, TextView title, TvRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auto = auto;
    this.title = title;
    this.recycler = recycler;
  }

  /**
   * When attachToRoot is false, root only lends its layout params and the caller must add the
   * returned view itself, which is what list adapters need when they create rows.
   */
  public static NestedRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_row, root, attachToRoot);
  }
}
