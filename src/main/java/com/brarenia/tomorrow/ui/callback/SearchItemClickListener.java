/*
 * Two tap callbacks for search results: news items and news-store items, each with position.
 */
package com.brarenia.tomorrow.ui.callback;

import android.view.View;

public interface SearchItemClickListener {
    void onNewsItemClickListener(View view, int position);
    void onNewsStoreItemClickListener(View view, int position);
}
