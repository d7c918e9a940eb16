package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The owner's view model under key, made by factory the first time (what viewModel() does); a null
 * factory is the owner's default one.
 */
fun <T : ViewModel> obtainViewModel(
    owner: ViewModelStoreOwner,
    modelClass: KClass<T>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): T {
    val provider = if (factory != null) ViewModelProvider.create(owner.viewModelStore, factory, extras)
    else ViewModelProvider.create(owner, extras = extras)
    return if (key != null) provider[key, modelClass] else provider[modelClass]
}
