// Stand-in for the mobile ads SDK (stubs/): wraps an object.
package com.google.android.gms.internal.ads;

public class n41 {
    public final Object value;

    public n41(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
