/*
 * Contract for fetching news by an integer id and reporting the outcome through a
 * RequestCompleteListener.
 */
package com.brarenia.tomorrow.ui.details.apicall;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface DetailsNewsShow {
    void getDetailsNews(Context mContext, int newsId, RequestCompleteListener requestCompleteListener);
}
