/*
 * Abstract base for a grid screen's binding that exposes its title, logo, search orb, search text
 * and TvRecyclerView as final public fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.com.tvrecyclerview.TvRecyclerView;

public abstract class GridFragmentBinding extends ViewDataBinding {

  public final TextView title;
  public final ImageView logo;
  public final View searchOrb;
  public final TextView searchText;
  public final TvRecyclerView recycler;

  /**
   * Subclass constructors pass the five views in this order; each is stored once and never
   * reassigned.
   */
  protected GridFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView logo, View searchOrb, TextView searchText, TvRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.logo = logo;
    this.searchOrb = searchOrb;
    this.searchText = searchText;
    this.recycler = recycler;
  }
}
