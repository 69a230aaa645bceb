/*
 * Builds the profile tab. onCreateView runs setup in a fixed order: initVariables creates the
 * session, progress HUD, API call objects and view models before initFunction fills the header and
 * requests profile data, and before initListener attaches click handlers and observers. Changing
 * the image takes two steps: onActivityResult stores the chosen file path in picturePath, and the
 * update button later sends that file. Sign-out clears the local session at once and relies on the
 * sign-out observer to open login. MainActivity's bottom navigation slides in and out as the
 * scroll view moves, with isUp holding its state.
 */
package com.brarenia.tomorrow.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarenia.tomorrow.MainActivity;
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.databinding.FragmentProfileBinding;
import com.brarenia.tomorrow.model.ProfileData;
import com.brarenia.tomorrow.model.SaveNews;
import com.brarenia.tomorrow.ui.adapter.SavedNewsAdapter;
import com.brarenia.tomorrow.ui.changepass.ResetPasswordActivity;
import com.brarenia.tomorrow.ui.fragment.apicall.DeleteNewsApiCall;
import com.brarenia.tomorrow.ui.fragment.apicall.LogOutApiCall;
import com.brarenia.tomorrow.ui.fragment.apicall.ProfileDataApiCall;
import com.brarenia.tomorrow.ui.fragment.apicall.ProfileImageUpdateApiCall;
import com.brarenia.tomorrow.ui.fragment.apicall.SavedNewsApiCall;
import com.brarenia.tomorrow.ui.fragment.viewmodel.DeleteNewsView;
import com.brarenia.tomorrow.ui.fragment.viewmodel.LogOutView;
import com.brarenia.tomorrow.ui.fragment.viewmodel.ProfileImageUpdateView;
import com.brarenia.tomorrow.ui.fragment.viewmodel.ProfileView;
import com.brarenia.tomorrow.ui.fragment.viewmodel.SavedNewsView;
import com.brarenia.tomorrow.ui.login.LoginActivity;
import com.brarenia.tomorrow.ui.newsaved.SavedNewsActivity;
import com.brarenia.tomorrow.ui.webview.WebViewActivity;
import com.brarenia.tomorrow.utils.AppSessionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Profile tab. It shows the signed-in user or a guest placeholder, lets the user pick and upload a
 * new profile image, and signs out. The view models come from the activity, so they are shared
 * with other fragments in the same activity; the sign-out one is this tab's own, so that an earlier
 * sign-out does not send a later signed-in user to login again.
 */
public class ProfileFragment extends Fragment {

    private static final String TAG = "ProfileFragment";
    FragmentProfileBinding profileBinding;
    Context mContext;
    AppSessionManager appSessionManager;

    List<SaveNews> saveNewsList = new ArrayList<>();
    List<ProfileData> profileDataArrayList = new ArrayList<>();
    SavedNewsAdapter savedNewsAdapter;
    KProgressHUD progressHUD;
    // Whether the bottom navigation is in view; it slides only when this changes.
    boolean isUp = true;
    public static final int PICK_IMAGE = 1;

    /**
     * picturePath holds the path of the image picked in the gallery and stays null until one is
     * picked; imagePath is only assigned the URL published by the profile view model.
     */
    String picturePath, imagePath;
    Bitmap bitmap;

    SavedNewsApiCall savedNewsApiCall;
    ProfileDataApiCall profileDataApiCall;
    ProfileImageUpdateApiCall updateApiCall;
    LogOutApiCall logOutApiCall;
    DeleteNewsApiCall deleteNewsApiCall;

