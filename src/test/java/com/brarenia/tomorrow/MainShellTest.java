/*
 * Tests the main activity's shell: the four bottom tabs and the double-back exit. Each tab puts
 * its fragment in the container, shows its own dot, tints its own background and sets the drawer
 * lock. Tabs are visited as indexes 1, 2, 3 and then 0, so the return to home must unlock the
 * drawer again. The back test steps the main looper's clock to pin the two-second exit window from
 * both sides.
 */
package com.brarenia.tomorrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleRegistry;

import com.brarenia.tomorrow.databinding.ActivityMainBinding;
import com.brarenia.tomorrow.ui.fragment.CategoryFragment;
import com.brarenia.tomorrow.ui.fragment.HomeFragment;
import com.brarenia.tomorrow.ui.fragment.ProfileFragment;
import com.brarenia.tomorrow.ui.fragment.SearchFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MainShellTest extends AppTestBase {

    @Test
    public void eachTabSwapsTheFragmentAndTheHighlightAndOnlyHomeLeavesTheDrawerUsable() throws Exception {
        MainActivity main = launch();
        ActivityMainBinding b = MainActivity.activityMainBinding;
        View[] tabs = {b.lyt1, b.lyt2, b.lyt3, b.lyt4};
        View[] dots = {b.dot1, b.dot2, b.dot3, b.dot4};
        Class<?>[] fragments = {HomeFragment.class, CategoryFragment.class, SearchFragment.class, ProfileFragment.class};
        // Baseline count for the check made after all tabs have been switched.
        int observers = ((LifecycleRegistry) main.getLifecycle()).getObserverCount();
        for (int tab : new int[]{1, 2, 3, 0}) {
            tabs[tab].performClick();
            // Fragment transactions run on the main looper, so it is idled before the container is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(fragments[tab].isInstance(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)));
            for (int i = 0; i < 4; i++) {
                // The selected tab has a visible dot and a #ECECFF background; every other tab has
                // an invisible dot and white.
                assertEquals(i == tab ? View.VISIBLE : View.INVISIBLE, dots[i].getVisibility());
                assertEquals(Color.parseColor(i == tab ? "#ECECFF" : "#FFFFFF"), ((ColorDrawable) tabs[i].getBackground()).getColor());
            }
            assertEquals(tab == 0 ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                    b.drawer.getDrawerLockMode(GravityCompat.START));
        }
        // Replaced tabs leave no observers on the activity.
        assertEquals(observers, ((LifecycleRegistry) main.getLifecycle()).getObserverCount());
    }

    @Test
    public void backShowsTheToastAndASecondBackWithinTwoSecondsExits() throws Exception {
        MainActivity main = launch();
        // The first back only shows the R.string.back toast.
        back(main);
        assertEquals(main.getString(R.string.back), ShadowToast.getTextOfLatestToast());
        // After a full two seconds the window has lapsed, so the second back shows another toast
        // and the activity stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        back(main);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // 1.5 s later the third back falls inside the window opened by the second, so the activity
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        back(main);
        assertTrue(main.isFinishing());
    }

    private static void back(MainActivity main) {
        // Both down and up are sent, as a real key press would send them.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
