// Stand-in for the mobile ads SDK (stubs/): why a load failed.
package adsdk;

public final class AdLoadError {

    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
