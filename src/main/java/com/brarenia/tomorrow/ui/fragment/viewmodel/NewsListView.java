/*
 * Fetches news through the NewsShow contract and publishes the News list, plus a progress flag, as
 * LiveData. Progress brackets the request.
 */
package com.brarenia.tomorrow.ui.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.News;
import com.brarenia.tomorrow.model.NewsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.NewsShow;

import java.util.List;

public class NewsListView extends ViewModel {
    public MutableLiveData<List<News>> allNewsListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();

    public void getNews(Context context, NewsShow newsShow) {
        progressLiveData.postValue(true);
        newsShow.getNews(context, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object data) {
                // This view model needs the NewsShow implementation to deliver a NewsList; other
                // types throw here.
                NewsList newsList = (NewsList) data;
                // Null is filtered out, so observers never receive a null list from this path.
                if (newsList.getNews() != null) {
                    allNewsListLiveData.postValue(newsList.getNews());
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
