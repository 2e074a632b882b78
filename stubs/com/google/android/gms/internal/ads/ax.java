// Stand-in for the mobile ads SDK (stubs/): the wrapped ad component.
package com.google.android.gms.internal.ads;

public class ax extends n41 {
    public ax(Object value) {
        super(value);
    }
}
