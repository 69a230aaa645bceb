/*
 * Callback for a click on a member news item, passing the View and an integer position.
 */
package com.brarenia.tomorrow.ui.fragment.apicall.callback;

import android.view.View;

public interface MemberNewsClickListener {
    public void onMemberItemClick(View view, int position);
}
