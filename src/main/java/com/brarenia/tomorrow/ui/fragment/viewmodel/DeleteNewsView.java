/*
 * Runs a news deletion through a DeleteNewsShow and exposes its state as LiveData. Progress is set
 * to true before the call and back to false when either callback fires. On success, the server
 * message is posted to successLiveData and also shown in a short Toast. A failure only clears
 * progress, so successLiveData keeps whatever it held before.
 */
package com.brarenia.tomorrow.ui.fragment.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.DeleteNewsModel;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.DeleteNewsShow;

public class DeleteNewsView extends ViewModel {
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<String> successLiveData = new MutableLiveData<>();

    public void deleteNews(final Context context, int newsId, DeleteNewsShow newsShow) {
        progressLiveData.postValue(true);
        newsShow.deleteNews(context,newsId, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object data) {
                // The cast assumes the implementation delivers a DeleteNewsModel; any other type
                // throws here, before progress is cleared.
                DeleteNewsModel deleteNewsData = (DeleteNewsModel) data;
                successLiveData.postValue(deleteNewsData.getMessage());
                Toast.makeText(context, ""+deleteNewsData.getMessage(), Toast.LENGTH_SHORT).show();
                progressLiveData.postValue(false);
            }

            @Override
            public void onRequestFailed(String errorMessage) {
                progressLiveData.postValue(false);
            }
        });
    }
}
