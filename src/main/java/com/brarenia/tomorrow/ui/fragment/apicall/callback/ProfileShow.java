/*
 * Contract for uploading a profile image as OkHttp multipart parts: the user id as a RequestBody
 * and the file as a MultipartBody.Part, with the outcome sent to the listener.
 */
package com.brarenia.tomorrow.ui.fragment.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ProfileShow {
    public void updateProfileImage(Context context, RequestBody userId, MultipartBody.Part file, RequestCompleteListener requestCompleteListener);
}
