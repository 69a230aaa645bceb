/*
 * Contract for fetching member details news; MemberDetailsVIew expects success data of type
 * MemberNewsDetailsList.
 */
package com.brarenia.tomorrow.ui.fragment.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface MemberDetailsShow {
   public void getMemberDetailsNews(Context context, RequestCompleteListener requestCompleteListener);
}
