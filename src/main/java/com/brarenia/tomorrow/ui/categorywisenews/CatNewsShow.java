/*
 * Contract for fetching a category's news by id, with the result reported through a
 * RequestCompleteListener.
 */
package com.brarenia.tomorrow.ui.categorywisenews;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface CatNewsShow {
    public void getCatNews(Context mContext, int id, RequestCompleteListener callback);
}
