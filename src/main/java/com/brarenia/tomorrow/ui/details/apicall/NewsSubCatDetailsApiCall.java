/*
 * Fetches the news list of one sub-category from the API, authorised with the stored session
 * token, and passes the parsed SubCatDetailList to the listener, or a failure message otherwise.
 */
package com.brarenia.tomorrow.ui.details.apicall;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.model.SubCatDetailList;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsSubCatDetailsApiCall implements DetailsNewsShow {

    /**
     * Here the interface's id parameter is read as a sub-category id, so choosing this class or
     * NewsDetailsApiCall decides what the id means and which body type the listener receives.
     */
    @Override
    public void getDetailsNews(Context mContext, int subCatId, final RequestCompleteListener callback) {
        ApiUtils.getApiService("https://api-server.example/")
                .getSubCatNews("bearer " + AppSessionManager.GetToken(mContext), subCatId).enqueue(new Callback<SubCatDetailList>() {
            @Override
            public void onResponse(@NonNull Call<SubCatDetailList> call, @NonNull Response<SubCatDetailList> response) {
                if (response.isSuccessful()) {
                    // Any 2xx status counts as success, and response.body() is handed over without
                    // a check.
                    callback.onRequestSuccess(response.body());

                } else {
                    callback.onRequestFailed("xxFailed!");
                }
            }

            @Override
            public void onFailure(@NonNull Call<SubCatDetailList> call, @NonNull Throwable t) {
                callback.onRequestFailed("Failed!");
                Toast.makeText(mContext, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
