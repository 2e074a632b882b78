// Stand-in for the mobile ads SDK (stubs/): request settings; they change nothing in the plain ads.
package ads;

import java.util.List;

public final class RequestConfiguration {

    public RequestConfiguration(int childDirected, int underAge, String maxRating, List<String> testDeviceIds) {
    }
}
