/*
 * Compose sign-in form with a username field, a masked password field, a sign-in button and a
 * forgot-username link. The link starts ForgotUsernameActivity for a result, and a username it
 * returns replaces the typed one. The button posts a password-grant form to the account service's
 * token request. Whatever the reply, the activity sets a result and finishes: on success after
 * saving the tokens to the session store, on failure with a fixed message under EXTRA_ERROR.
 */
package com.draratix.mobile.ui.unauthenticated

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.environment.EnvironmentConfig
import app.environment.NetworkStatus
import app.environment.UserFlow
import app.payment.NetworkModule
import app.ui.theme.AppTheme
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.R
import com.draratix.mobile.ui.unauthenticated.forgot_username.ForgotUsernameActivity

/**
 * The sign-in page: it stands in for the identity provider's web sign-in, asking the token route
 * for the user's tokens with the username and password. Signed in, the tokens go to the session
 * and the result is RESULT_OK; a refused sign-in ends with the reason under EXTRA_ERROR.
 */
class SignInActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Both fields start empty and are kept with remember, so their text lasts across
            // recompositions of this content.
            var username by remember { mutableStateOf("") }
            var password by remember { mutableStateOf("") }
            // Only a result that carries ForgotUsernameActivity.EXTRA_USERNAME changes the field;
            // a result with no data or no username, such as backing out, leaves the typed username
            // as it was.
            val forgotUsername = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.getStringExtra(ForgotUsernameActivity.EXTRA_USERNAME)?.let { username = it }
            }
            AppTheme {
                Scaffold { insets ->
                    Column(
                        modifier = Modifier.padding(insets).padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        Text(text = stringResource(R.string.sign_in_title))
                        OutlinedTextField(
                            value = username,
                            onValueChange = { username = it },
                            label = { Text(text = stringResource(R.string.sign_in_username)) },
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth(),
                        )
                        // PasswordVisualTransformation masks only what is drawn; the password
                        // state still holds the plain text that signIn sends.
                        OutlinedTextField(
                            value = password,
                            onValueChange = { password = it },
                            label = { Text(text = stringResource(R.string.sign_in_password)) },
                            singleLine = true,
                            visualTransformation = PasswordVisualTransformation(),
                            modifier = Modifier.fillMaxWidth(),
                        )
                        // The lambda reads the two states when the button is pressed, so signIn
                        // gets the text in the fields at that moment.
                        Button(onClick = { signIn(username, password) }, modifier = Modifier.fillMaxWidth()) {
                            Text(text = stringResource(R.string.sign_in_button))
                        }
                        TextButton(onClick = { forgotUsername.launch(Intent(this@SignInActivity, ForgotUsernameActivity::class.java)) }) {
                            Text(text = stringResource(R.string.forgot_username_link))
                        }
                    }
                }
            }
        }
    }

    private fun signIn(username: String, password: String) {
        // The client id is always taken for NetworkStatus.PRODUCTION, as is the API name in the
        // request below, whatever environment the app runs in.
        val form = mapOf(
            "grant_type" to "password",
            "response_type" to "token",
            "scope" to "openid offline_access",
            "client_id" to EnvironmentConfig.getClientId(NetworkStatus.PRODUCTION),
            "username" to username,
            "password" to password,
        )
        // The route is the production API name plus the SIGN_IN policy name, and the form is the
        // body; the reply comes to the enqueue callback as a token and an error.
        NetworkModule.accountService.requestToken(
            EnvironmentConfig.getApimName(NetworkStatus.PRODUCTION),
            EnvironmentConfig.getPolicyName(UserFlow.SIGN_IN),
            form,
        ).enqueue { token, error ->
            if (token?.accessToken != null && error == null) {
                // This runs only when there is an access token and no error; a reply with a token
                // and also an error counts as a failure.
                DraratixMobileApplication.sessionStore().saveTokens(token.accessToken, token.refreshToken, token.expiresIn)
                setResult(RESULT_OK)
            } else {
                // Every failure puts the same sign_in_wrong string under EXTRA_ERROR, not the
                // error that came back.
                setResult(RESULT_CANCELED, Intent().putExtra(EXTRA_ERROR, getString(R.string.sign_in_wrong)))
            }
            // Finishing in both branches means any reply closes this page and hands its result to
            // the caller.
            finish()
        }
    }

    companion object {
        /**
         * Callers read the failure message from the result Intent under this key.
         */
        const val EXTRA_ERROR = "com.draratix.mobile.signin.error"
    }
}
