// Stand-in for the mobile ads SDK (stubs/): the ad web view of the overlay.
package com.google.android.gms.internal.ads;

public interface b00 extends tz {
}
