// Stand-in for a shrunk Play services ads internal (the ad listener binder) that app/ads/BridgeWebViewClient.java uses.
package fa;

import android.os.RemoteException;

/** Told of a web ad's events; each call may fail across the binder, hence RemoteException. */
public interface AdEventListener {
    void onAdFailed(VibrateCommand error) throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdResized() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
