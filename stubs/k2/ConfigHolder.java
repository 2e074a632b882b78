// Stand-in for the mobile ads SDK (stubs/): the ad flags, read from preferences that kj.b sets.
package k2;

import android.content.SharedPreferences;

public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    public final Flags flags = new Flags();

    public static final class Flags {
        public SharedPreferences prefs;

        /** The flag's value; off unless set. */
        public Object a(String key) {
            return prefs.getBoolean(key, false);
        }
    }
}
