/*
 * Starts WebViewActivity with "name" and "url" extras and checks that the toolbar title shows the
 * name. Robolectric's WebView shadow reports the url as the last loaded address, and tapping the
 * back image finishes the activity; isFinishing is true right after the click.
 */
package com.brarenia.tomorrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.brarenia.tomorrow.ui.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WebViewTest extends AppTestBase {

    @Test
    public void showsTheTitleLoadsTheAddressAndBackClosesIt() throws Exception {
        Activity web = start(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("name", "Privacy Policy").putExtra("url", "http://media-site.example/privacy-policy")).get();
        assertEquals("Privacy Policy", ((TextView) web.findViewById(R.id.toolbarTittle)).getText().toString());
        assertEquals("http://media-site.example/privacy-policy", shadowOf((WebView) web.findViewById(R.id.mWebView)).getLastLoadedUrl());
        web.findViewById(R.id.img_back).performClick();
        assertTrue(web.isFinishing());
    }
}
