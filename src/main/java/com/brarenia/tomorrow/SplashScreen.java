/*
 * Shows a full-screen splash and, three seconds after each resume, checks connectivity. If mobile
 * or Wi-Fi is connected or connecting, it opens MainActivity and finishes. If either network
 * reports disconnected, it shows a snackbar that stays up, with an action that opens Wi-Fi
 * settings. The delayed check is posted in onResume and removed in onPause, so coming back from
 * settings starts a fresh three-second wait.
 */
package com.brarenia.tomorrow;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.brarenia.tomorrow.utils.AppSessionManager;

public class SplashScreen extends AppCompatActivity {
    /**
     * Delay in milliseconds between a resume and the connectivity check.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3000;
    /**
     * Created on the main thread and bound to its looper, so the posted check runs on the UI
     * thread.
     */
    private final Handler handler = new Handler();
    AppSessionManager appSessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);
        appSessionManager = new AppSessionManager(SplashScreen.this);
        // Hide the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // setStatusBarColor exists only from Lollipop on, hence the version check. It needs
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.purple_500));

        }

    }

    public final boolean isInternetOn() {

        ConnectivityManager connec;
        connec = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connecting counts as online, so MainActivity may start before the link is usable.
        if (stateOf(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED
                || stateOf(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING
                || stateOf(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING
                || stateOf(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {
            gotoMainActivity();
            return true;
        } else if (stateOf(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED
                || stateOf(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {
            // Reached when either network type reports DISCONNECTED. Because stateOf maps a
            // missing type to DISCONNECTED, a device with no mobile radio and Wi-Fi off lands
            // here. Any other mix of states falls through to the last return false and shows no
            // snackbar.
            Snackbar snackbar =  Snackbar.make(findViewById(android.R.id.content), getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.connect, new OpenWifiSettingsListener());
            snackbar.setBackgroundTint(getColor(R.color.red));
            snackbar.show();
            return false;
        }
        return false;
    }

    /**
     * A network type that the device does not have (no mobile data on a Wi-Fi-only tablet) counts
     * as disconnected.
     */
    private static NetworkInfo.State stateOf(ConnectivityManager connec, int type) {
        NetworkInfo info = connec.getNetworkInfo(type);
        return info == null ? NetworkInfo.State.DISCONNECTED : info.getState();
    }

    public class OpenWifiSettingsListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Opens the system Wi-Fi settings screen; when the user comes back, onResume schedules
            // a new check.
            startActivity(new Intent("android.settings.WIFI_SETTINGS"));
        }
    }

    private void gotoMainActivity() {
        startActivity(new Intent(SplashScreen.this, MainActivity.class));
        // finish removes the splash from the task, so Back from MainActivity does not return to
        // it.
        finish();

    }

    @Override
    protected  void onResume() {
        super.onResume();
        handleSplashScreen();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A check still waiting is dropped; the next resume posts a new one.
        handler.removeCallbacksAndMessages(null);
    }

    private void handleSplashScreen() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isInternetOn();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

}
