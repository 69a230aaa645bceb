/*
 * Runs sign-in for a screen and reports it through two LiveData. progressLoginLiveData is set to
 * true before the request and to false when it ends. loginIsSuccessLiveData ends with 1 on success
 * or 0 on failure. The network call is delegated to whatever LoginShow is passed in. On success
 * the returned user, the typed password and the access token go into AppSessionManager before 1 is
 * posted, so an observer of 1 finds the session already filled.
 */
package com.brarenia.tomorrow.ui.login.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.LoginModel;
import com.brarenia.tomorrow.model.User;
import com.brarenia.tomorrow.ui.login.apicall.LoginShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

public class LoginView extends ViewModel {
    /**
     * Gets 1 after a successful login and 0 after a failed one. It starts with no value, so
     * observers see nothing until the first attempt ends.
     */
    public MutableLiveData<Integer> loginIsSuccessLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLoginLiveData = new MutableLiveData<>();

    public void getLogin(Context context, String email, String password, LoginShow loginShow) {
        // postValue works from any thread, and the value reaches observers later on the main
        // thread. If several posts come quickly, only the last one is delivered.
        progressLoginLiveData.postValue(true);

        loginShow.getLogin(context, email, password, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object result) {
                progressLoginLiveData.postValue(false);
                // The cast relies on the LoginShow passing a LoginModel, as LoginAPICall does.
                LoginModel loginModel = (LoginModel) result;
                User user = loginModel.getUser();
                // The session keeps the user id as a String and the image as the bare file name.
                new AppSessionManager(context).createLoginSeassion(user.getName(), user.getEmail(), password,
                        String.valueOf(user.getId()), user.getName(), user.getPhone(), user.getImage());
                // The token is saved before success is posted, so a screen that reacts to 1 can
                // already read it.
                AppSessionManager.setToken(context, loginModel.getAccessToken());
                loginIsSuccessLiveData.postValue(1);
            }

            @Override
            public void onRequestFailed(String message) {
                progressLoginLiveData.postValue(false);
                loginIsSuccessLiveData.postValue(0);
            }
        });
    }
}
