/*
 * Holds the views of a form with a link text field, a radio group, and cancel, reset and save
 * buttons. Subclasses pass the binding component, root view and local field count through to
 * ViewDataBinding. Each view reference is final and set once here.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsFormBindingBase extends ViewDataBinding {

  public final Button btnCancel;
  public final Button btnReset;
  public final Button btnSave;
  public final EditText inputLink;
  public final RadioGroup radioGroup;

  protected SettingsFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnReset, Button btnSave, EditText inputLink, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.inputLink = inputLink;
    this.radioGroup = radioGroup;
  }
}
