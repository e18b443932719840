/*
 * Login screen: a button press checks both fields, then has LoginPresenter send them, and the
 * presenter reports back through onLoginValidated or onFailure on this same activity. On an
 * accepted login the typed credentials and the returned access token go into the loginPrefs
 * preferences, and SplashActivity replaces this screen.
 */
package com.valtavo.platinumguardianvpn.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.valtavo.platinumguardianvpn.R;
import com.valtavo.platinumguardianvpn.model.callbacks.validateLoginPanelCallback;

import java.io.IOException;

import shared.client.core.presenter.LoginPresenter;
import shared.client.core.view.base.BaseActivity;
import shared.client.core.view.callbacks.LoginCallbacks;

public class LoginActivity extends BaseActivity implements LoginCallbacks {

    public EditText usernameET, passwordET;
    /**
     * Filled at each click so that onLoginValidated can save exactly what was typed when the
     * request was made.
     */
    public String username, password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        usernameET = findViewById(R.id.et_username);
        passwordET = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(v -> {
            username = usernameET.getText().toString();
            password = passwordET.getText().toString();
            // If both fields are empty, only the username field is marked, because the ternary
            // picks usernameET first.
            if (username.isEmpty() || password.isEmpty()) {
                (username.isEmpty() ? usernameET : passwordET).setError(getString(R.string.field_required));
            } else {
                try {
                    new LoginPresenter(this, this).validateLogin(username, password);
                } catch (IOException e) {
                    onFailure(e.getMessage());
                }
            }
        });
    }

    @Override
    public void onLoginValidated(validateLoginPanelCallback response) {
        // A null reply (Gson gives null for an empty body) and a success that is null or false are
        // all treated as rejected credentials.
        if (response == null || !Boolean.TRUE.equals(response.getSuccess())) {
            onFailure(getString(R.string.invalid_credentials));
        } else {
            getSharedPreferences("loginPrefs", MODE_PRIVATE).edit().putString("username", username).putString("password", password)
                    .putString("bearer_token", response.getAccessToken()).apply();
            startActivity(new Intent(this, SplashActivity.class));
            // Finishing removes the login screen from the back stack once SplashActivity has been
            // started.
            finish();
        }
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
