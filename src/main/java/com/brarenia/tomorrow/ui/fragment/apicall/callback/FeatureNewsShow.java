/*
 * Contract for fetching feature news; FeatureNewsView expects its success data to be a
 * FeatureNewsList.
 */
package com.brarenia.tomorrow.ui.fragment.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface FeatureNewsShow {
    public void getFeatureNews(Context context, RequestCompleteListener requestCompleteListener);
}
