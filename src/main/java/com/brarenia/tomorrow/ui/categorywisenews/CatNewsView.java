/*
 * A ViewModel that runs a CatNewsShow request and publishes its outcome as LiveData. It posts true
 * to progressLiveData before calling, and posts false once the request either succeeds or fails.
 * On success it casts the result to CatNewsList and posts its category news list only when that
 * list is non-null. postValue lets results arrive from any thread, and a failure leaves
 * catNewsListLiveData unchanged.
 */
package com.brarenia.tomorrow.ui.categorywisenews;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

import java.util.List;

public class CatNewsView extends ViewModel {

    public MutableLiveData<List<CategoryNews>> catNewsListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();

    public void getCatNews(Context context, int id, CatNewsShow catNewsShow) {
        progressLiveData.postValue(true);
        catNewsShow.getCatNews(context,id, new RequestCompleteListener() {

            @Override
            public void onRequestSuccess(Object data) {
                // The cast needs the data passed to onRequestSuccess to be a CatNewsList, which
                // CatNewsApiCall supplies from the response body.
                CatNewsList catNewsList= (CatNewsList) data;
                if (catNewsList.getCategoryNews() != null) {
                    catNewsListLiveData.postValue(catNewsList.getCategoryNews());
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
