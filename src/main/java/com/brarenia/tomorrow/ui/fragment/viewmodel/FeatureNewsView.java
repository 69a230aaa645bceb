/*
 * Fetches feature news through a FeatureNewsShow and publishes three LiveData values: a progress
 * flag, the response date, and the single feature item wrapped in a list. Progress brackets the
 * request and is cleared by either callback.
 */
package com.brarenia.tomorrow.ui.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.FeatureNews;
import com.brarenia.tomorrow.model.FeatureNewsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.FeatureNewsShow;

import java.util.Collections;
import java.util.List;

public class FeatureNewsView extends ViewModel {
    public MutableLiveData<List<FeatureNews>> featureNewsListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<String> date = new MutableLiveData<>();

    public void getFeatureNews(Context context, FeatureNewsShow newsShow) {
        progressLiveData.postValue(true);
        newsShow.getFeatureNews(context, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object data) {
                FeatureNewsList featureNewsList = (FeatureNewsList) data;
                // The date is posted even when the feature item is null, so observers can receive
                // a new date with no list update.
                date.postValue(featureNewsList.getDate());
                if (featureNewsList.getFeatureNews() != null) {
                    // singletonList wraps the one FeatureNews in an immutable one-element list;
                    // when the item is null, this step is skipped and the previous list value
                    // stays in place.
                    featureNewsListLiveData.postValue(Collections.singletonList(featureNewsList.getFeatureNews()));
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
