package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;

/**
 * Binds fragment_category: bind finds imvSort and rvCategoriesList by ID and keeps them with the
 * LinearLayout root in final fields. It throws, naming the ID, if either view is missing.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvSort;

  @NonNull
  public final RecyclerView rvCategoriesList;

  /**
   * Private; bind calls it once both views have been found.
   */
  private FragmentCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvSort,
      @NonNull RecyclerView rvCategoriesList) {
    this.rootView = rootView;
    this.imvSort = imvSort;
    this.rvCategoriesList = rvCategoriesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it as the missing view's ID. imvSort is
    // checked first, so if both views are missing only imvSort is reported.
    missingId: {
      id = R.id.imvSort;
      ImageView imvSort = rootView.findViewById(id);
      if (imvSort == null) {
        break missingId;
      }

      id = R.id.rvCategoriesList;
      RecyclerView rvCategoriesList = rootView.findViewById(id);
      if (rvCategoriesList == null) {
        break missingId;
      }

      return new FragmentCategoryBinding((LinearLayout) rootView, imvSort, rvCategoriesList);
    }
    // A layout without rvCategoriesList, for example, gives a message ending in
    // id/rvCategoriesList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
