/*
 * Implements ResetPasswordShow by sending the user id, new password and confirmation through the
 * shared Retrofit service and reporting the outcome to a RequestCompleteListener.
 */
package com.brarenia.tomorrow.ui.changepass.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.Network.ConstantValue;
import com.brarenia.tomorrow.model.DeleteNewsModel;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the new password and its confirmation; the listener receives a DeleteNewsModel.
 */
public class ResetPasswordApiCall implements ResetPasswordShow {
    @Override
    public void reset(Context context, String userId, String newPassword, String confirmPassword, RequestCompleteListener callback) {
        // Takes the service for ConstantValue.URL and puts the stored token after the "bearer "
        // prefix; enqueue returns at once and Retrofit later calls exactly one method below.
        ApiUtils.getApiService(ConstantValue.URL)
                .resetPassword("bearer " + AppSessionManager.GetToken(context), userId, newPassword, confirmPassword)
                .enqueue(new Callback<DeleteNewsModel>() {
                    @Override
                    public void onResponse(Call<DeleteNewsModel> call, Response<DeleteNewsModel> response) {
                        // isSuccessful means HTTP 200 to 299; body can still be null for an empty
                        // reply and is passed on unchanged.
                        if (response.isSuccessful()) {
                            callback.onRequestSuccess(response.body());
                        } else {
                            callback.onRequestFailed("xxcat Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<DeleteNewsModel> call, Throwable t) {
                        // Network and parsing errors land here; the listener gets a fixed text
                        // while the exception message goes only to the log.
                        callback.onRequestFailed("Login Failed!");
                        Log.e("CartFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
