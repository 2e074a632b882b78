// Stand-in for the mobile ads SDK (stubs/): told what a shown full-screen ad does; empty by default.
package common;

public class FullScreenCallback {

    public FullScreenCallback(Object unused) {
    }

    public void onAdClicked() {}
    public void onAdDismissed() {}
    public void onAdImpression() {}
    public void onAdShown() {}
}
