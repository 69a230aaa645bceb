/*
 * Contract for fetching most-read news; MostReadView expects its success data to be a
 * MostReadNewsList.
 */
package com.brarenia.tomorrow.ui.fragment.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface MostReadShow {
   public void getMostRead(Context context, RequestCompleteListener requestCompleteListener);
}
