/*
 * Inflates or wraps the row_search layout and exposes its CardView root with seven child views:
 * four text views, the image and savedNews image views and an inner LinearLayout. The layout is
 * inflated detached, added to the parent if requested, and passed to bind. bind resolves each
 * child by id in a fixed order and constructs the binding only when all are found. Otherwise it
 * throws, naming the first missing id.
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

public final class RowSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SolaimanLipiTextView catName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SolaimanLipiTextView pubTime;

  /**
   * Found by R.id.root inside the card; not the same object as the CardView from getRoot.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * An ImageView looked up by R.id.savedNews; bind fails if the layout lacks it.
   */
  @NonNull
  public final ImageView savedNews;

  @NonNull
  public final SolaimanLipiTextView textContent;

  @NonNull
  public final SolaimanLipiTextView textTitle;

  private RowSearchBinding(@NonNull CardView rootView, @NonNull SolaimanLipiTextView catName,
      @NonNull ImageView image, @NonNull SolaimanLipiTextView pubTime, @NonNull LinearLayout root,
      @NonNull ImageView savedNews, @NonNull SolaimanLipiTextView textContent,
      @NonNull SolaimanLipiTextView textTitle) {
    this.rootView = rootView;
    this.catName = catName;
    this.image = image;
    this.pubTime = pubTime;
    this.root = root;
    this.savedNews = savedNews;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as in the one-argument overload, gives the row no layout params derived from
    // a parent.
    View root = inflater.inflate(R.layout.row_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is catName, image, pubTime, root, savedNews, text_content, text_title. A break leaves
    // the labelled block as soon as one lookup returns null.
    missingId: {
      id = R.id.catName;
      SolaimanLipiTextView catName = rootView.findViewById(id);
      if (catName == null) {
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

      id = R.id.savedNews;
      ImageView savedNews = rootView.findViewById(id);
      if (savedNews == null) {
        break missingId;
      }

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

      // The cast fails with ClassCastException if the layout's top view is not a CardView.
      return new RowSearchBinding((CardView) rootView, catName, image, pubTime, root, savedNews,
          textContent, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
