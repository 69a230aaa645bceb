/*
 * Requests category news through a HomeCatShow and publishes the HomeCategoryNews list, plus a
 * progress flag, as LiveData. On failure only the flag is reset, leaving the list at its last
 * value.
 */
package com.brarenia.tomorrow.ui.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.HomeCategoryNews;
import com.brarenia.tomorrow.model.HomeCategoryNewsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.HomeCatShow;

import java.util.List;

public class HomeCatView extends ViewModel {
    public MutableLiveData<List<HomeCategoryNews>> homeCatListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();

    public void getHomeCatNews(Context context, HomeCatShow newsShow) {
        progressLiveData.postValue(true);
        newsShow.getHomeCat(context, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object data) {
                // The success data must be a HomeCategoryNewsList; a different type throws before
                // progress is set back to false.
                HomeCategoryNewsList homeCategoryNewsList = (HomeCategoryNewsList) data;
                // Null is filtered out, so the list LiveData is never set to null by this
                // callback.
                if (homeCategoryNewsList.getCategoryNews() != null) {
                    homeCatListLiveData.postValue(homeCategoryNewsList.getCategoryNews());
                }
                progressLiveData.postValue(false);
            }

            @Override
            public void onRequestFailed(String errorMessage) {
                progressLiveData.postValue(false);
            }
        });
    }
}
