/*
 * Runs a news search through a SearchNewsShow and publishes the results, a busy flag and a status
 * word as LiveData. searchNews sets the flag to true before the call. The listener sets it back to
 * false either way and posts "Done" or "Error", so an observer can tell a failed request from a
 * search that returned nothing new.
 */
package com.brarenia.tomorrow.ui.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.NewsSearch;
import com.brarenia.tomorrow.model.SearchNewsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.SearchNewsShow;

import java.util.List;

public class SearchNewsView extends ViewModel {
    public MutableLiveData<List<NewsSearch>> searchListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    /**
     * Holds the outcome of the latest search: "Done" after any success, "Error" after a failure.
     */
    public MutableLiveData<String> resultLiveData = new MutableLiveData<>();

    public void searchNews(Context context, String headline, String searchTxt, SearchNewsShow searchNewsShow) {
        progressLiveData.postValue(true);
        searchNewsShow.getSearch(context, headline, searchTxt, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object result) {
                SearchNewsList searchNewsList = (SearchNewsList) result;
                // A null result list is not posted, so searchListLiveData keeps its earlier
                // results even though resultLiveData still reads "Done".
                if (searchNewsList.getNewsSearch() != null) {
                    searchListLiveData.postValue(searchNewsList.getNewsSearch());
                }
                progressLiveData.postValue(false);
                resultLiveData.postValue("Done");
            }

            @Override
            public void onRequestFailed(String message) {
                progressLiveData.postValue(false);
                resultLiveData.postValue("Error");
            }
        });
    }

}
