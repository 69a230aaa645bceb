/*
 * Maps the six child views of the fragment_search layout, among them an EditText and a
 * RecyclerView, to typed fields. The inflate overloads build the tree, and bind resolves each view
 * by id. bind throws a NullPointerException that names the first missing id, so a built binding
 * never holds a null field.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView rvSearchNews;

  @NonNull
  public final SolaimanLipiTextView title;

  /**
   * Reachable only from bind; stores the views unchanged.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull EditText edtSearch, @NonNull ImageView image, @NonNull LinearLayout noData,
      @NonNull RecyclerView rvSearchNews, @NonNull SolaimanLipiTextView title) {
    this.rootView = rootView;
    this.delete = delete;
    this.edtSearch = edtSearch;
    this.image = image;
    this.noData = noData;
    this.rvSearchNews = rvSearchNews;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own top view; a true flag would make
    // LayoutInflater return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with delete and title both absent, the message
      // names delete.
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.noData;
      LinearLayout noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rvSearchNews;
      RecyclerView rvSearchNews = rootView.findViewById(id);
      if (rvSearchNews == null) {
        break missingId;
      }

      id = R.id.title;
      SolaimanLipiTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a wrong root class surfaces only after every
      // child was found.
      return new FragmentSearchBinding((LinearLayout) rootView, delete, edtSearch, image, noData,
          rvSearchNews, title);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
