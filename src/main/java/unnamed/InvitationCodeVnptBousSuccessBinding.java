/*
 * Data-binding holder exposing a title and back, send-mail and check-bonus buttons as final fields
 * set by the constructor; unlike the other invitation bindings it declares no static inflate
 * method.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InvitationCodeVnptBousSuccessBinding extends ViewDataBinding {

  public final TextView title;
  public final Button backButton;
  public final Button sendMailButton;
  public final Button checkBonusButton;

  protected InvitationCodeVnptBousSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, Button backButton, Button sendMailButton, Button checkBonusButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.backButton = backButton;
    this.sendMailButton = sendMailButton;
    this.checkBonusButton = checkBonusButton;
  }
}
