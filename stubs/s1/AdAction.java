// Stand-in for the mobile ads SDK (stubs/): an ad action that can be closed.
package s1;

public interface AdAction {
    void close();
}
