/*
 * ViewModel that loads a news item's details through a DetailsNewsShow and publishes them as
 * LiveData: a one-element details list, the related news list, and a progress flag. The flag is
 * set true before the request and false once it finishes either way.
 */
package com.brarenia.tomorrow.ui.details.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.ui.details.apicall.DetailsNewsShow;
import com.brarenia.tomorrow.ui.details.data.NewsDetails;
import com.brarenia.tomorrow.ui.details.data.NewsDetailsList;
import com.brarenia.tomorrow.ui.details.data.RelatedNews;

import java.util.Collections;
import java.util.List;

public class AllDetailsNewsView extends ViewModel {

    public MutableLiveData<List<NewsDetails>> newsListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<RelatedNews>> newsRelatedLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();


    public void getDetailsAllNews(Context mContext, int newsId, DetailsNewsShow detailsNewsShow) {
        progressLiveData.postValue(true);
        detailsNewsShow.getDetailsNews(mContext,newsId, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object response) {

                // The cast holds only for implementations that deliver a NewsDetailsList, such as
                // NewsDetailsApiCall; the SubCatDetailList from NewsSubCatDetailsApiCall would
                // throw ClassCastException here.
                NewsDetailsList model = (NewsDetailsList) response;
                if (model.getNewsDetails()!= null) {
                    // The single details object is wrapped in an immutable one-element list to
                    // match the List type of newsListLiveData.
                    newsListLiveData.postValue(Collections.singletonList(model.getNewsDetails()));
                }
                if (model.getRelatedNews()!= null) {
                    newsRelatedLiveData.postValue(model.getRelatedNews());
                }
                progressLiveData.postValue(false);

            }

            @Override
            public void onRequestFailed(String error) {
                // On failure only progress is cleared; both lists keep whatever they held before.
                progressLiveData.postValue(false);
            }
        });
    }


}
