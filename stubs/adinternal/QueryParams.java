// Stand-in for the mobile ads SDK (stubs/): the parameters of an ad query.
package adinternal;

import java.util.TreeMap;

public class QueryParams {
    public String query;
    public String pubId;
    public String appVersion;
    public final TreeMap<String, String> extras = new TreeMap<>();
}
