/*
 * Asks a StoreNewsShow to store one news item for a user and reports the outcome in a short Toast.
 * progressLiveData is true while the request runs and turns false once either callback fires.
 */
package com.brarenia.tomorrow.ui.fragment.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.ResponseSuccess;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.StoreNewsShow;

public class StoreNewsView extends ViewModel {
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();

    public void storeNews(Context context, String userId, String newsId, StoreNewsShow storeNewsShow) {
        progressLiveData.postValue(true);
        storeNewsShow.storeNews(context, userId, newsId, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object result) {
                ResponseSuccess responseSuccess = (ResponseSuccess) result;
                // The "" + prefix turns a null message into the text "null" instead of handing
                // null to makeText.
                Toast.makeText(context, "" + responseSuccess.getMessage(), Toast.LENGTH_SHORT).show();
                progressLiveData.postValue(false);
            }

            @Override
            public void onRequestFailed(String message) {
                // The failure text from the listener is shown as it is.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                progressLiveData.postValue(false);

            }
        });

    }


}
