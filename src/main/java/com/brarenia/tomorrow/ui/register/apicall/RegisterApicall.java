/*
 * Sends a registration request to the backend through the Retrofit service from ApiUtils and
 * reports the outcome to the caller's listener asynchronously.
 */
package com.brarenia.tomorrow.ui.register.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.model.ResponseSuccess;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterApicall implements RegisterShow {

    @Override
    public void getRegister(Context context, String username, String email, String number, int login_type, String password,
                            RequestCompleteListener requestCompleteListener) {
        Call<ResponseSuccess> call = ApiUtils.getApiService("https://newsportal.example/")
                .registercall(username, email, number, login_type, password);
        // enqueue returns at once, and the outcome reaches the caller only through the callback
        // below.
        call.enqueue(new Callback<ResponseSuccess>() {
            @Override
            public void onResponse(Call<ResponseSuccess> call, Response<ResponseSuccess> response) {

                // Only HTTP 200 passes the parsed body on. Any other status, for example 422, is
                // reported as the fixed text "error".
                if (response.code() == 200) {
                    requestCompleteListener.onRequestSuccess(response.body());
                } else {
                    requestCompleteListener.onRequestFailed("error");
                }
            }

            @Override
            public void onFailure(Call<ResponseSuccess> call, Throwable t) {
                // Transport failures such as no network pass on the throwable's message, which may
                // be null, and also log it.
                requestCompleteListener.onRequestFailed(t.getMessage());
                Log.e("LoginFailed", String.valueOf(t.getLocalizedMessage()));
            }
        });

    }
}
