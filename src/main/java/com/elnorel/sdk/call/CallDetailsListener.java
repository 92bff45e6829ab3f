/*
 * Single-method listener given an account name and a CallDetails object.
 */
package com.elnorel.sdk.call;

import com.elnorel.sdk.call.rest.CallDetails;

public interface CallDetailsListener {
    void onCallDetails(String accountName, CallDetails details);
}
