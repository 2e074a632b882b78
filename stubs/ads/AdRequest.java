// Stand-in for the mobile ads SDK (stubs/): an ad request; the plain ads need nothing from it.
package ads;

import support.ResourceSupplier;

public final class AdRequest {

    public AdRequest(ResourceSupplier builder) {
    }
}
