package com.brarenia.tomorrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.ui.fragment.HomeFragment;

import org.junit.Test;

public class AppStartTest extends AppTestBase {

    @Test
    public void launcherPassesTheSplashAndMainShowsTheHomeTabFromTheServer() throws Exception {
        MainActivity main = launch();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(home instanceof HomeFragment);
        assertEquals(View.VISIBLE, MainActivity.activityMainBinding.dot1.getVisibility());
        RecyclerView news = home.getView().findViewById(R.id.recyclerview_news);
        waitFor(() -> news.getAdapter().getItemCount() > 0);
    }
}
