/*
 * Computes WindowMetrics for a context. A metrics helper is chosen by SDK level and is given an
 * extensions provider, which is also chosen by SDK level. The provider is fixed when the
 * calculator is built, while the helper is chosen again on each call.
 */
package app.window

import android.content.Context
import android.os.Build
import app.window.compat.ExtensionsProvider
import app.window.compat.ExtensionsProviderApi34
import app.window.compat.ExtensionsProviderBase
import app.window.compat.MetricsHelperApi30
import app.window.compat.MetricsHelperApi34
import app.window.compat.MetricsHelperBase

class WindowMetricsCalculator : MetricsCalculatorContract {
    /**
     * On API 34 and above this is ExtensionsProviderApi34; below that it is
     * ExtensionsProviderBase.
     */
    val impl: ExtensionsProvider =
        if (Build.VERSION.SDK_INT >= 34) ExtensionsProviderApi34 else ExtensionsProviderBase

    init {
        // The list is built but its result is not used.
        listOf(1, 2, 4, 8, 16, 32, 64, 128)
    }

    override fun computeMetrics(context: Context): WindowMetrics {
        val sdkInt = Build.VERSION.SDK_INT
        // For example, SDK 33 selects MetricsHelperApi30 and SDK 29 selects MetricsHelperBase.
        // This local impl shadows the property, so the provider is reached through this.impl.
        val impl = if (sdkInt >= 34) MetricsHelperApi34 else if (sdkInt >= 30) MetricsHelperApi30 else MetricsHelperBase
        val result = impl.compute(context, this.impl)
        return result
    }
}
