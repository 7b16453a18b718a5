/*
 * Abstract binding that exposes a TvRecyclerView field for the fragment_homepage layout, with a
 * static inflate that delegates to DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.com.tvrecyclerview.TvRecyclerView;
import vn.brivinia.mytv.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  public final TvRecyclerView recycler;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TvRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * The result is cast to FragmentHomeBinding through generic inference. The binding class
   * registered for fragment_homepage must therefore be a subclass of this type, or a
   * ClassCastException follows.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_homepage, root, attachToRoot);
  }
}
