package com.elnorel.sdk.call;

import com.elnorel.sdk.call.sip.ConnectionState;

/**
 * Same ConnectionState signature as CallActionListener, though a separate type.
 */
public interface CallActionCallback {
    void onAction(ConnectionState connectionState);
}
