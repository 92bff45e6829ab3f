/*
 * Reacts to Android connectivity broadcasts: it pushes the current internet flag to SipManager,
 * logs the network carried in the intent, and tells SipManager the network is connected when
 * internet is available and the reported state is CONNECTED.
 */
package com.elnorel.sdk.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.elnorel.sdk.call.sip.SipManager;
import com.elnorel.sdk.core.Log;

public final class NetworkReceiver extends BroadcastReceiver {

    private static final String TAG = "NetworkReceiver:";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs before the extras checks, so SipManager learns the internet flag even for a
        // broadcast without extras or network info.
        boolean hasInternet = NetworkUtils.INSTANCE.isNetworkConnected(context);
        SipManager.Companion.updateInternetAccess(hasInternet);

        final Bundle extras = intent.getExtras();
        if (extras == null) return;

        final NetworkInfo info = (NetworkInfo) extras.get(ConnectivityManager.EXTRA_NETWORK_INFO);
        if (info == null) return;

        final NetworkInfo.State state = info.getState();
        Log.INSTANCE.i(TAG, "received netWork type:" + info.getTypeName() + " state:" + state + " extraInfo:" + extras.getString(ConnectivityManager.EXTRA_EXTRA_INFO) + " internetAccess:" + hasInternet);

        if (hasInternet) {
            if (state == NetworkInfo.State.CONNECTED) {
                SipManager.Companion.onNetworkConnected();
            }
            // Logged whenever internet is present, whatever state the broadcast reports.
            NetworkUtils.INSTANCE.logNetworkDetails(context);
        }
    }
}
