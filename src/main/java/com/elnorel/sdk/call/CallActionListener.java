package com.elnorel.sdk.call;

import com.elnorel.sdk.call.sip.ConnectionState;

/**
 * Single method taking a ConnectionState, so it can be a lambda.
 */
public interface CallActionListener {
    void onAction(ConnectionState connection);
}
