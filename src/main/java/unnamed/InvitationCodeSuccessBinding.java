/*
 * Data-binding holder for the invitation success layout: two TextViews, a RecyclerView and a close
 * button, each a final field set once by the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytv.R;

public abstract class InvitationCodeSuccessBinding extends ViewDataBinding {

  public final TextView text;
  public final TextView message;
  public final RecyclerView recycler;
  public final Button closeButton;

  protected InvitationCodeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text, TextView message, RecyclerView recycler, Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.message = message;
    this.recycler = recycler;
    this.closeButton = closeButton;
  }

  /**
   * Returns the generated subclass for fragment_invitation_success; attachToRoot decides whether
   * the inflated view is added to root or root only supplies layout params.
   */
  public static InvitationCodeSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_invitation_success, root, attachToRoot);
  }
}
