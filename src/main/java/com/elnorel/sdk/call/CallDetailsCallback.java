/*
 * One-method callback given an extras string and the call's details.
 */
package com.elnorel.sdk.call;

import com.elnorel.sdk.call.rest.CallDetails;

public interface CallDetailsCallback {
    void onCallDetails(String extras, CallDetails details);
}
