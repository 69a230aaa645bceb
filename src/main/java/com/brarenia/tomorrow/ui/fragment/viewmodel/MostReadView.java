/*
 * Loads most-read news through a MostReadShow and exposes the MostReadNews list and a progress
 * flag as LiveData. On failure only the flag is reset.
 */
package com.brarenia.tomorrow.ui.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.MostReadNews;
import com.brarenia.tomorrow.model.MostReadNewsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.MostReadShow;

import java.util.List;

public class MostReadView extends ViewModel {
    public MutableLiveData<List<MostReadNews>> allNewsListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();

    public void getMostReadNews(Context context, MostReadShow newsShow) {
        progressLiveData.postValue(true);
        newsShow.getMostRead(context, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object data) {
                // The success data must be a MostReadNewsList; a different type throws before
                // progress is cleared.
                MostReadNewsList mostReadNewsList = (MostReadNewsList) data;
                // A null list is not posted, so allNewsListLiveData keeps its previous value.
                if (mostReadNewsList.getMostReadNews() != null) {
                    allNewsListLiveData.postValue(mostReadNewsList.getMostReadNews());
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
