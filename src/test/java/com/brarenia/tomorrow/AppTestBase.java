package com.brarenia.tomorrow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.ui.login.apicall.LoginAPICall;
import com.brarenia.tomorrow.ui.login.viewmodel.LoginView;
import com.brarenia.tomorrow.ui.register.apicall.RegisterApicall;
import com.brarenia.tomorrow.utils.AppSessionManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

/** Starts the news server's stand-in for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = NewsServer.start(0);
        System.setProperty("tomorrow.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("tomorrow.server");
    }

    /** Runs the main looper until the condition holds, while the server answers. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Starts the activity that the given one started last. */
    protected static <T extends Activity> ActivityController<T> startNext(Activity from) throws Exception {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Launches the app from its launcher intent, lets the splash pass, and returns MainActivity. */
    protected static MainActivity launch() throws Exception {
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return AppTestBase.<MainActivity>startNext(splash).get();
    }

    /** Waits until the list holds the position, lays it out and returns the view of that row with the id. */
    protected static View row(RecyclerView list, int position, int id) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Registers a user on the stand-in and signs in through the app's own login classes. */
    protected static void signIn() {
        Context app = RuntimeEnvironment.getApplication();
        AtomicBoolean registered = new AtomicBoolean();
        new RegisterApicall().getRegister(app, "Rina", "rina@example.com", "01711111111", 2, "secret",
                new RequestCompleteListener() {
                    public void onRequestSuccess(Object result) {
                        registered.set(true);
                    }

                    public void onRequestFailed(String message) {
                    }
                });
        waitFor(registered::get);
        new LoginView().getLogin(app, "rina@example.com", "secret", new LoginAPICall());
        waitFor(() -> new AppSessionManager(app).isLoggedIn());
    }
}
