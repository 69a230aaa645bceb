/*
 * Resolves the views of the fragment_profile layout into typed fields. The inflate overloads build
 * the tree and pass its root to bind. bind finds fourteen child views by id and stops with a
 * NullPointerException naming the first one absent. The root itself must be a NestedScrollView:
 * bind casts it twice, once for the scrollView field and once for the private rootView, so both
 * hold the same object.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout chageLayout;

  @NonNull
  public final SolaimanLipiTextView layoutName;

  @NonNull
  public final LinearLayout lytAbout;

  @NonNull
  public final LinearLayout lytContact;

  @NonNull
  public final LinearLayout lytPolicy;

  @NonNull
  public final LinearLayout lytResetPassword;

  @NonNull
  public final LinearLayout lytSavedNews;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot return the
   * same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout signOut;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final SolaimanLipiTextView update;

  @NonNull
  public final SolaimanLipiTextView userEmail;

  @NonNull
  public final SolaimanLipiTextView userName;

  @NonNull
  public final TextView version;

  /**
   * Only bind calls this private constructor, and it copies the arguments without checks.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout chageLayout, @NonNull SolaimanLipiTextView layoutName,
      @NonNull LinearLayout lytAbout, @NonNull LinearLayout lytContact,
      @NonNull LinearLayout lytPolicy, @NonNull LinearLayout lytResetPassword,
      @NonNull LinearLayout lytSavedNews, @NonNull CircleImageView profileImage,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout signOut,
      @NonNull SwitchCompat switchCompat, @NonNull SolaimanLipiTextView update,
      @NonNull SolaimanLipiTextView userEmail, @NonNull SolaimanLipiTextView userName,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.chageLayout = chageLayout;
    this.layoutName = layoutName;
    this.lytAbout = lytAbout;
    this.lytContact = lytContact;
    this.lytPolicy = lytPolicy;
    this.lytResetPassword = lytResetPassword;
    this.lytSavedNews = lytSavedNews;
    this.profileImage = profileImage;
    this.scrollView = scrollView;
    this.signOut = signOut;
    this.switchCompat = switchCompat;
    this.update = update;
    this.userEmail = userEmail;
    this.userName = userName;
    this.version = version;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; passing false keeps the
    // returned view the inflated root, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing view in lookup order; a layout lacking both lytAbout and
   * version fails naming lytAbout, because the block is left before version is searched.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chageLayout;
      LinearLayout chageLayout = rootView.findViewById(id);
      if (chageLayout == null) {
        break missingId;
      }

      id = R.id.layoutName;
      SolaimanLipiTextView layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.lytAbout;
      LinearLayout lytAbout = rootView.findViewById(id);
      if (lytAbout == null) {
        break missingId;
      }

      id = R.id.lytContact;
      LinearLayout lytContact = rootView.findViewById(id);
      if (lytContact == null) {
        break missingId;
      }

      id = R.id.lytPolicy;
      LinearLayout lytPolicy = rootView.findViewById(id);
      if (lytPolicy == null) {
        break missingId;
      }

      id = R.id.lytResetPassword;
      LinearLayout lytResetPassword = rootView.findViewById(id);
      if (lytResetPassword == null) {
        break missingId;
      }

      id = R.id.lytSavedNews;
      LinearLayout lytSavedNews = rootView.findViewById(id);
      if (lytSavedNews == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      // No null check is needed, since rootView is the non-null argument. A root that is not a
      // NestedScrollView throws ClassCastException here, before signOut or any later view is
      // searched.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.signOut;
      LinearLayout signOut = rootView.findViewById(id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = rootView.findViewById(id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.update;
      SolaimanLipiTextView update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      id = R.id.userEmail;
      SolaimanLipiTextView userEmail = rootView.findViewById(id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userName;
      SolaimanLipiTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // Second cast of the same root, which succeeds whenever the earlier one did.
      return new FragmentProfileBinding((NestedScrollView) rootView, chageLayout, layoutName,
          lytAbout, lytContact, lytPolicy, lytResetPassword, lytSavedNews, profileImage,
          scrollView, signOut, switchCompat, update, userEmail, userName, version);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName gives it a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
