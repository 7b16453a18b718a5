/*
 * Client-side Binder proxy that forwards advertising-id calls to a remote service. Each method
 * starts a request parcel with the interface token, sends it through the RemoteProxy base with a
 * fixed transaction code, reads the result from the reply, and recycles the reply before
 * returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends RemoteProxy implements AdIdentifierService {

    public AdvertisingIdServiceProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        // Code 1 sends only the token, and the reply holds a single string.
        Parcel response = transactAndReadException(1, super.obtainAndWriteInterfaceToken());
        String string = response.readString();
        response.recycle();
        return string;
    }

    @Override
    public final boolean setAdTrackingLimited(boolean limited) throws RemoteException {
        Parcel data = super.obtainAndWriteInterfaceToken();
        ParcelUtils.writeBoolean(data, limited);
        Parcel response = transactAndReadException(2, data);
        // The returned flag is read from the reply, so it reflects the service's answer rather
        // than echoing the argument.
        boolean isLimited = ParcelUtils.readBoolean(response);
        response.recycle();
        return isLimited;
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        Parcel response = transactAndReadException(6, super.obtainAndWriteInterfaceToken());
        boolean isLimited = ParcelUtils.readBoolean(response);
        response.recycle();
        return isLimited;
    }

}
