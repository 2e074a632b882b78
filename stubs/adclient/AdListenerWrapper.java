// Stand-in for the mobile ads SDK (stubs/): carries an AdStateListener to the loader.
package adclient;

import adsdk.AdStateListener;

public final class AdListenerWrapper {

    public final AdStateListener listener;

    public AdListenerWrapper(AdStateListener listener) {
        this.listener = listener;
    }
}
