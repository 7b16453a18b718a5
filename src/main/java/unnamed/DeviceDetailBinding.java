/*
 * Holds the device detail screen's two text views and two buttons as public final fields, set once
 * by a subclass constructor that knows the layout.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceDetailBinding extends ViewDataBinding {

  public final TextView deviceName;
  public final TextView deviceId;
  public final Button delete;
  public final Button back;

  protected DeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceName, TextView deviceId, Button delete, Button back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.deviceId = deviceId;
    this.delete = delete;
    this.back = back;
  }
}
