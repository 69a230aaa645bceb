/*
 * Gives typed access to the login screen's views: the inflate overloads build the activity_login
 * layout and pass its root to bind, which looks up eight child views by ID and keeps them in final
 * fields. bind checks the views one at a time and stops at the first one missing, then throws with
 * that view's resource name. An instance is created only after every lookup has succeeded, so no
 * field is ever null. The root must be a LinearLayout.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout only after all eight
   * child lookups succeed, so a root of another type fails with ClassCastException at the end
   * rather than the start.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button Login;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final TextView gotoSignUp;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final ImageView youtube;

  /**
   * Private, so bind is the only way to create an instance, and bind has already found every view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button Login,
      @NonNull EditText email, @NonNull ImageView facebook, @NonNull TextView gotoSignUp,
      @NonNull ImageView imvBack, @NonNull EditText password, @NonNull ImageView twitter,
      @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.Login = Login;
    this.email = email;
    this.facebook = facebook;
    this.gotoSignUp = gotoSignUp;
    this.imvBack = imvBack;
    this.password = password;
    this.twitter = twitter;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so parent supplies only layout
    // parameters. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so a break leaves id holding the first missing view in
    // this order, and later views are never checked. findViewById's generic return is cast to the
    // declared type, so a view of the wrong type throws ClassCastException.
    missingId: {
      id = R.id.Login;
      Button Login = rootView.findViewById(id);
      if (Login == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.gotoSignUp;
      TextView gotoSignUp = rootView.findViewById(id);
      if (gotoSignUp == null) {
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

      id = R.id.twitter;
      ImageView twitter = rootView.findViewById(id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = rootView.findViewById(id);
      if (youtube == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, Login, email, facebook, gotoSignUp,
          imvBack, password, twitter, youtube);
    }
    // getResourceName gives a name in package:id/entry form. For example, a layout that has Login
    // but no email reaches here with id set to R.id.email, and the message ends in id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
