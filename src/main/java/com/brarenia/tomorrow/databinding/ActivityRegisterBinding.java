package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;

/**
 * Typed references to the views in activity_register. The root must be a LinearLayout.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * bind casts the root to this type only after back, email, name, password, phone and register
   * have all been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final Button register;

  /**
   * Reachable only through bind, which passes six views it has already checked for null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button back,
      @NonNull EditText email, @NonNull EditText name, @NonNull EditText password,
      @NonNull EditText phone, @NonNull Button register) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.name = name;
    this.password = password;
    this.phone = phone;
    this.register = register;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a root that is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. Attaching is a
    // separate step that runs only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order. Setting id first means that if, say, name is absent, the
    // break leaves id as R.id.name while password, phone and register go unchecked.
    missingId: {
      id = R.id.back;
      Button back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      // The LinearLayout cast happens here. A root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new ActivityRegisterBinding((LinearLayout) rootView, back, email, name, password,
          phone, register);
    }
    // The numeric ID is converted to its package:id/entry name so that the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
