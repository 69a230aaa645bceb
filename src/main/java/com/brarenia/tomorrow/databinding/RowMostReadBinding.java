/*
 * Inflates or wraps the row_most_read layout and holds references to its CardView root and the
 * card container, header, two image views and the tvTime and tvTitle text views. Both inflate
 * overloads delegate to bind, which finds six children by id and reuses the root for rootLayout,
 * so rootLayout and getRoot return one object. The first child that cannot be found ends bind with
 * a NullPointerException naming its id.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class RowMostReadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView image;

  /**
   * A view distinct from image; bind requires both ids to be present.
   */
  @NonNull
  public final ImageView image2;

  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final SolaimanLipiTextView tvTime;

  @NonNull
  public final SolaimanLipiTextView tvTitle;

  private RowMostReadBinding(@NonNull CardView rootView, @NonNull RelativeLayout cardView,
      @NonNull LinearLayout header, @NonNull ImageView image, @NonNull ImageView image2,
      @NonNull CardView rootLayout, @NonNull SolaimanLipiTextView tvTime,
      @NonNull SolaimanLipiTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.header = header;
    this.image = image;
    this.image2 = image2;
    this.rootLayout = rootLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMostReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMostReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as the one-argument inflate passes, the row gets no layout params
    // derived from a parent.
    View root = inflater.inflate(R.layout.row_most_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMostReadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is card_view, header, image, image2, tvTime, tvTitle. For example, if both
    // image2 and tvTitle are absent, the message names image2.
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

      // Taken from the root with no lookup or null check, so this step never breaks out. A root
      // that is not a CardView throws ClassCastException here first.
      CardView rootLayout = (CardView) rootView;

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

      return new RowMostReadBinding((CardView) rootView, cardView, header, image, image2, rootLayout,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
