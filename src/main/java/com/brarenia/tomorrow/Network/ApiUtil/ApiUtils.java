/*
 * Builds an APIService implementation for the given base URL from the client RetroClient returns,
 * logging the URL first.
 */
package com.brarenia.tomorrow.Network.ApiUtil;

import android.util.Log;

import com.brarenia.tomorrow.Network.APIService;
import com.brarenia.tomorrow.Network.RetroClient;

public class ApiUtils {
    public static APIService getApiService(String url) {
        Log.d("responsedata", url);
        return RetroClient.getClient(url).create(APIService.class);
    }
}
