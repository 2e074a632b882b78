package listeners;

import com.google.android.gms.ads.MobileAds;

/** The listener handed to MobileAds.initialize; the app waits for nothing, so it does nothing. */
public final class InitCallback implements MobileAds.OnInitializationCompleteListener {

    /**
     * Called when initialization finishes; nothing is done with it.
     */
    @Override
    public final void onInitializationComplete() {
    }
}
