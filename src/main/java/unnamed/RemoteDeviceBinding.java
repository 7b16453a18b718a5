/*
 * Base of a remote-device layout's binding with a device name and a connect button. setView is
 * left to a subclass, and getView returns mView, which is null unless a subclass has set it.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.views.remote.RemoteDeviceFragment;

public abstract class RemoteDeviceBinding extends ViewDataBinding {

  public final TextView deviceName;
  public final Button connect;

  protected RemoteDeviceFragment mView;

  protected RemoteDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceName, Button connect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.connect = connect;
  }

  public abstract void setView(RemoteDeviceFragment view);

  public RemoteDeviceFragment getView() {
    return mView;
  }
}
