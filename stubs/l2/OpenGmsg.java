// Stand-in for the mobile ads SDK (stubs/): what an "open" GMSG of an ad asks to launch.
package l2;

import android.content.Intent;

public class OpenGmsg {
    /** A prebuilt intent; when set the fields below are not used. */
    public Intent intent;
    public String url;
    public String mimeType;
    public String packageName;
    /** "package/class". */
    public String componentName;
    /** Intent flags as a decimal string. */
    public String intentFlags;
    public boolean useCustomTab;
    public LaunchListener launchListener;
}
