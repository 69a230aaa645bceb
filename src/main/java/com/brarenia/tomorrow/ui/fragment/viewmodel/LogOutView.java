/*
 * Runs logout through a LogOutShow and reports the result as LiveData. successLiveData gets 1 on
 * success and 0 on failure, and the progress flag brackets the request.
 */
package com.brarenia.tomorrow.ui.fragment.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.LogOut;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.LogOutShow;

public class LogOutView extends ViewModel {
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();

    public void Logout(final Context context, LogOutShow newsShow) {
        progressLiveData.postValue(true);
        newsShow.logout(context, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object data) {
                LogOut logOut = (LogOut) data;
                // Prefixing "" converts the status code to a String for the Toast; for example,
                // 200 becomes "200".
                Toast.makeText(context, ""+logOut.getStatusCode(), Toast.LENGTH_SHORT).show();
                successLiveData.postValue(1);
                progressLiveData.postValue(false);
            }

            @Override
            public void onRequestFailed(String errorMessag) {
                // Failure reports 0, but the error message itself is not used.
                successLiveData.postValue(0);
                progressLiveData.postValue(false);
            }
        });
    }
}
