/*
 * Runs a password reset and publishes its state as two LiveData values: progress, true while the
 * request is pending, and success, the final result. The request itself is made by the given
 * ResetPasswordShow.
 */
package com.brarenia.tomorrow.ui.changepass.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.DeleteNewsModel;
import com.brarenia.tomorrow.ui.changepass.apicall.ResetPasswordShow;

public class ResetView extends ViewModel {

    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();

    public void reset(Context context, String userId, String newPassword, String confirmPassword, ResetPasswordShow requestData) {
        // postValue is used instead of setValue, so these updates are safe even if the callbacks
        // run off the main thread.
        progressLiveData.postValue(true);
        requestData.reset(context, userId, newPassword, confirmPassword,
                new RequestCompleteListener() {
                    @Override
                    public void onRequestSuccess(Object data) {
                        // A successful response is cast to DeleteNewsModel, and its message is
                        // shown as a toast.
                        DeleteNewsModel modal = (DeleteNewsModel) data;
                        Toast.makeText(context, "" + modal.getMessage(), Toast.LENGTH_SHORT).show();
                        progressLiveData.postValue(false);
                        successLiveData.postValue(true);
                    }

                    @Override
                    public void onRequestFailed(String message) {
                        // The failure message is not passed on; the observing screen shows its own
                        // generic error.
                        progressLiveData.postValue(false);
                        successLiveData.postValue(false);
                    }
                });
    }
}
