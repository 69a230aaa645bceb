/*
 * Receives taps on news rows; CatNewsListActivity implements it for its category list.
 */
package com.brarenia.tomorrow.ui.callback;

import android.view.View;

public interface NewItemClickListener {
    void onNewsItemClickListener(View view, int position);
}
