/*
 * Inflates or wraps the row_category layout and holds direct references to its card root, image,
 * rootCategory container and tvCatName text view. Both inflate overloads lead into bind, which
 * looks up each child by id once, so callers can reuse the fields instead of searching again. A
 * missing child makes bind throw rather than return a partly filled object.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class RowCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rootCategory;

  @NonNull
  public final SolaimanLipiTextView tvCatName;

  private RowCategoryBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull RelativeLayout rootCategory, @NonNull SolaimanLipiTextView tvCatName) {
    this.rootView = rootView;
    this.image = image;
    this.rootCategory = rootCategory;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the row. Attaching is then done by addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup just tried, so a break reports exactly that view.
    // Lookups run as image, rootCategory, tvCatName, and only the first absent one is named.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rootCategory;
      RelativeLayout rootCategory = rootView.findViewById(id);
      if (rootCategory == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      SolaimanLipiTextView tvCatName = rootView.findViewById(id);
      if (tvCatName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with a
      // ClassCastException.
      return new RowCategoryBinding((CardView) rootView, image, rootCategory, tvCatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
