// Stand-in for the GMS base library (stubs/): a connection bound without being tracked.
package binding;

import android.content.ServiceConnection;

public interface GuardedConnection extends ServiceConnection {
}
