/*
 * Wraps a raw resource id; toString prints it as RawRes(resId=...).
 */
package app.lottie.state

import androidx.annotation.RawRes

data class RawResource(
    @RawRes val resId: Int,
) {
    override fun toString(): String = "RawRes(resId=$resId)"
}
