/*
 * Gives typed access to the views of the item_sub_cat layout. bind resolves six child ids in
 * order, throwing on the first absent one, and takes the FrameLayout root itself as rootLayout.
 * The field root is a LinearLayout found by the id root, not the layout root; only getRoot and
 * rootLayout return the layout root.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class ItemSubCatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView image;

  /**
   * A LinearLayout found by the id root. Since the layout root must be a FrameLayout, this can
   * never be that root view once bind succeeds.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SolaimanLipiTextView tvTime;

  @NonNull
  public final SolaimanLipiTextView tvTitle;

  private ItemSubCatBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout cardView,
      @NonNull LinearLayout header, @NonNull ImageView image, @NonNull LinearLayout root,
      @NonNull FrameLayout rootLayout, @NonNull SolaimanLipiTextView tvTime,
      @NonNull SolaimanLipiTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.header = header;
    this.image = image;
    this.root = root;
    this.rootLayout = rootLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inside inflate, root is the freshly inflated layout root and is unrelated to the root field.
    // The inflater is told not to attach so that this method decides, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCatBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    // Leaving this block by break is the only path to the throw below.
    missingId: {
      id = R.id.card_view;
      RelativeLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // rootLayout needs no lookup, so it can never be the reported id. A root that is not a
      // FrameLayout throws ClassCastException here, before tvTime and tvTitle are checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tvTime;
      SolaimanLipiTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SolaimanLipiTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSubCatBinding((FrameLayout) rootView, cardView, header, image, root, rootLayout,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
