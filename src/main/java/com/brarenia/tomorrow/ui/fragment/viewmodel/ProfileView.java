/*
 * Fetches profile data through the NewsShow contract and publishes only its image value, into
 * imageUrl, with a progress flag around the request.
 */
package com.brarenia.tomorrow.ui.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.ProfileData;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.NewsShow;

public class ProfileView extends ViewModel {
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();

    public void getNews(Context context, NewsShow newsShow) {
        progressLiveData.postValue(true);
        newsShow.getNews(context, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object data) {
                // The NewsShow implementation must yield ProfileData; other types throw before
                // progress is cleared.
                ProfileData profileData = (ProfileData) data;
                // The value is posted without a null check, so observers may receive null for the
                // image.
                imageUrl.postValue(profileData.getImage());
                progressLiveData.postValue(false);
            }

            @Override
            public void onRequestFailed(String errorMessag) {
                progressLiveData.postValue(false);
            }
        });
    }
}
