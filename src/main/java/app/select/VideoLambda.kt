/*
 * Either shows a permission dialog that leads to the app's settings page, or compares two values
 * with the stored ones, as chosen by a stored number.
 */
package app.select

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import app.ui.RationaleDialog

/**
 * For 0, the arguments are ignored, the first field must be a Context and the third a
 * MutableState<Boolean> that the dismiss action clears. Any other number returns true only when
 * both arguments equal the stored fields, in order.
 */
class VideoLambda(private val asyncLauncher: Any?, private val scrollDirection: Int, private val listState: Any?) : Function2<Any?, Any?, Any?> { override operator fun invoke(asyncScope: Any?, state: Any?): Any { return when (scrollDirection) { 0 -> { val activity = asyncLauncher as Context; val active = listState as MutableState<Boolean>; /* hides the dialog and opens this app's system settings page */ val dismissAction: () -> Unit = { active.value = false; activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))) }; RationaleDialog(onDismiss = dismissAction, modifier = null, topSpacing = false, title = null, backgroundColor = null, labelColor = null, content = ComposableSingletons.goToSettingsButtonLambda); Unit } else -> asyncScope == asyncLauncher && state == listState } } }
