/*
 * Gets a ViewModel in two chained steps: a_2.a reads the ViewModelStoreOwner from composition, and
 * b_2.a builds a provider on that owner and returns the model. The unchecked-cast suppression
 * covers calling a composable lambda directly.
 */
@file:Suppress("UNCHECKED_CAST")

package w4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlin.reflect.KClass

/** Alias: LocalViewModelStoreOwner under an obfuscated name; a(composer) = its current value. */
object a_2 {
    private val current: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }

    /**
     * The composable lambda is cast to (Composer, Int), so non-composable code can call it with
     * the caller's composer and 0 as its change flags. It returns null when no owner is provided.
     */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? =
        (current as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
}

/** Alias: lifecycle-viewmodel-compose's viewModel() body; a(owner, class, key, factory, extras). */
object b_2 {
    @JvmStatic
    fun <VM : ViewModel> a(
        owner: ViewModelStoreOwner,
        modelClass: KClass<VM>,
        key: String?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
    ): VM {
        // An explicit factory wins, then the owner's default factory with the given extras, and
        // last the owner alone.
        val provider = when {
            factory != null -> ViewModelProvider.create(owner.viewModelStore, factory, extras)
            owner is HasDefaultViewModelProviderFactory ->
                ViewModelProvider.create(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
            else -> ViewModelProvider.create(owner)
        }
        // A non-null key keeps separate instances of the same class in one store; without a key,
        // the class alone picks the entry.
        return if (key != null) provider[key, modelClass] else provider[modelClass]
    }
}
