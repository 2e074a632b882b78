// Stand-in for the mobile ads SDK (stubs/): the URI launcher's settings.
package adsutil;

public class LaunchConfig {
}
