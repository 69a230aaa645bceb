/*
 * Callback for a tapped sub-category news row, given the clicked view and its adapter position.
 */
package com.brarenia.tomorrow.ui.categorywisenews;

import android.view.View;

public interface subCatClickListener {
    void onSubItemClickListener(View view, int position);
}
