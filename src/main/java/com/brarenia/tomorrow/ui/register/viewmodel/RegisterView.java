/*
 * Holds registration state for the UI. getRegister raises the progress flag, hands the request to
 * a RegisterShow implementation and turns its callback into LiveData updates for success, failure
 * message and loading.
 */
package com.brarenia.tomorrow.ui.register.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.ResponseSuccess;
import com.brarenia.tomorrow.ui.register.apicall.RegisterShow;

import java.io.IOException;

public class RegisterView extends ViewModel {
    public MutableLiveData<Integer> registerIsSuccessLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressRegisterLiveData = new MutableLiveData<>();
    public MutableLiveData<String> registerResponseFailorLiveData = new MutableLiveData<>();

    /**
     * Email comes last here but is passed to RegisterShow in that interface's order: name, email,
     * number, type, password.
     */
    public void getRegister(Context context, String username, String number, int roleId, String password, String email,
                            RegisterShow registerShow) throws IOException {
        // postValue is used throughout so values can be posted from whichever thread the listener
        // runs on.
        progressRegisterLiveData.postValue(true);

        registerShow.getRegister(context, username, email, number, roleId, password, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object result) {
                progressRegisterLiveData.postValue(false);
                ResponseSuccess responseSuccess = (ResponseSuccess) result;
                int code = responseSuccess.getStatusCode();
                // A 200 HTTP reply can still carry a non-200 status in its body. In that case 0
                // and the server's message are posted.
                if (code == 200) {
                    registerIsSuccessLiveData.postValue(1);
                } else {
                    registerIsSuccessLiveData.postValue(0);
                    registerResponseFailorLiveData.postValue(responseSuccess.getMessage());
                }
            }

            @Override
            public void onRequestFailed(String message) {
                // Transport and HTTP errors post only the message and leave
                // registerIsSuccessLiveData unchanged.
                progressRegisterLiveData.postValue(false);
                registerResponseFailorLiveData.postValue(message);
            }
        });
    }
}
