/*
 * Uploads a profile image through a ProfileShow and reports the outcome three ways.
 * successLiveData gets 1 or 0, and the progress flag brackets the request. A short Toast shows the
 * status code on success or the error message on failure.
 */
package com.brarenia.tomorrow.ui.fragment.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.PictureUpload;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.ProfileShow;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileImageUpdateView extends ViewModel {
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    /**
     * 1 means the upload succeeded and 0 means it failed; the value stays unset until the first
     * callback.
     */
    public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();

    /**
     * userId and uploadImage are handed to the ProfileShow implementation as given.
     */
    public void UpdateProfileImage(final Context context, RequestBody userId, MultipartBody.Part uploadImage, ProfileShow newsShow) {
        progressLiveData.postValue(true);
        newsShow.updateProfileImage(context, userId, uploadImage, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object data) {
                PictureUpload picData = (PictureUpload) data;
                // Prefixing "" turns the status code into the Toast text.
                Toast.makeText(context, ""+picData.getStatusCode(), Toast.LENGTH_SHORT).show();
                successLiveData.postValue(1);
                progressLiveData.postValue(false);
            }

            @Override
            public void onRequestFailed(String errorMessag) {
                // Unlike success, failure also shows the listener's message in a Toast; a null
                // message would display as "null" through the concatenation.
                successLiveData.postValue(0);
                progressLiveData.postValue(false);
                Toast.makeText(context, ""+errorMessag, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
