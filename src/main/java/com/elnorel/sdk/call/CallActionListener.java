package com.elnorel.sdk.call;

import com.elnorel.sdk.call.sip.ConnectionState2;

/**
 * Single method taking a ConnectionState2, so it can be a lambda.
 */
public interface CallActionListener {
    void onAction(ConnectionState2 connection);
}
