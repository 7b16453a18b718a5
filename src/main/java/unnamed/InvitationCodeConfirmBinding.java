/*
 * Data-binding holder for the invitation-code confirm layout: a title and left, center and right
 * buttons, each a final field set once by the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public abstract class InvitationCodeConfirmBinding extends ViewDataBinding {

  public final TextView title;
  public final Button btnLeft;
  public final Button btnCenter;
  public final Button btnRight;

  protected InvitationCodeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, Button btnLeft, Button btnCenter, Button btnRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.btnLeft = btnLeft;
    this.btnCenter = btnCenter;
    this.btnRight = btnRight;
  }

  /**
   * Returns the generated subclass for fragment_invitation_code_confirm; attachToRoot decides
   * whether the inflated view is added to root or root only supplies layout params.
   */
  public static InvitationCodeConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_invitation_code_confirm, root, attachToRoot);
  }
}
