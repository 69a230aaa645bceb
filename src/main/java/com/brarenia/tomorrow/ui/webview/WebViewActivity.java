/*
 * Shows a web page inside the app. The launching intent gives a toolbar title and a URL, and the
 * page loads in an embedded WebView with JavaScript and zoom controls turned on. The back button
 * finishes the activity.
 */
package com.brarenia.tomorrow.ui.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.brarenia.tomorrow.databinding.ActivityWebViewBinding;

public class WebViewActivity extends AppCompatActivity {

    ActivityWebViewBinding webViewBinding;
    String url = "", name = "";
    public static final int REQUEST_SELECT_FILE = 100;
    public ValueCallback<Uri[]> uploadMessage;
    public static final String USER_AGENT = "Android WebView";
    private ValueCallback<Uri> mUploadMessage;
    private static final int FILECHOOSER_RESULTCODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariables();
        initView();
        initListener();
    }

    private void initVariables() {
        webViewBinding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(webViewBinding.getRoot());
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        // A missing "url" extra leaves url null, and that value is passed straight to loadUrl.
        url = intent.getStringExtra("url");
    }

    private void initView() {
        webViewBinding.toolbarTittle.setText(name);
        LoadUrl(url);
    }

    private void initListener() {
        webViewBinding.imgBack.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Suppresses the lint warning raised by turning JavaScript on below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void LoadUrl(String url) {
        WebSettings setting = webViewBinding.mWebView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDisplayZoomControls(true);
        webViewBinding.mWebView.loadUrl(url);
        // Setting a WebViewClient keeps pages the user follows inside this WebView instead of
        // handing them to an external browser. Its page callbacks only defer to the default
        // behaviour.
        webViewBinding.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

        });
    }

}
