/*
 * Login screen built on view binding. It observes a LoginView for a busy flag and a success code,
 * and wires the buttons. onCreate runs initVariables first because initFunc and initListener both
 * use the binding and the view model it creates. Pressing Login checks that both fields are
 * filled, then hands the email, password and a LoginAPICall to the view model. A success code of 1
 * closes the screen.
 */
package com.brarenia.tomorrow.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.databinding.ActivityLoginBinding;
import com.brarenia.tomorrow.ui.login.apicall.LoginAPICall;
import com.brarenia.tomorrow.ui.login.viewmodel.LoginView;
import com.brarenia.tomorrow.ui.register.RegisterActivity;
import com.brarenia.tomorrow.ui.webview.WebViewActivity;

public class LoginActivity extends AppCompatActivity {
    ActivityLoginBinding loginBinding;
    LoginAPICall loginAPICall;
    LoginView loginView;
    /**
     * Set only while a spinner is showing; reset to null when it is dismissed, so each new busy
     * period builds a fresh HUD.
     */
    KProgressHUD progressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariables();
        initView();
        initFunc();
        initListener();
    }


    private void initView() {

    }

    private void initVariables() {
        loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(loginBinding.getRoot());
        loginAPICall = new LoginAPICall();
        // A ViewModelProvider scoped to this activity returns the same LoginView across
        // configuration changes, so an in-flight login keeps posting to it.
        loginView = new ViewModelProvider(this).get(LoginView.class);

    }

    private void initFunc() {
        loginView.progressLoginLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    StartLoading(LoginActivity.this);
                } else {
                    // The null check covers a false value arriving before any true, or arriving
                    // twice in a row.
                    if (progressHUD != null && progressHUD.isShowing()) {
                        progressHUD.dismiss();
                    }
                    progressHUD = null;
                }
            }
        });

        loginView.loginIsSuccessLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer isSuccess) {

                // Only the value 1 counts as success; 0 or any other code shows the failure toast
                // and leaves the typed fields untouched.
                if (isSuccess == 1) {
                    // The fields are cleared after finish() has been requested, so the activity is
                    // already on its way out when the text is reset.
                    finish();
                    resetValue();

                } else {
                    Toast.makeText(LoginActivity.this, "Login fail", Toast.LENGTH_SHORT).show();
                }
            }
        });

        loginBinding.youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoWebView("YouTube", "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
            }
        });

        loginBinding.facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoWebView("Facebook", "https://www.facebook.com/ExamplePage");
            }
        });

        loginBinding.twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoWebView("Twitter", "https://twitter.com/ExampleAccount");
            }
        });
    }

    /**
     * Opens WebViewActivity with the page title under the extra "name" and the address under
     * "url"; the three social buttons above all use this method.
     */
    public void gotoWebView(String name, String url) {
        Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void resetValue() {
        loginBinding.email.setText("");
        loginBinding.password.setText("");
    }

    private void initListener() {
        loginBinding.gotoSignUp.setOnClickListener(v -> startActivity(new Intent(LoginActivity.this, RegisterActivity.class)));
        loginBinding.Login.setOnClickListener(v -> callLogin());
        loginBinding.imvBack.setOnClickListener(v -> finish());

    }


    private void callLogin() {

        // The fields are checked in order, so only one error shows at a time. Only an exactly
        // empty string is rejected, so text that is only spaces passes through to the request.
        if (loginBinding.email.getText().toString().equals("")) {
            loginBinding.email.setError("Enter Your Email");
        } else if (loginBinding.password.getText().toString().equals("")) {
            loginBinding.password.setError("Enter Your Valid Password");
        } else {
            loginView.getLogin(LoginActivity.this, loginBinding.email.getText().toString(), loginBinding.password.getText().toString(), loginAPICall);
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Builds and immediately shows a cancellable spinner with a transparent window and 40%
     * background dim. The result is stored in progressHUD so the false branch of the progress
     * observer can dismiss it.
     */
    private void StartLoading(Activity activity) {
        progressHUD = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setWindowColor(activity.getResources().getColor(R.color.transparent))
                .setAnimationSpeed(2)
                .setDimAmount(.4f)
                .show();


    }
}
