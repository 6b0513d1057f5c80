/* Stand-in for the ad SDK's remote ad listener: told of ad events, errors, resizes and clicks. */
package unnamed;

import android.os.RemoteException;

public interface AdEventListener {
    void notifyEvent(AdEventFactory event) throws RemoteException;

    void onErrorCode(int code) throws RemoteException;

    void onAdResized() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onLeaveApplication() throws RemoteException;
}
