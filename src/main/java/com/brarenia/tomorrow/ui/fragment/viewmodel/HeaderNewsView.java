/*
 * Fetches header news through a HeaderNewsShow and exposes the HeaderNewsLatest list and a
 * progress flag as LiveData. Progress goes true before the request and false after either
 * callback.
 */
package com.brarenia.tomorrow.ui.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.HeaderNewsLatest;
import com.brarenia.tomorrow.model.HeaderNewsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.HeaderNewsShow;

import java.util.List;

public class HeaderNewsView extends ViewModel {
    public MutableLiveData<List<HeaderNewsLatest>> headerNewsListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();

    public void getHeaderNews(Context context, HeaderNewsShow newsShow) {
        progressLiveData.postValue(true);
        newsShow.getHeaderNews(context, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object data) {
                // The cast assumes a HeaderNewsList; any other type throws here, and progress then
                // stays true.
                HeaderNewsList headerNewsList = (HeaderNewsList) data;
                // A null list leaves the LiveData at its previous value, so observers see no
                // update rather than a null.
                if (headerNewsList.getHeaderNewsLatest() != null) {
                    headerNewsListLiveData.postValue(headerNewsList.getHeaderNewsLatest());
                }
                progressLiveData.postValue(false);
            }

            @Override
            public void onRequestFailed(String errorMessag) {
                progressLiveData.postValue(false);
            }
        });
    }
}
