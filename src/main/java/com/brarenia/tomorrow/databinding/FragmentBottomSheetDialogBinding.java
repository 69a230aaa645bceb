package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;

/**
 * Binds fragment_bottom_sheet_dialog. inflate creates the layout, and bind finds back,
 * btnShowComment, rvCommentList and tvNoComments in that order, then wraps them with the
 * LinearLayout root in final fields. The first missing ID stops bind with a NullPointerException
 * that gives that ID's resource name.
 */
public final class FragmentBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView. ActivityRegisterBinding also has a field named back, but there it is a
   * Button.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnShowComment;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final TextView tvNoComments;

  /**
   * Private; bind passes four views it has checked for null.
   */
  private FragmentBottomSheetDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull Button btnShowComment, @NonNull RecyclerView rvCommentList,
      @NonNull TextView tvNoComments) {
    this.rootView = rootView;
    this.back = back;
    this.btnShowComment = btnShowComment;
    this.rvCommentList = rvCommentList;
    this.tvNoComments = tvNoComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true the view is added afterwards, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id names the missing view and the
    // remaining views are skipped.
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnShowComment;
      Button btnShowComment = rootView.findViewById(id);
      if (btnShowComment == null) {
        break missingId;
      }

      id = R.id.rvCommentList;
      RecyclerView rvCommentList = rootView.findViewById(id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.tvNoComments;
      TextView tvNoComments = rootView.findViewById(id);
      if (tvNoComments == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four views are found. A different
      // root type throws ClassCastException.
      return new FragmentBottomSheetDialogBinding((LinearLayout) rootView, back, btnShowComment,
          rvCommentList, tvNoComments);
    }
    // For example, a layout without tvNoComments reports a name ending in id/tvNoComments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
