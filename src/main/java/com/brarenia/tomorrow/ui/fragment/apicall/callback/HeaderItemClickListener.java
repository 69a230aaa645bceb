/*
 * Callback for a click on a header item, passing the View and an integer position.
 */
package com.brarenia.tomorrow.ui.fragment.apicall.callback;

import android.view.View;

public interface HeaderItemClickListener {
    public void onClickListener(View view, int position);
}
