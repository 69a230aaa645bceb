/*
 * Contract for fetching member news; MemberNewsView expects its success data to be a
 * MemberNewsList.
 */
package com.brarenia.tomorrow.ui.fragment.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface MemberNewsShow {
    public void getMemberNews(Context context, RequestCompleteListener requestCompleteListener);
}
