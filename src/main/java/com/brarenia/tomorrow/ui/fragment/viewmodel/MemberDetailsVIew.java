/*
 * Fetches member details news through a MemberDetailsShow and publishes the resulting
 * SpcMemberNews items, plus a progress flag, as LiveData. Progress is set to true before the
 * request and to false after either callback, while the list is only touched on a non-null
 * success.
 */
package com.brarenia.tomorrow.ui.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.MemberNewsDetailsList;
import com.brarenia.tomorrow.model.SpcMemberNews;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.MemberDetailsShow;

import java.util.List;

public class MemberDetailsVIew extends ViewModel {
    /**
     * Holds SpcMemberNews items, the same element type MemberNewsView uses, but filled from a
     * MemberNewsDetailsList.
     */
    public MutableLiveData<List<SpcMemberNews>> memberNewsListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();

    public void getMemberDetailsNews(Context context, MemberDetailsShow newsShow) {
        progressLiveData.postValue(true);
        newsShow.getMemberDetailsNews(context, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object data) {
                MemberNewsDetailsList memberNewsDetailsList = (MemberNewsDetailsList) data;
                // Skipping a null list keeps the last posted items instead of clearing them.
                if (memberNewsDetailsList.getSpcMemberNews() != null) {
                    memberNewsListLiveData.postValue(memberNewsDetailsList.getSpcMemberNews());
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
