/*
 * Provides two composable values: ThemedPreview wraps ThemedContent in ChannelScreen.customTheme,
 * and ThemedContent, a BoxScope body, draws GradientSample and then MainView with the tabs of a
 * MainViewModel taken from the current ViewModelStoreOwner.
 */
package app.membercenter

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.MainView
import app.chat.MainViewModel
import app.compose3.GradientSample
import app.theme.ChannelScreen
import androidx.compose.foundation.layout.BoxScope as p_2

object ThemedComposables {
    /**
     * ThemedContent is read only when this lambda runs in composition, after the object is fully
     * initialized, so its later declaration causes no null access.
     */
    val ThemedPreview: @Composable () -> Unit = {
        ChannelScreen.customTheme(
            ThemedContent
        )
    }
    val ThemedContent: @Composable p_2.() -> Unit = {
        GradientSample()
        val viewModelStoreOwner = checkNotNull(
            LocalViewModelStoreOwner.current
        ) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val mainViewModel = viewModel<MainViewModel>(
            viewModelStoreOwner,
            null,
            null,
            extras,
        )
        MainView(mainViewModel.tabs)
    }
}
