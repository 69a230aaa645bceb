/*
 * Collects a name, email, phone and password, and checks that each one is non-empty. It then hands
 * them with a fixed role to RegisterView, using the single RegisterApicall kept for the activity's
 * life. The screen reacts only to RegisterView's LiveData. A true progress value shows a
 * KProgressHUD overlay and false dismisses it. A success value of 1 shows a toast and closes the
 * screen, and each failure message is shown as a toast. onCreate must call initVariables first,
 * because the observers and click listeners use the binding and view model it creates.
 */
package com.brarenia.tomorrow.ui.register;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.databinding.ActivityRegisterBinding;
import com.brarenia.tomorrow.ui.register.apicall.RegisterApicall;
import com.brarenia.tomorrow.ui.register.viewmodel.RegisterView;

import java.io.IOException;

/**
 * Registration screen: validates input, runs the registration through RegisterView and shows a
 * progress overlay.
 */
public class RegisterActivity extends AppCompatActivity {
    ActivityRegisterBinding registerBinding;
    RegisterApicall registerApicall;
    RegisterView registerView;
    /**
     * Non-null only while the overlay is up. The progress observer clears it after dismissing, so
     * the next true value builds a fresh HUD.
     */
    KProgressHUD progressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three calls after this depend on the binding and view model that initVariables sets
        // up, so it must stay first.
        initVariables();
        initView();
        initFunc();
        initListener();
    }

    private void initView() {

    }

    private void initVariables() {
        registerBinding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(registerBinding.getRoot());
        registerApicall = new RegisterApicall();
        // ViewModelProvider(this) returns the same RegisterView across configuration changes. A
        // request still in flight therefore reports to the recreated activity's observers.
        registerView = new ViewModelProvider(this).get(RegisterView.class);
    }

    private void initFunc() {
        // observe(this) delivers values only while the activity is at least started and removes
        // the observer when the activity is destroyed.
        registerView.progressRegisterLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                StartLoading(RegisterActivity.this);
            } else {
                // The overlay is cancellable, so the user may already have dismissed it. The
                // isShowing check skips dismissing it a second time.
                if (progressHUD != null && progressHUD.isShowing()) {
                    progressHUD.dismiss();
                }
                progressHUD = null;
            }
        });

        registerView.registerIsSuccessLiveData.observe(this, isSuccess -> {
            // Values other than 1 are ignored here, because failures reach the user through the
            // message observer below.
            if (isSuccess == 1) {
                Toast.makeText(RegisterActivity.this, "Registration successful", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // Failures, from the server's message or the request, arrive here.
        registerView.registerResponseFailorLiveData.observe(this, message ->
                Toast.makeText(RegisterActivity.this, message, Toast.LENGTH_SHORT).show());
    }

    private void initListener() {
        registerBinding.register.setOnClickListener(v -> callRegister());
        registerBinding.back.setOnClickListener(v -> finish());
    }

    private void callRegister() {
        // Fields are checked in screen order and only the first empty one gets an error, so one
        // tap flags one field. Text made only of spaces is not equal to "" and passes.
        if (registerBinding.name.getText().toString().equals("")) {
            registerBinding.name.setError("Enter Your Name");
        } else if (registerBinding.email.getText().toString().equals("")) {
            registerBinding.email.setError("Enter Your Email");
        } else if (registerBinding.phone.getText().toString().equals("")) {
            registerBinding.phone.setError("Enter Your Phone Number");
        } else if (registerBinding.password.getText().toString().equals("")) {
            registerBinding.password.setError("Enter Your Valid Password");
        } else {
            // 2 is the user_role_id of an ordinary user.
            try {
                // getRegister takes the phone before the role and the email last, which differs
                // from the order the fields are checked in.
                registerView.getRegister(RegisterActivity.this, registerBinding.name.getText().toString(),
                        registerBinding.phone.getText().toString(), 2, registerBinding.password.getText().toString(),
                        registerBinding.email.getText().toString(), registerApicall);
            } catch (IOException e) {
                // If IOException is thrown, only the stack trace is printed and the screen shows
                // nothing.
                e.printStackTrace();
            }
        }
    }

    private void StartLoading(Activity activity) {
        // The HUD spins with no progress value, can be closed with back, and dims the screen
        // behind it by 40 percent (0.4f). Its own window uses the transparent color.
        progressHUD = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setWindowColor(activity.getResources().getColor(R.color.transparent))
                .setAnimationSpeed(2)
                .setDimAmount(.4f)
                .show();
    }
}
