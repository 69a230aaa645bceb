/*
 * Checks the launch path against the local news server that AppTestBase starts: the launcher
 * splash hands over to MainActivity, which shows HomeFragment and fills its news list from the
 * server. The two other cases set what Robolectric's ConnectivityManager reports for the mobile
 * and Wi-Fi types. They then advance the main looper's clock to test when MainActivity starts, or
 * that it stays unstarted and a no-connection Snackbar appears.
 */
package com.brarenia.tomorrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

public class AppStartTest extends AppTestBase {

    @Test
    public void launcherPassesTheSplashAndMainShowsTheHomeTabFromTheServer() throws Exception {
        // launch lets three seconds of the splash's delay pass and starts the activity the splash
        // started last.
        MainActivity main = launch();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(home instanceof HomeFragment);
        // MainActivity keeps its binding in a static field, so the test reads dot1 without holding
        // a view reference.
        assertEquals(View.VISIBLE, MainActivity.activityMainBinding.dot1.getVisibility());
        RecyclerView news = home.getView().findViewById(R.id.recyclerview_news);
        // The list fills only after the server answers. waitFor alternates idling the main looper
        // with 20 ms sleeps until rows appear, and fails after ten seconds.
        waitFor(() -> news.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aWifiOnlyDeviceStartsMainOnceAtThreeSecondsAfterTheSplashLastResumed() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile info is removed and Wi-Fi is reported as connected, so the only connection the
        // splash can find is Wi-Fi.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ActivityController<Activity> splash = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Timing trace: after 2 s, pausing and resuming makes the splash start its wait again. Two
        // more seconds makes 4 s in total but only 2 s since the resume, so nothing has started
        // yet. Five more seconds reaches 7 s since the resume, past the 3-second delay, and
        // exactly one MainActivity start is recorded.
        splash.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns. This null therefore shows that no
        // second start of MainActivity was queued.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withoutMobileOrWifiTheSplashStaysWithARedSnackbarWhoseConnectOpensWifiSettings() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both types get info in a disconnected state rather than no info, so the splash finds
        // networks that exist but none that is connected.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())).get();
        // Thirteen seconds is far past the 3-second delay. No start by now means the splash is
        // waiting for a connection, not for time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertNull(shadowOf(splash).getNextStartedActivity());
        TextView text = splash.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(splash.getString(R.string.no_internet), text.getText().toString());
        assertTrue(text.isShown());
        // The Snackbar's text sits two levels inside the bar's own view, and that view's
        // background carries the color.
        View bar = (View) text.getParent().getParent();
        // Real pixels are drawn only because this test uses NATIVE graphics mode. The sampled
        // pixel lies at mid-width in row 1, inside the bar's background and above the centered
        // text.
        Bitmap bitmap = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        assertEquals(splash.getColor(R.color.red), bitmap.getPixel(bar.getWidth() / 2, 1));
        // snackbar_action is the Snackbar's button. Tapping it must start the system Wi-Fi
        // settings action.
        splash.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(splash).getNextStartedActivity().getAction());
    }
}
