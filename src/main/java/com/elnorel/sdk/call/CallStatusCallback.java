/*
 * Single-method callback pairing a CallStatus with its CallDetails, so it works as a lambda.
 */
package com.elnorel.sdk.call;

import com.elnorel.sdk.call.rest.CallDetails;
import com.elnorel.sdk.call.rest.CallStatus;

public interface CallStatusCallback {
    void onCallStatus(CallStatus callStatus, CallDetails details);
}
