/*
 * A Robolectric test that inflates the large native-ad layout, binds built ad data through
 * NativeAdAdapter.bindNativeAdView, and checks the rule that, among rating, body, advertiser and
 * store, only the first one present is shown. It also checks how a missing call-to-action and a
 * missing icon are hidden.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.zm;
import com.pellania.omjaijagdish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindNativeAdViewTest {

    /**
     * Inflates with a null parent, so the view is checked on its own without being attached.
     */
    private static NativeAdView bind(zm texts, cs icon) {
        NativeAdView view = (NativeAdView) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.ad_native_large, null);
        NativeAdAdapter.bindNativeAdView(new ds(texts, icon), view);
        return view;
    }

    /** Visibility of rating, body, advertiser, store as "1"/"0", then the shown one's text. */
    private static String shown(NativeAdView v) {
        String s = "";
        String text = "";
        for (View x : new View[] {v.getStarRatingView(), v.getBodyView(), v.getAdvertiserView(), v.getStoreView()}) {
            boolean on = x.getVisibility() == View.VISIBLE;
            s += on ? "1" : "0";
            // Only the text of the visible TextView is kept; a RatingBar is not a TextView, so a
            // shown rating adds no text.
            if (on && x instanceof TextView) text = ((TextView) x).getText().toString();
        }
        return s + text;
    }

    @Test
    public void showsFirstOfRatingBodyAdvertiserStore() {
        ColorDrawable icon = new ColorDrawable();
        NativeAdView v = bind(new zm("H", "Go", 3.5, "B", "A", "S"), new cs(icon));
        // Even with body, advertiser and store all given, the rating of 3.5 hides the other three.
        assertEquals("1000", shown(v));
        assertEquals(3.5f, ((RatingBar) v.getStarRatingView()).getRating(), 0f);
        assertEquals("H", ((TextView) v.getHeadlineView()).getText().toString());
        assertEquals("Go", ((TextView) v.getCallToActionView()).getText().toString());
        assertSame(icon, ((ImageView) v.getIconView()).getDrawable());

        // A rating of -1 counts as absent, so the body "B" is shown.
        v = bind(new zm("H", null, -1, "B", "A", "S"), null);
        assertEquals("0100B", shown(v));
        // The call-to-action keeps its space as INVISIBLE, while a null icon is removed entirely
        // as GONE.
        assertEquals(View.INVISIBLE, v.getCallToActionView().getVisibility());
        assertEquals(View.GONE, v.getIconView().getVisibility());

        // Each missing value moves the choice one step on: with no body, the advertiser is shown;
        // with no advertiser either, the store is shown.
        assertEquals("0010A", shown(bind(new zm("H", "Go", -1, null, "A", "S"), null)));
        assertEquals("0001S", shown(bind(new zm("H", "Go", -1, null, null, "S"), null)));
        // With none of the four present, all are hidden, and a missing headline does not stop the
        // binding.
        assertEquals("0000", shown(bind(new zm(null, "Go", -1, null, null, null), null)));
    }
}
