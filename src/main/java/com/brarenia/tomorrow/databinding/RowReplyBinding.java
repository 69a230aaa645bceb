/*
 * Inflates or wraps the row_reply layout, a LinearLayout root holding a tvReply text view. bind
 * looks up only tvReply by id. rootReply is the root itself, so rootReply and getRoot refer to the
 * same LinearLayout.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class RowReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootReply;

  @NonNull
  public final SolaimanLipiTextView tvReply;

  private RowReplyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootReply,
      @NonNull SolaimanLipiTextView tvReply) {
    this.rootView = rootView;
    this.rootReply = rootReply;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the row itself rather than the parent.
    View root = inflater.inflate(R.layout.row_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast first with no lookup, so a root of another type fails with ClassCastException before
      // tvReply is searched. This step cannot break out.
      LinearLayout rootReply = (LinearLayout) rootView;

      id = R.id.tvReply;
      SolaimanLipiTextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      return new RowReplyBinding((LinearLayout) rootView, rootReply, tvReply);
    }
    // tvReply is the only lookup that can break, so the message always names tvReply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
