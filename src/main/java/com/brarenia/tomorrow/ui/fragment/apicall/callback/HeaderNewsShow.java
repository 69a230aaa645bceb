/*
 * Contract for fetching header news; HeaderNewsView expects its success data to be a
 * HeaderNewsList.
 */
package com.brarenia.tomorrow.ui.fragment.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface HeaderNewsShow {
    public void getHeaderNews(Context context, RequestCompleteListener requestCompleteListener);
}
