/*
 * Contract behind HomeCatView's request; implementations report success data or a failure message
 * to the listener.
 */
package com.brarenia.tomorrow.ui.fragment.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface HomeCatShow {
    public void getHomeCat(Context context, RequestCompleteListener requestCompleteListener);
}
