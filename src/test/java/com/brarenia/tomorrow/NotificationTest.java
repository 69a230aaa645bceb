/*
 * Tests the notification screen, which takes a news id as a String extra and loads that item from
 * the server into its title, author, time and description views. The second test opens it from the
 * home bell and expects the first header item's id, passed as text.
 */
package com.brarenia.tomorrow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brarenia.tomorrow.ui.notification.NotificationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NotificationTest extends AppTestBase {

    @Test
    public void aPushedIdShowsThatNewsItemFromTheServer() throws Exception {
        Activity screen = start(new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class).putExtra("id", "6")).get();
        // The fields fill only after the request returns, so the test waits for a non-empty title.
        waitFor(() -> text(screen, R.id.title).length() > 0);
        assertEquals("Football league kicks off", text(screen, R.id.title));
        assertEquals("Sports Desk", text(screen, R.id.autherName));
        // The time view carries a fixed prefix before the date.
        assertEquals("প্রকাশ : 2021-08-06", text(screen, R.id.postTime));
        assertEquals("The new league season starts this weekend.", text(screen, R.id.description).trim());
    }

    @Test
    public void theHomeBellOpensItWithTheNewestHeaderItemAsAStringId() throws Exception {
        MainActivity main = launch();
        // The header list is reached before the bell is tapped, because the bell's id comes from
        // its first item.
        row(main.findViewById(R.id.recyclerview_hadar), 0, R.id.text_title);
        main.findViewById(R.id.notification).performClick();
        // peek leaves the intent queued, so startNext can still start it.
        assertEquals("20", shadowOf(main).peekNextStartedActivity().getStringExtra("id"));
        Activity screen = startNext(main).get();
        waitFor(() -> text(screen, R.id.title).length() > 0);
        assertEquals("কৃত্রিম বুদ্ধিমত্তা নিয়ে সম্মেলন", text(screen, R.id.title));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
