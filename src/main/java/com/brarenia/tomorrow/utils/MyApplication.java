package com.brarenia.tomorrow.utils;

import android.app.Application;

import com.google.firebase.FirebaseApp;

public class MyApplication extends Application {

    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // No manifest merger here, so no FirebaseInitProvider: the app starts Firebase itself.
        FirebaseApp.initializeApp(this);
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }
}
