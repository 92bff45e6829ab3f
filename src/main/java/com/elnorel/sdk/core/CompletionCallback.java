/*
 * Reports an operation's end, either as completion or with the exception that stopped it.
 */
package com.elnorel.sdk.core;

public interface CompletionCallback {
    void onComplete();

    void onError(Exception exception);
}
