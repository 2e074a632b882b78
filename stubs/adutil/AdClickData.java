// Stand-in for the mobile ads SDK (stubs/): a click on an ad.
package adutil;

import android.content.Context;

public class AdClickData {
    public final Context context;

    public AdClickData(Context context) {
        this.context = context;
    }
}
