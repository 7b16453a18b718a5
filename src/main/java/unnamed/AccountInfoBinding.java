/*
 * Abstract binding base that exposes the layout's password button and list as final fields, set
 * once by the subclass constructor along with the root view passed up to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AccountInfoBinding extends ViewDataBinding {

  public final Button changePassword;
  public final RecyclerView recycler;

  protected AccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button changePassword, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.recycler = recycler;
  }
}
