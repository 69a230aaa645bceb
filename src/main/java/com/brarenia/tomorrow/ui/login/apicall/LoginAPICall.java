/*
 * Sends the typed email and password to the login endpoint and reports the result to the listener
 * asynchronously. A 2xx reply hands the parsed LoginModel to onRequestSuccess. A refused login and
 * a network failure both give the same "Login Failed!" text, so a caller cannot tell them apart by
 * the message. Only the network failure is logged.
 */
package com.brarenia.tomorrow.ui.login.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.Network.ConstantValue;
import com.brarenia.tomorrow.model.LoginModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the typed email and password; the listener receives a LoginModel with the token and the
 * user.
 */
public class LoginAPICall implements LoginShow {
    @Override
    public void getLogin(Context context, String email, String password, RequestCompleteListener callback) {
        ApiUtils.getApiService(ConstantValue.URL)
                .logincall(email, password)
                .enqueue(new Callback<LoginModel>() {
                    @Override
                    public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                        // Any status outside 200 to 299, for example a 401 for wrong credentials,
                        // falls to the else branch.
                        if (response.isSuccessful()) {
                            callback.onRequestSuccess(response.body());
                        } else {
                            callback.onRequestFailed("Login Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginModel> call, Throwable t) {
                        // This runs when no HTTP reply arrived at all, such as a timeout or no
                        // connection.
                        callback.onRequestFailed("Login Failed!");
                        Log.e("LoginFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
