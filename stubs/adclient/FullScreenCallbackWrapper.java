// Stand-in for the mobile ads SDK (stubs/): carries a FullScreenCallback to the ad.
package adclient;

import common.FullScreenCallback;

public final class FullScreenCallbackWrapper {

    public final FullScreenCallback callback;

    public FullScreenCallbackWrapper(FullScreenCallback callback) {
        this.callback = callback;
    }
}
