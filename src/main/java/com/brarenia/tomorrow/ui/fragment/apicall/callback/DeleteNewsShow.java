/*
 * Contract for deleting a news item by integer id, with the outcome sent to a
 * RequestCompleteListener.
 */
package com.brarenia.tomorrow.ui.fragment.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface DeleteNewsShow {
    public void deleteNews(Context context, int newsId, RequestCompleteListener requestCompleteListener);
}
