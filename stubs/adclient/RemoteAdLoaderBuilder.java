// Stand-in for the mobile ads SDK (stubs/): what a native ad loader is told before it loads.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.il;

public final class RemoteAdLoaderBuilder {

    public cn nativeListener;
    public AdListenerWrapper adListener;

    public void addNativeAdListener(cn listener) throws RemoteException {
        nativeListener = listener;
    }

    public void setNativeAdOptions(il options) throws RemoteException {
        // The plain ad has no video or image choices to make.
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }
}
