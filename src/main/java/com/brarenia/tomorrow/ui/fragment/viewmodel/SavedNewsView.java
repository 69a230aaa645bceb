/*
 * Loads a user's saved news through a SavedNewsShow and exposes the result to a screen as
 * LiveData. getSavedNews sets progressLiveData to true before the request and sets it back to
 * false on success or failure. Only a non-null list is posted, so when the response carries no
 * list, observers keep whatever value savedListLiveData held before.
 */
package com.brarenia.tomorrow.ui.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.SaveNews;
import com.brarenia.tomorrow.model.SavedNewsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.SavedNewsShow;

import java.util.List;

public class SavedNewsView extends ViewModel {
    public MutableLiveData<List<SaveNews>> savedListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    
    public void getSavedNews(Context context, String userId, SavedNewsShow savedNewsShow) {
        progressLiveData.postValue(true);
        savedNewsShow.getSavedNewsShow(context, userId, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object result) {
                // The success callback is cast to SavedNewsList, so the SavedNewsShow must pass
                // that type to onRequestSuccess.
                SavedNewsList saveNewsList = (SavedNewsList) result;
                if (saveNewsList.getSaveNews() != null) {
                    savedListLiveData.postValue(saveNewsList.getSaveNews());
                }
                progressLiveData.postValue(false);
            }

            @Override
            public void onRequestFailed(String message) {
                progressLiveData.postValue(false);
            }
        });
    }
}
