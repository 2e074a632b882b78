// Stand-in for the mobile ads SDK (stubs/): told of a launch's result.
package l2;

public interface LaunchListener {
    /** The URI launcher's code: 5 launched, 6 nothing handles the URI. */
    void onResult(int code);

    void onLaunched(boolean launched);
}
