package com.elnorel.sdk.call;

import com.elnorel.sdk.call.sip.ConnectionState2;

/**
 * Same ConnectionState2 signature as CallActionListener, though a separate type.
 */
public interface CallActionCallback {
    void onAction(ConnectionState2 connectionState);
}
