/*
 * Contract for storing a news item for a user, with both ids passed as Strings and the outcome
 * sent to the listener.
 */
package com.brarenia.tomorrow.ui.fragment.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface StoreNewsShow {
    public void storeNews(Context context, String userId,String newsId, RequestCompleteListener requestCompleteListener);
}
