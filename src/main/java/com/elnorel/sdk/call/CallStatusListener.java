/*
 * Single-method listener given a CallStatus and CallDetails, with the same shape as
 * CallStatusCallback.
 */
package com.elnorel.sdk.call;

import com.elnorel.sdk.call.rest.CallDetails;
import com.elnorel.sdk.call.rest.CallStatus;

public interface CallStatusListener {
    void onCallStatus(CallStatus status, CallDetails details);
}
