// Stand-in for the mobile ads SDK (stubs/): a task of the SDK.
package adutil;

public interface Task {
    void run();
}
