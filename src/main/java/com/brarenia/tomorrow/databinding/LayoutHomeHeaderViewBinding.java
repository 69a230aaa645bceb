/*
 * Gives typed access to the views of the layout_home_header_view layout. bind finds card_view,
 * header, image, pager_textview and tvTime in that order, and throws naming the first absent one.
 * It reuses the FrameLayout root as rootLayout. Unlike the item_member_news binding, card_view
 * here must be an androidx CardView.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class LayoutHomeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the androidx CardView; a card_view of any other class makes the lookup in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SolaimanLipiTextView pagerTextview;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SolaimanLipiTextView tvTime;

  private LayoutHomeHeaderViewBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout header, @NonNull ImageView image,
      @NonNull SolaimanLipiTextView pagerTextview, @NonNull FrameLayout rootLayout,
      @NonNull SolaimanLipiTextView tvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.header = header;
    this.image = image;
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
  public static LayoutHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the layout root as the returned view; the manual
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderViewBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    // Any null lookup breaks to the throw with id left at that lookup's value, so the message
    // names the first missing view in this order.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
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

      id = R.id.pager_textview;
      SolaimanLipiTextView pagerTextview = rootView.findViewById(id);
      if (pagerTextview == null) {
        break missingId;
      }

      // rootLayout is the cast root rather than a lookup, so id still holds pager_textview here,
      // and a root of the wrong type throws ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tvTime;
      SolaimanLipiTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutHomeHeaderViewBinding((FrameLayout) rootView, cardView, header, image,
          pagerTextview, rootLayout, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
