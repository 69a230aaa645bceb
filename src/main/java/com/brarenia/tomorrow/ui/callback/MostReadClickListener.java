/*
 * Receives taps on most-read items, reporting the view and item position.
 */
package com.brarenia.tomorrow.ui.callback;

import android.view.View;

public interface MostReadClickListener {
    void onMostItemClickListener(View view, int position);
}
