/*
 * Inflates or wraps the row_comment layout and keeps typed references to its seven child views,
 * including the rvReply list and the reply and showReply text views, under a RelativeLayout root.
 * inflate builds the view tree and hands it to bind. bind resolves every child by id and only then
 * calls the private constructor, so an instance never has a null field. Callers get the root
 * through getRoot to place it in a list or parent.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class RowCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lytListHeader;

  @NonNull
  public final RelativeLayout parentPanel;

  @NonNull
  public final SolaimanLipiTextView reply;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final SolaimanLipiTextView showReply;

  @NonNull
  public final SolaimanLipiTextView tvListTitle;

  /**
   * Declared as a plain View, so callers must cast it themselves if they need a more specific
   * type.
   */
  @NonNull
  public final View views;

  private RowCommentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lytListHeader,
      @NonNull RelativeLayout parentPanel, @NonNull SolaimanLipiTextView reply,
      @NonNull RecyclerView rvReply, @NonNull SolaimanLipiTextView showReply,
      @NonNull SolaimanLipiTextView tvListTitle, @NonNull View views) {
    this.rootView = rootView;
    this.lytListHeader = lytListHeader;
    this.parentPanel = parentPanel;
    this.reply = reply;
    this.rvReply = rvReply;
    this.showReply = showReply;
    this.tvListTitle = tvListTitle;
    this.views = views;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.row_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in field order. If, say, rvReply is absent, id still holds R.id.rvReply at
    // the break and the exception below names it, even if later views are also missing.
    missingId: {
      id = R.id.lytListHeader;
      LinearLayout lytListHeader = rootView.findViewById(id);
      if (lytListHeader == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      RelativeLayout parentPanel = rootView.findViewById(id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.reply;
      SolaimanLipiTextView reply = rootView.findViewById(id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.rvReply;
      RecyclerView rvReply = rootView.findViewById(id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.showReply;
      SolaimanLipiTextView showReply = rootView.findViewById(id);
      if (showReply == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      SolaimanLipiTextView tvListTitle = rootView.findViewById(id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.views;
      View views = rootView.findViewById(id);
      if (views == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new RowCommentBinding((RelativeLayout) rootView, lytListHeader, parentPanel, reply,
          rvReply, showReply, tvListTitle, views);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
