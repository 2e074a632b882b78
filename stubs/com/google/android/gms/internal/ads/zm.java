// Stand-in for the mobile ads SDK (stubs/): a native ad's texts; a rating of -1 means none.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class zm {

    public final String headline, callToAction, body, advertiser, store;
    public final double rating;

    public zm(String headline, String callToAction, double rating, String body, String advertiser, String store) {
        this.headline = headline;
        this.callToAction = callToAction;
        this.rating = rating;
        this.body = body;
        this.advertiser = advertiser;
        this.store = store;
    }

    public String x() throws RemoteException { return headline; }
    public String m() throws RemoteException { return callToAction; }
    public double c() throws RemoteException { return rating; }
    public String i() throws RemoteException { return body; }
    public String j() throws RemoteException { return advertiser; }
    public String v() throws RemoteException { return store; }
}
