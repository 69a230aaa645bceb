/*
 * ViewModel that loads a sub-category's news list through a DetailsNewsShow and posts it to
 * newsListLiveData. The request is bracketed by progressLiveData set to true, then false.
 */
package com.brarenia.tomorrow.ui.details.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.SubCatDetailList;
import com.brarenia.tomorrow.model.SubCategoryNews;
import com.brarenia.tomorrow.ui.categorywisenews.CategoryNews;
import com.brarenia.tomorrow.ui.details.apicall.DetailsNewsShow;

import java.util.List;

public class DetailsView extends ViewModel {

    public MutableLiveData<List<SubCategoryNews>> newsListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CategoryNews>> newsCatListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();


    /**
     * The listener casts the response to SubCatDetailList, so the DetailsNewsShow passed in must
     * deliver that type, as NewsSubCatDetailsApiCall does.
     */
    public void getDetailsNews(Context mContext, int subCatId, DetailsNewsShow detailsNewsShow) {
        // postValue may be called from any thread; the value is applied on the main thread.
        progressLiveData.postValue(true);
        detailsNewsShow.getDetailsNews(mContext,subCatId, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object response) {

                SubCatDetailList model = (SubCatDetailList) response;
                // A null list leaves the previous value in place instead of posting null.
                if (model.getSubCategoryNews()!= null) {
                    newsListLiveData.postValue(model.getSubCategoryNews());
                }
                progressLiveData.postValue(false);

            }

            @Override
            public void onRequestFailed(String error) {
                progressLiveData.postValue(false);
            }
        });
    }


}
