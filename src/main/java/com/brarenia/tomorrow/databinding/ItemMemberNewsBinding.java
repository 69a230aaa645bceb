/*
 * Gives typed access to the views of the item_member_news layout. Both inflate overloads end in
 * bind. bind looks up each required id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The root view must be a FrameLayout, and it is exposed
 * both by getRoot and as rootLayout.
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

public final class ItemMemberNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final SolaimanLipiTextView pagerTextview;

  /**
   * This is the layout root itself, the same object getRoot returns; bind never searches for it by
   * id.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SolaimanLipiTextView tvTime;

  private ItemMemberNewsBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout cardView,
      @NonNull LinearLayout header, @NonNull ImageView image, @NonNull ImageView image2,
      @NonNull SolaimanLipiTextView pagerTextview, @NonNull FrameLayout rootLayout,
      @NonNull SolaimanLipiTextView tvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.header = header;
    this.image = image;
    this.image2 = image2;
    this.pagerTextview = pagerTextview;
    this.rootLayout = rootLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent,
    // while a non-null parent still supplies layout params for it. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberNewsBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    // A lookup that returns null breaks out of this block. Such a break is the only way past the
    // block's end, so reaching the throw means some id was missing.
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

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.pager_textview;
      SolaimanLipiTextView pagerTextview = rootView.findViewById(id);
      if (pagerTextview == null) {
        break missingId;
      }

      // There is no lookup here, so id still names pager_textview; if the root is not a
      // FrameLayout, this cast throws ClassCastException instead of the missing-view error.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tvTime;
      SolaimanLipiTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMemberNewsBinding((FrameLayout) rootView, cardView, header, image, image2,
          pagerTextview, rootLayout, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
