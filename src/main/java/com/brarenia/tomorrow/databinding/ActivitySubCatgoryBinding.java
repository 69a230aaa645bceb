package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

/**
 * Binds the activity_sub_catgory layout: inflate builds it and bind finds empty, imgBack,
 * rvSubcategory and toolbarTittle by ID. The views are stored in final fields next to the
 * LinearLayout root. bind stops at the first missing view and throws with its resource name, so an
 * instance always holds four non-null views.
 */
public final class ActivitySubCatgoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout only after the four lookups succeed,
   * and a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvSubcategory;

  /**
   * Cast to SolaimanLipiTextView at assignment in bind, so a plain TextView under this ID would
   * throw ClassCastException.
   */
  @NonNull
  public final SolaimanLipiTextView toolbarTittle;

  /**
   * Private; bind calls it only after none of the four lookups has returned null.
   */
  private ActivitySubCatgoryBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull ImageView imgBack, @NonNull RecyclerView rvSubcategory,
      @NonNull SolaimanLipiTextView toolbarTittle) {
    this.rootView = rootView;
    this.empty = empty;
    this.imgBack = imgBack;
    this.rvSubcategory = rvSubcategory;
    this.toolbarTittle = toolbarTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCatgoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCatgoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent forced to false, then added by hand below. This requires a
    // non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_sub_catgory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCatgoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set
    // to the ID that failed. The ID img_back maps to the field imgBack.
    missingId: {
      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvSubcategory;
      RecyclerView rvSubcategory = rootView.findViewById(id);
      if (rvSubcategory == null) {
        break missingId;
      }

      id = R.id.toolbarTittle;
      SolaimanLipiTextView toolbarTittle = rootView.findViewById(id);
      if (toolbarTittle == null) {
        break missingId;
      }

      return new ActivitySubCatgoryBinding((LinearLayout) rootView, empty, imgBack, rvSubcategory,
          toolbarTittle);
    }
    // For example, missing rvSubcategory gives the message "Missing required view with ID: "
    // followed by a name ending in id/rvSubcategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
