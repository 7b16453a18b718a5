/*
 * Data-binding holder for the input-mail layout of the invitation flow: a CustomInputView and back
 * and submit buttons, each a final field set once by the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mylib.widget.CustomInputView;

public abstract class InvitationCodeInputMailBinding extends ViewDataBinding {

  public final CustomInputView inputField;
  public final Button backButton;
  public final Button submitButton;

  protected InvitationCodeInputMailBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomInputView inputField, Button backButton, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.backButton = backButton;
    this.submitButton = submitButton;
  }

  /**
   * Returns the generated subclass for fragment_invitation_code_input_mail; attachToRoot decides
   * whether the inflated view is added to root or root only supplies layout params.
   */
  public static InvitationCodeInputMailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_invitation_code_input_mail, root, attachToRoot);
  }
}
