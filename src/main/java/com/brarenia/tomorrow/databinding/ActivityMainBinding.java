/*
 * Typed references to the main screen's views. inflate builds activity_main and hands its root to
 * bind, which checks eighteen child IDs in a fixed order and stores the views in final fields. The
 * root itself is the DrawerLayout exposed both by getRoot and by the drawer field. If any lookup
 * fails, bind throws with the resource name of the first missing ID, and no binding is created.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the same object as drawer. getRoot returns it typed as DrawerLayout, so callers need
   * no cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final ImageView catehory;

  /**
   * dot1 to dot4 are typed as plain View, so any view class with these IDs is accepted.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  /**
   * drawer is never looked up by ID. bind takes it from the root itself.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final LinearLayout lyt1;

  @NonNull
  public final LinearLayout lyt2;

  @NonNull
  public final LinearLayout lyt3;

  @NonNull
  public final LinearLayout lyt4;

  @NonNull
  public final TextView lytListHeader;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final RecyclerView rvdrawerMenu;

  @NonNull
  public final ImageView serch;

  /**
   * Private: instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout bottomNav,
      @NonNull ImageView catehory, @NonNull View dot1, @NonNull View dot2, @NonNull View dot3,
      @NonNull View dot4, @NonNull DrawerLayout drawer, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView home, @NonNull ImageView imvClose, @NonNull LinearLayout lyt1,
      @NonNull LinearLayout lyt2, @NonNull LinearLayout lyt3, @NonNull LinearLayout lyt4,
      @NonNull TextView lytListHeader, @NonNull ImageView profile,
      @NonNull RecyclerView rvdrawerMenu, @NonNull ImageView serch) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.catehory = catehory;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.drawer = drawer;
    this.fragmentContainer = fragmentContainer;
    this.home = home;
    this.imvClose = imvClose;
    this.lyt1 = lyt1;
    this.lyt2 = lyt2;
    this.lyt3 = lyt3;
    this.lyt4 = lyt4;
    this.lytListHeader = lytListHeader;
    this.profile = profile;
    this.rvdrawerMenu = rvdrawerMenu;
    this.serch = serch;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent layout parameters. The caller attaches it, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and attaching is done below. A true flag with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so leaving the block with break tells the
    // code below exactly which view was missing. The steps run in the listed order, and the first
    // failure stops the checks.
    missingId: {
      id = R.id.bottomNav;
      LinearLayout bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.catehory;
      ImageView catehory = rootView.findViewById(id);
      if (catehory == null) {
        break missingId;
      }

      id = R.id.dot1;
      View dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      View dot4 = rootView.findViewById(id);
      if (dot4 == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a DrawerLayout therefore
      // throws ClassCastException here, even if fragment_container and later views are also
      // missing.
      DrawerLayout drawer = (DrawerLayout) rootView;

      // The resource ID fragment_container maps to the field fragmentContainer. Renaming either
      // one does not rename the other.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.imvClose;
      ImageView imvClose = rootView.findViewById(id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.lyt1;
      LinearLayout lyt1 = rootView.findViewById(id);
      if (lyt1 == null) {
        break missingId;
      }

      id = R.id.lyt2;
      LinearLayout lyt2 = rootView.findViewById(id);
      if (lyt2 == null) {
        break missingId;
      }

      id = R.id.lyt3;
      LinearLayout lyt3 = rootView.findViewById(id);
      if (lyt3 == null) {
        break missingId;
      }

      id = R.id.lyt4;
      LinearLayout lyt4 = rootView.findViewById(id);
      if (lyt4 == null) {
        break missingId;
      }

      id = R.id.lytListHeader;
      TextView lytListHeader = rootView.findViewById(id);
      if (lytListHeader == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rvdrawerMenu;
      RecyclerView rvdrawerMenu = rootView.findViewById(id);
      if (rvdrawerMenu == null) {
        break missingId;
      }

      id = R.id.serch;
      ImageView serch = rootView.findViewById(id);
      if (serch == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as drawer, so both fields hold the same view.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNav, catehory, dot1, dot2, dot3,
          dot4, drawer, fragmentContainer, home, imvClose, lyt1, lyt2, lyt3, lyt4, lytListHeader,
          profile, rvdrawerMenu, serch);
    }
    // The ID left by the last assignment is turned into a name such as package:id/serch when serch
    // is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
