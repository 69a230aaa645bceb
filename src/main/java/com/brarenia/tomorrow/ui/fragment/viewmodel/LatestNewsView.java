/*
 * Offers two fetches over the NewsShow contract. getLatestNews expects a LatestNewsList and feeds
 * newsListLiveData; getCategory expects a CategoryList and feeds allCatListLiveData. Both set the
 * one shared progressLiveData to true before the call and to false when their callback returns.
 * The caller must therefore supply a NewsShow whose result type matches the method it calls.
 */
package com.brarenia.tomorrow.ui.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.Category;
import com.brarenia.tomorrow.model.CategoryList;
import com.brarenia.tomorrow.model.LatestNewsList;
import com.brarenia.tomorrow.model.NewsLatest;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.NewsShow;

import java.util.List;

public class LatestNewsView extends ViewModel {
    public MutableLiveData<List<NewsLatest>> newsListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Category>> allCatListLiveData = new MutableLiveData<>();
    /**
     * Shared by both methods; with two requests in flight, the first to finish posts false while
     * the other is still pending.
     */
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();

    public void getLatestNews(Context context, NewsShow newsShow) {
        progressLiveData.postValue(true);
        newsShow.getNews(context, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object data) {
                LatestNewsList newsLatest = (LatestNewsList) data;
                // A null list is skipped, so the earlier value remains.
                if (newsLatest.getNewsLatest() != null) {
                    newsListLiveData.postValue(newsLatest.getNewsLatest());
                }
                progressLiveData.postValue(false);
            }

            @Override
            public void onRequestFailed(String errorMessag) {
                progressLiveData.postValue(false);
            }
        });
    }

    public void getCategory(Context context, NewsShow newsShow) {
        progressLiveData.postValue(true);
        newsShow.getNews(context, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object data) {
                // Unlike getLatestNews, this cast expects a CategoryList from the same NewsShow
                // type; a mismatched implementation throws ClassCastException here.
                CategoryList categoryList = (CategoryList) data;
                if (categoryList.getCategory() != null) {
                    allCatListLiveData.postValue(categoryList.getCategory());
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
