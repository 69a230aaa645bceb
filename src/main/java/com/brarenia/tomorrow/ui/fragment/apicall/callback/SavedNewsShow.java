/*
 * Contract for fetching saved news for a user id passed as a String, with the outcome sent to the
 * listener.
 */
package com.brarenia.tomorrow.ui.fragment.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface SavedNewsShow {
    public void getSavedNewsShow(Context context,String userId, RequestCompleteListener requestCompleteListener);
}
