// Stand-in for the mobile ads SDK (stubs/): an ad request for an ad unit in a context.
package ads;

import android.content.Context;

public class AdRequestHolder {
    public final Context context;
    public final Params params;

    public AdRequestHolder(Context context, String adUnitId) {
        this.context = context;
        this.params = new Params(adUnitId);
    }

    public static class Params {
        public final String adUnitId;

        Params(String adUnitId) {
            this.adUnitId = adUnitId;
        }
    }
}
