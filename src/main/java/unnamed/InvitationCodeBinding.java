/*
 * Data-binding holder for the invitation-code layout, exposing its text, a CustomInputView and
 * back and submit buttons as final fields set once by the constructor.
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
import vn.brivinia.mytv.mylib.widget.CustomInputView;

public abstract class InvitationCodeBinding extends ViewDataBinding {

  public final TextView text;
  public final CustomInputView inputField;
  public final Button backButton;
  public final Button submitButton;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed values by it.
   */
  protected InvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text, CustomInputView inputField, Button backButton, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.inputField = inputField;
    this.backButton = backButton;
    this.submitButton = submitButton;
  }

  /**
   * Inflates fragment_invatition_code, a resource name spelled differently from the other
   * invitation layouts; DataBindingUtil returns the generated subclass.
   */
  public static InvitationCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_invatition_code, root, attachToRoot);
  }
}
