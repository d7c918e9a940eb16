/*
 * Exposes the current result flow as the provider's state. The flow can be swapped within the
 * module and is volatile, so other threads see replacements.
 */
package image.request

import android.view.View
import oi.f0_2
import oi.g0_2

class ViewTargetState(val view: View, flow: g0_2<ImageResult>) :
    ViewTargetStateProvider {

    @Volatile
    var flow: g0_2<ImageResult> = flow
        internal set

    override val state: f0_2<ImageResult>
        get() = flow
}
