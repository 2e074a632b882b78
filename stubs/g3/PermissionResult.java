// Stand-in for the mobile ads SDK (stubs/): the results of both permission checks; status 1 or -1 tells which failed.
package g3;

public class PermissionResult {
    public int status;
    public int checkResult;
    public int fallbackResult;
}
