/*
 * Declares a singleton object extending ViewModel, with no members of its own.
 */
package app.splash

import androidx.lifecycle.ViewModel

object SplashViewModelHolder : ViewModel()
