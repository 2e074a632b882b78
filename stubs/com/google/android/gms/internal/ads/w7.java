// Stand-in for the mobile ads SDK (stubs/): ad signals could not be added.
package com.google.android.gms.internal.ads;

public class w7 extends Exception {
    public w7(String message) {
        super(message);
    }
}
