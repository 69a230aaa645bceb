/*
 * Lets a signed-in user set a new password. onCreate first inflates the layout and builds the
 * session manager, the API call and the ResetView ViewModel, then subscribes to its progress and
 * success LiveData, and only then wires the buttons. The Reset button checks that both fields are
 * filled and passes the stored user id and both values to ResetView. ResetView's LiveData then
 * drives a spinner, and on success the session is ended and the login screen is opened.
 */
package com.brarenia.tomorrow.ui.changepass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.databinding.ActivityResetPasswordBinding;
import com.brarenia.tomorrow.ui.changepass.apicall.ResetPasswordApiCall;
import com.brarenia.tomorrow.ui.changepass.viewmodel.ResetView;
import com.brarenia.tomorrow.ui.login.LoginActivity;
import com.brarenia.tomorrow.utils.AppSessionManager;

public class ResetPasswordActivity extends AppCompatActivity {

    ResetView resetView;
    KProgressHUD progressHUD;
    ActivityResetPasswordBinding resetPasswordBinding;
    AppSessionManager appSessionManager;
    ResetPasswordApiCall resetPasswordApiCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initVariables must come first: it sets the content view and creates every object that
        // the later steps use.
        initVariables();
        initView();
        initFunc();
        initListener();
    }

    private void initView() {
    }

    private void initVariables() {
        resetPasswordBinding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(resetPasswordBinding.getRoot());

        appSessionManager = new AppSessionManager(this);
        resetPasswordApiCall = new ResetPasswordApiCall();
        resetView = new ViewModelProvider(this).get(ResetView.class);
    }

    private void initFunc() {
        resetView.progressLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Each true value builds and shows a new spinner and stores it in progressHUD.
                    StartLoading(ResetPasswordActivity.this);
                } else {
                    if (progressHUD != null && progressHUD.isShowing()) {
                        progressHUD.dismiss();
                    }
                    // The reference is cleared so that a later false finds nothing to dismiss.
                    progressHUD = null;
                }
            }
        });

        resetView.successLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The session is cleared before the login screen opens; this activity is not
                    // finished, so it stays on the back stack beneath it.
                    appSessionManager.logoutUser();
                    Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(ResetPasswordActivity.this, "Error", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void initListener() {
        resetPasswordBinding.imvBack.setOnClickListener(view -> finish());

        resetPasswordBinding.Reset.setOnClickListener(view -> {
            // Only emptiness is checked here; both values go to the ViewModel exactly as typed.
            if (resetPasswordBinding.password.getText().toString().equals("")) {
                resetPasswordBinding.password.setError("Enter your Password");
            } else if (resetPasswordBinding.confirmPassword.getText().toString().equals("")) {
                resetPasswordBinding.confirmPassword.setError("Enter your Confirm Password");
            } else {
                // The user id comes from the session details map under the key "userid".
                resetView.reset(ResetPasswordActivity.this, appSessionManager.getUserDetails().get("userid"), resetPasswordBinding.password.getText().toString(), resetPasswordBinding.confirmPassword.getText().toString(), resetPasswordApiCall);
            }
        });
    }

    /**
     * Builds a cancellable, indeterminate spinner with a transparent window and the screen behind
     * dimmed to 0.4.
     */
    private void StartLoading(Activity context) {
        progressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setWindowColor(context.getResources().getColor(R.color.transparent))
                .setAnimationSpeed(2)
                .setDimAmount(0.4f)
                .show();

    }
}
