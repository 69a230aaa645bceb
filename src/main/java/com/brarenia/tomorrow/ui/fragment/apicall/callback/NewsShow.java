/*
 * Shared fetch contract whose success data is cast to NewsList, LatestNewsList, CategoryList or
 * ProfileData, depending on which view model calls it.
 */
package com.brarenia.tomorrow.ui.fragment.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface NewsShow {
    public void getNews(Context context, RequestCompleteListener requestCompleteListener);
}
