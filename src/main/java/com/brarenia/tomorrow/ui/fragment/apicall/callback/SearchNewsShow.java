package com.brarenia.tomorrow.ui.fragment.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface SearchNewsShow {
    /**
     * Headline and title are passed as separate strings; result arrives through the listener.
     */
    public void getSearch(Context context, String headline, String title,RequestCompleteListener requestCompleteListener);
}
