/*
 * Abstract binding base pairing a title and a CustomInputView with next and back buttons. The
 * subclass supplies the found views once in the constructor; root and local field count go to
 * ViewDataBinding, and the views stay final for the binding's life.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.mylib.widget.CustomInputView;

public abstract class AccountUpdateVerifyInfoInputDataBinding extends ViewDataBinding {

  public final TextView title;
  public final CustomInputView inputData;
  public final Button buttonNext;
  public final Button buttonBack;

  protected AccountUpdateVerifyInfoInputDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, CustomInputView inputData, Button buttonNext, Button buttonBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.inputData = inputData;
    this.buttonNext = buttonNext;
    this.buttonBack = buttonBack;
  }
}
