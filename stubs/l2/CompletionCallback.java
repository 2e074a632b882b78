// Stand-in for the mobile ads SDK (stubs/): told when a launch completed.
package l2;

public interface CompletionCallback {
    void onComplete();
}
