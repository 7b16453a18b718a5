/*
 * Binder interface with an ID getter and a boolean flag setter and getter, each able to throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdentifierService extends IInterface {
    public String getId() throws RemoteException;

    public boolean setAdTrackingLimited(boolean optOut) throws RemoteException;

    public boolean isAdTrackingLimited() throws RemoteException;
}
