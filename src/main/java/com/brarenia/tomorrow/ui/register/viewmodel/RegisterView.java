package com.brarenia.tomorrow.ui.register.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.ResponseSuccess;
import com.brarenia.tomorrow.ui.register.apicall.RegisterShow;

import java.io.IOException;

public class RegisterView extends ViewModel {
    public MutableLiveData<Integer> loginIsSuccessLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLoginLiveData = new MutableLiveData<>();
    public MutableLiveData<String> loginResponseFailorLiveData = new MutableLiveData<>();

    public void getRegister(Context context, String username, String number, int roleId, String password, String email,
                            RegisterShow registerShow) throws IOException {
        progressLoginLiveData.postValue(true);

        registerShow.getRegister(context, username, email, number, roleId, password, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object result) {
                progressLoginLiveData.postValue(false);
                ResponseSuccess responseSuccess = (ResponseSuccess) result;
                int code = responseSuccess.getStatusCode();
                if (code == 200) {
                    loginIsSuccessLiveData.postValue(1);
                } else {
                    loginIsSuccessLiveData.postValue(0);
                    loginResponseFailorLiveData.postValue(responseSuccess.getMessage());
                }
            }

            @Override
            public void onRequestFailed(String message) {
                progressLoginLiveData.postValue(false);
                loginResponseFailorLiveData.postValue(message);
            }
        });
    }
}
