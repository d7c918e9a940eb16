/*
 * Shows the login or register form. It sets the mode from the constructor flag and blanks all
 * three field errors, then hands the view model to the form content.
 */
package com.video.activities

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.foundation.layout.BoxScope as ContentScope
import app.login.LoginContent
import app.login.LoginOrRegisterViewModel

class LoginOrRegisterComposable(
    private val loggedIn: Boolean,
    private val activity: LoginOrRegisterActivity
) {

    @Composable
    operator fun invoke(boxScope: ContentScope) {
        val viewModel: LoginOrRegisterViewModel = viewModel()
        // These writes sit in the composable body, so they run again on each recomposition and
        // reapply the mode and the empty errors.
        viewModel.formState.value = viewModel.formState.value.copy(isLoginMode = loggedIn)
        viewModel.formState.value = viewModel.formState.value.copy(
            accountError = "",
            pwdError = "",
            confirmPwdError = ""
        )
        LoginContent(viewModel) { activity.finish() }
    }
}
