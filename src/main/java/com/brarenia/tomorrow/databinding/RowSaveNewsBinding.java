/*
 * Inflates or wraps the row_save_news layout and exposes its CardView root and seven child views:
 * four text views, two image views and an inner LinearLayout. inflate creates the tree, adds it to
 * a parent if asked, then calls bind. bind finds each child by id in field order and builds the
 * object only when all are present. A missing child stops binding with a NullPointerException
 * naming the resource.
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

public final class RowSaveNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SolaimanLipiTextView catName;

  @NonNull
  public final ImageView deleteNews;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SolaimanLipiTextView pubTime;

  /**
   * A child LinearLayout found by R.id.root, separate from the CardView that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SolaimanLipiTextView textContent;

  @NonNull
  public final SolaimanLipiTextView textTitle;

  private RowSaveNewsBinding(@NonNull CardView rootView, @NonNull SolaimanLipiTextView catName,
      @NonNull ImageView deleteNews, @NonNull ImageView image, @NonNull SolaimanLipiTextView pubTime,
      @NonNull LinearLayout root, @NonNull SolaimanLipiTextView textContent,
      @NonNull SolaimanLipiTextView textTitle) {
    this.rootView = rootView;
    this.catName = catName;
    this.deleteNews = deleteNews;
    this.image = image;
    this.pubTime = pubTime;
    this.root = root;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSaveNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSaveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true the row is added by
    // addView, so parent cannot be null then.
    View root = inflater.inflate(R.layout.row_save_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSaveNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in field order. For example, with both pubTime and text_title missing, id
    // stops at R.id.pubTime and that name is reported.
    missingId: {
      id = R.id.catName;
      SolaimanLipiTextView catName = rootView.findViewById(id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.deleteNews;
      ImageView deleteNews = rootView.findViewById(id);
      if (deleteNews == null) {
        break missingId;
      }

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

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // The ids text_content and text_title fill the textContent and textTitle fields.
      id = R.id.text_content;
      SolaimanLipiTextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      SolaimanLipiTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new RowSaveNewsBinding((CardView) rootView, catName, deleteNews, image, pubTime, root,
          textContent, textTitle);
    }
    // The failure is a NullPointerException whose message carries the missing resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
