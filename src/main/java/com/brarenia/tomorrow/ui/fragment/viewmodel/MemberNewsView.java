/*
 * Fetches member news through a MemberNewsShow and exposes the SpcMemberNews list and a progress
 * flag as LiveData. Progress is set before the request and cleared by either callback.
 */
package com.brarenia.tomorrow.ui.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.MemberNewsList;
import com.brarenia.tomorrow.model.SpcMemberNews;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.MemberNewsShow;

import java.util.List;

public class MemberNewsView extends ViewModel {
    public MutableLiveData<List<SpcMemberNews>> memberNewsListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();

    public void getMemberNews(Context context, MemberNewsShow newsShow) {
        progressLiveData.postValue(true);
        newsShow.getMemberNews(context, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object data) {
                // The cast assumes a MemberNewsList; any other type throws here, and progress then
                // stays true.
                MemberNewsList memberNewsList = (MemberNewsList) data;
                // With a null list, nothing is posted, and observers keep the previous items.
                if (memberNewsList.getSpcMemberNews() != null) {
                    memberNewsListLiveData.postValue(memberNewsList.getSpcMemberNews());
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