    SavedNewsView savedNewsView;
    LogOutView logOutView;
    ProfileImageUpdateView profileUpdateView;
    DeleteNewsView deleteNewsView;
    ProfileView profileView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        profileBinding = FragmentProfileBinding.inflate(inflater, container, false);
        // The order matters: initFunction and initListener use the session, HUD and view models
        // built in initVariables, and every step needs the binding inflated above.
        initVariables();
        initView();
        initFunction();
        initListener();
        return profileBinding.getRoot();
    }

    private void initVariables() {
        mContext = getActivity();
        // The sign-out and image-upload progress observers share this one HUD: each shows it on
        // true and dismisses it on false, and the user can also cancel it.
        progressHUD = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setWindowColor(getResources().getColor(R.color.transparent))
                .setAnimationSpeed(2)
                .setDimAmount(0.4f);
        appSessionManager = new AppSessionManager(getActivity());
        profileDataApiCall = new ProfileDataApiCall();
        logOutApiCall = new LogOutApiCall();
        updateApiCall = new ProfileImageUpdateApiCall();
        logOutView = new ViewModelProvider(this).get(LogOutView.class);
        // The two view models below come from the activity, so their last LiveData values outlive
        // this view and are delivered again to the observers of a re-created view.
        profileUpdateView = new ViewModelProvider(getActivity()).get(ProfileImageUpdateView.class);
        profileView = new ViewModelProvider(getActivity()).get(ProfileView.class);
    }


    private void initFunction() {
        // A stored user name decides between the signed-in and guest display; the email and the
        // sign-out button follow the same branch.
        if (appSessionManager.getUserDetails().get("UserName") != null) {

            profileBinding.userName.setText(appSessionManager.getUserDetails().get("UserName"));
            profileBinding.userEmail.setText(appSessionManager.getUserDetails().get("UserEmail"));
            profileBinding.signOut.setVisibility(View.VISIBLE);
        } else {
            profileBinding.userName.setText("Guest User");
            profileBinding.userEmail.setText("user@mail.example");
            profileBinding.signOut.setVisibility(View.GONE);
        }

        // The stored image name is appended to a fixed uploads path, and the default drawable
        // shows while it loads.
        Glide.with(getActivity().getApplicationContext())
                .load("http://media-site.example/assets/admin/uploads/user_image/orihinal/"
                        + appSessionManager.getUserDetails().get("profileImageURL"))
                .placeholder(R.drawable.img_default)
                .into(profileBinding.profileImage);

        // Requests the profile data; the view model's imageUrl result is picked up by the observer
        // set in initListener.
        profileView.getNews(getActivity(), profileDataApiCall);
    }

    /**
     * Only starts the server sign-out; the local session and the stored token are overwritten at
     * once, without waiting for its result, so the observer on logOutView is what moves the user
     * to login.
     */
    private void userLogOut() {
        logOutView.Logout(getActivity(), logOutApiCall);
        appSessionManager.logoutUser();
        AppSessionManager.setToken(mContext, "");
    }

    /**
     * Clears the name and email and hides sign-out so the profile no longer shows the previous
     * user when the user comes back here.
     */
    private void gotoLogin() {
        Intent loginActivity = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(loginActivity);
        profileBinding.userName.setText("");
        profileBinding.userEmail.setText("");
        profileBinding.signOut.setVisibility(View.GONE);
    }

    private void initListener() {
        profileBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down while the bar is shown hides it, and scrolling up while it is
                // hidden shows it; isUp stops repeated animations while the user keeps moving the
                // same way. For example, scrollY 300 after 250 with isUp true slides the bar down
                // once, and later downward steps do nothing.
                if (scrollY > oldScrollY && isUp) {
                    Log.i(TAG, "Scroll DOWN");
                    slideDown(MainActivity.activityMainBinding.bottomNav);
                    isUp = false;
                }
                if (scrollY < oldScrollY && !isUp) {
                    Log.i(TAG, "Scroll UP");
                    slideUp(MainActivity.activityMainBinding.bottomNav);
                    isUp = true;
                }

                if (scrollY == 0) {
                    Log.i(TAG, "TOP SCROLL");
                }

                // The bottom is reached when the offset equals the content height minus the
                // viewport height, e.g. 2000 - 800 = 1200; both edge checks only log.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    Log.i(TAG, "BOTTOM SCROLL");
                }
            }
        });

        // initListener runs after initView, so this listener replaces the one initView set on the
        // same layout, and a tap opens the saved news screen.
        profileBinding.lytSavedNews.setOnClickListener(v -> {
            Intent newsSave = new Intent(mContext, SavedNewsActivity.class);
            mContext.startActivity(newsSave);
        });

        profileBinding.signOut.setOnClickListener(v -> userLogOut());
        profileBinding.update.setOnClickListener(v -> updateProfileImage());
        profileBinding.profileImage.setOnClickListener(v -> {
            // Without storage read permission, this tap only asks for it with request code 2000
            // and does not open the gallery; once the permission is granted, a tap opens the
            // picker and shows the update button at once.
            if (ActivityCompat.checkSelfPermission(
                    getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        2000
                );
            } else {
                startGallery();
                profileBinding.update.setVisibility(View.VISIBLE);
            }


        });

        // Both outcomes lead to the login screen, since userLogOut has already cleared the local
        // session. These observers are bound to this fragment's view.
        logOutView.successLiveData.observe(getViewLifecycleOwner(), result -> {
            if (result == 1) {
                gotoLogin();
            } else {
                gotoLogin();
            }
        });

        logOutView.progressLiveData.observe(getViewLifecycleOwner(), result -> {
            if (result) {
                progressHUD.show();
            } else {
                progressHUD.dismiss();
            }
        });

        // The update button is hidden whenever upload progress turns false, which ends the
        // pick-then-update cycle started by tapping the image.
        profileUpdateView.progressLiveData.observe(getViewLifecycleOwner(), result -> {
            if (result) {
                progressHUD.show();
            } else {
                progressHUD.dismiss();
                profileBinding.update.setVisibility(View.GONE);
            }
        });

        profileView.imageUrl.observe(getViewLifecycleOwner(), url ->
                imagePath = url);

    }

    /**
     * Does nothing until an image has been picked. The file goes out as a multipart part named
     * image with a generic image type, and the user id goes as a plain-text part.
     */
    private void updateProfileImage() {
        if (picturePath != null) {
            File file = new File(picturePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part profileImg = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

            AppSessionManager appSessionManager = new AppSessionManager(getActivity());
            String userId = appSessionManager.getUserDetails().get("userid");
            // A guest has no user id to send, so signs in first.
            if (userId == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }

            RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"), userId);

            // Upload progress feeds the observer on profileUpdateView set in initListener.
            profileUpdateView.UpdateProfileImage(getActivity(), userIdBody, profileImg, updateApiCall);
        }
    }

    private void startGallery() {
        // Request code 2 here must match the check in onActivityResult.
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for request code 2 is handled; cancelling leaves picturePath as
        // it was, so a later update sends the earlier choice, if there is one.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {

            // The content URI becomes a file path by reading the DATA column from the first row of
            // its media store query; updateProfileImage later opens that path as a File.
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getActivity().getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);

            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            picturePath = cursor.getString(columnIndex);

            cursor.close();
            // The decoded bitmap only previews the choice in the avatar; nothing is uploaded until
            // the update button is tapped.
            bitmap = BitmapFactory.decodeFile(picturePath);

            Log.w("path image", picturePath + "");

            Glide.with(getContext())
                    .load(bitmap)
                    .placeholder(R.drawable.img_default)
                    .into(profileBinding.profileImage);

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void initView() {
        profileBinding.version.setText("1.0.7");


        // Each row opens a screen; the three information rows go through gotoWebView to
        // WebViewActivity.
        profileBinding.lytResetPassword.setOnClickListener(v ->
                startActivity(new Intent(getContext(), ResetPasswordActivity.class)));
        profileBinding.lytSavedNews.setOnClickListener(v ->
                startActivity(new Intent(getContext(), ResetPasswordActivity.class)));
        profileBinding.lytPolicy.setOnClickListener(v ->
                gotoWebView("Privacy Policy", "http://media-site.example/privacy-policy"));
        profileBinding.lytAbout.setOnClickListener(v ->
                gotoWebView("Terms & Condition", "http://media-site.example/terms-conditions"));
        profileBinding.lytContact.setOnClickListener(v ->
                gotoWebView("Contact Us", "http://media-site.example/contact"));

    }

    /**
     * Passes the title as the extra name and the address as the extra url.
     */
    public void gotoWebView(String title, String url) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("name", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Shows the bar: makes it visible, then draws it starting one full height below its place and
     * glides it up to zero offset over 500 ms, e.g. from 56 px to 0.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                view.getHeight(),  // fromYDelta
                0);                // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * Hides the bar by drawing it shifted down by its own height; setFillAfter keeps that offset
     * after the 500 ms animation, while its visibility stays unchanged.
     */
    public void slideDown(View view) {
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,                 // fromYDelta
                view.getHeight()); // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }
}
