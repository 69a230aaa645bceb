/*
 * Holds the three views of the item_heder layout, whose root is a RelativeLayout. bind finds
 * parentView, textTitle and tvTime by id and throws a NullPointerException naming the first absent
 * id. The inflate overloads only produce the tree that bind checks.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class ItemHederBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final SolaimanLipiTextView textTitle;

  @NonNull
  public final SolaimanLipiTextView tvTime;

  /**
   * Private, and built only by bind after all three lookups succeeded.
   */
  private ItemHederBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout parentView,
      @NonNull SolaimanLipiTextView textTitle, @NonNull SolaimanLipiTextView tvTime) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.textTitle = textTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHederBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent is given, so the parent supplies layout params only and
    // the inflated RelativeLayout root is what bind gets.
    View root = inflater.inflate(R.layout.item_heder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHederBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.parentView;
      LinearLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.text_title;
      SolaimanLipiTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      SolaimanLipiTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the three
      // lookups.
      return new ItemHederBinding((RelativeLayout) rootView, parentView, textTitle, tvTime);
    }
    // Only a break reaches this, and id then names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
