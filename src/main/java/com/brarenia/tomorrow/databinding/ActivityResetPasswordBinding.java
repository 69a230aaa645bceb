package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;

/**
 * Holds typed references to the reset-password layout. inflate builds activity_reset_password and
 * passes the root to bind, which finds Reset, confirmPassword, imvBack and password in that order.
 * bind throws with the resource name of the first one it cannot find. Every field is set once, by
 * the private constructor, and is never null.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot. bind casts to it only after all four child lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button Reset;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final EditText password;

  /**
   * Private; bind is the only caller, and it passes four views already known to be non-null.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button Reset,
      @NonNull EditText confirmPassword, @NonNull ImageView imvBack, @NonNull EditText password) {
    this.rootView = rootView;
    this.Reset = Reset;
    this.confirmPassword = confirmPassword;
    this.imvBack = imvBack;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added later, so attachToParent being true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it set to the first missing view's ID.
    // Only the first missing view is reported.
    missingId: {
      id = R.id.Reset;
      Button Reset = rootView.findViewById(id);
      if (Reset == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      EditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((LinearLayout) rootView, Reset, confirmPassword,
          imvBack, password);
    }
    // For example, a layout without confirmPassword produces a message ending in
    // id/confirmPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
