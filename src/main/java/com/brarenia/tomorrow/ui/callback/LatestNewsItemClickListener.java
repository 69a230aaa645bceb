/*
 * Receives taps on latest-news items with the tapped view and position.
 */
package com.brarenia.tomorrow.ui.callback;

import android.view.View;

public interface LatestNewsItemClickListener {
    void onLatestItemClickListener(View view, int position);
}
