// Stand-in for the mobile ads SDK (stubs/): the interstitial's callback slot.
package adclient;

import android.os.RemoteException;

public final class RemoteInterstitial {

    public FullScreenCallbackWrapper callback;

    public void setFullScreenCallback(FullScreenCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
