// Stand-in for the mobile ads SDK (stubs/): a hook on ad requests.
package s1;

public interface RequestHook {
}
