/*
 * Uploads a new profile picture for a user and reports the server's PictureUpload reply to a
 * RequestCompleteListener. updateProfileImage sends the caller's RequestBody user id and
 * MultipartBody.Part image, together with the session's bearer token, as one asynchronous request.
 * The Callback maps a 2xx reply to success and everything else to a fixed failure string.
 */
package com.brarenia.tomorrow.ui.fragment.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.model.PictureUpload;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.ProfileShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileImageUpdateApiCall implements ProfileShow {
    @Override
    public void updateProfileImage(Context context, RequestBody userId, MultipartBody.Part imagePart, RequestCompleteListener callback) {
        // userId and imagePart are passed through as the caller built them. This class sets no
        // content types or part names.
        ApiUtils.getApiService("https://news.example/")
                .profilePicUpdate("bearer " + AppSessionManager.GetToken(context), userId, imagePart)
                .enqueue(new Callback<PictureUpload>() {
                    // Runs for every HTTP reply, including rejected uploads.
                    @Override
                    public void onResponse(Call<PictureUpload> call, Response<PictureUpload> response) {
                        // Only a 2xx status is treated as a completed upload.
                        if (response.isSuccessful()) {
                            // The PictureUpload reply is handed on unread, and it may be null for
                            // an empty body.
                            callback.onRequestSuccess(response.body());
                        } else {
                            // Any rejection by the server, such as a failed size or format check,
                            // reaches the listener only as this fixed text.
                            callback.onRequestFailed("xxcat Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<PictureUpload> call, Throwable t) {
                        // An upload that fails without a reply, for instance when the connection
                        // drops mid-transfer, lands here. The caller gets no detail beyond the
                        // fixed string.
                        callback.onRequestFailed("Login Failed!");
                        Log.e("CartFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
