/*
 * Holds the views of a tariff choice: a RecyclerView for the list, plus back and next buttons. The
 * constructor hands the binding plumbing to ViewDataBinding and stores each view once.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectTariffBinding extends ViewDataBinding {

  public final RecyclerView recycler;
  public final Button btnBack;
  public final Button btnNext;

  protected SelectTariffBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, Button btnBack, Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
  }
}
