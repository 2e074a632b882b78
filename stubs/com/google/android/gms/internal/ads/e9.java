// Stand-in for the mobile ads SDK (stubs/): told when package checksums are ready.
package com.google.android.gms.internal.ads;

import android.content.pm.PackageManager;

public interface e9 extends PackageManager.OnChecksumsReadyListener {
}
