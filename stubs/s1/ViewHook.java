// Stand-in for the mobile ads SDK (stubs/): told when an ad action is shown or hidden.
package s1;

public interface ViewHook {
    void onShow(AdAction adAction);

    void onHide(AdAction adAction);
}
