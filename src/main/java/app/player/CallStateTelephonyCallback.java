/*
 * Combines TelephonyCallback and CallStateListener so subclasses supply only onCallStateChanged.
 */
package app.player;

import android.telephony.TelephonyCallback;

public abstract class CallStateTelephonyCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
}
