/*
 * Callback pair for a request's outcome: an untyped result object on success, or a message on
 * failure.
 */
package com.brarenia.tomorrow.Common;

public interface RequestCompleteListener {
    void onRequestSuccess(Object result);
    void onRequestFailed(String message);
}
