/*
 * Binds the views of the item_home_news_view layout, whose top view is a CardView. bind finds four
 * child views by id, in the order image, pubTime, root and text_title, and throws a
 * NullPointerException naming the first one absent. The public root field is a LinearLayout found
 * by id, not the CardView that getRoot returns.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class ItemHomeNewsViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SolaimanLipiTextView pubTime;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SolaimanLipiTextView textTitle;

  private ItemHomeNewsViewBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull SolaimanLipiTextView pubTime, @NonNull LinearLayout root,
      @NonNull SolaimanLipiTextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.pubTime = pubTime;
    this.root = root;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the CardView as the returned view, with the parent used only for
    // its layout params.
    View root = inflater.inflate(R.layout.item_home_news_view, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewsViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pubTime;
      SolaimanLipiTextView pubTime = rootView.findViewById(id);
      if (pubTime == null) {
        break missingId;
      }

      // Found by id under the CardView; if it is missing, bind fails here, before text_title is
      // searched.
      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.text_title;
      SolaimanLipiTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast to CardView comes only after all four lookups succeed.
      return new ItemHomeNewsViewBinding((CardView) rootView, image, pubTime, root, textTitle);
    }
    // id still holds the failed lookup's id when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
