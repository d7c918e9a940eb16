/*
 * Single-argument function object whose constructor-fixed kind picks one of twenty-one unrelated
 * branches. Each branch casts the argument to the type it expects, so a wrong type throws
 * ClassCastException, and returns a value or Unit. The branches cover semantics flags, key and id
 * readers, a text edit offset, lock-screen toggling, transition effects, offset packing, and
 * restoring Shadow and TextRenderMode from saved lists. LambdaDispatch2 passes instances with
 * kinds 6 and 7 as route arguments.
 */
package app.ui

import android.app.Activity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import animation.TransitionEffect
import animation.TransitionScope
import animation.core.TwoFloatVector
import archive.ArchiveEntry
import com.video.R
import com.video.bean.PostCategory
import com.video.bean.VipConfiguration
import com.video.domain.DomainStatus
import edit.OffsetCommand
import input.PackedLong
import input.TextBuffer
import input.TextBufferState
import item.ItemHolder
import reflection.ClassInspector
import semantics.PropertyReceiver
import semantics.SemanticsKeys
import serial.FallbackSerializer
import settings.AppSettings
import settings.LockScreenState
import text.StateSavers
import text.StyleMode
import text.StyleSavers
import text.TextRenderMode
import toast.ToastHelper
import unit.PackedIntOffset
import kotlin.reflect.KClass

class LambdaDispatch1(val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds 0 to 19 have their own branches; any other value, negatives included, reaches the last
     * branch, which reads VipConfiguration.id.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        // The cast only checks the type; this branch answers true for every SheetTargetValue.
        0 -> {
            p as SheetTargetValue
            true
        }
        1 -> {
            (p as PropertyReceiver).set(SemanticsKeys.markerKey, Unit)
            Unit
        }
        2 -> {
            val n = p as Int
            -n
        }
        3 -> {
            val it = p as ItemHolder
            it.item.key
        }
        4 -> {
            val buffer: TextBuffer = p as TextBufferState
            // A null pending length yields no command. Example: length 10 with a low word of 4
            // gives OffsetCommand(0, 6).
            val length = buffer.pendingLength()
            if (length != null) {
                // The low 32 bits of the packed range are subtracted from the length
                OffsetCommand(0, length.toInt() - (buffer.packedRange and 0xffffffffL).toInt())
            } else null
        }
        5 -> {
            // The Boolean argument is not consulted: the state is flipped first, the toast reports
            // the new state, and only then is it persisted to AppSettings.
            p as Boolean
            LockScreenState.enabled.value = !LockScreenState.isEnabled()
            if (!LockScreenState.isEnabled()) {
                ToastHelper.instance.show("锁屏保护已关闭")
            } else {
                ToastHelper.instance.show("锁屏保护已开启")
            }
            AppSettings.lockScreenProtection = LockScreenState.isEnabled()
            Unit
        }
        6 -> {
            p as TransitionScope
            TransitionEffect.NONE
        }
        7 -> { p as TransitionScope; TransitionEffect.NONE }
        8 -> { val p = p as List<*>; p }
        9 -> p as Int
        10 -> {
            val p = p as TwoFloatVector
            // Coordinates are rounded to nearest and clamped at 0. Example: (3.6, -2.0) becomes x
            // 4, y 0, packed as 4 shl 32.
            val startX = Math.round(p.v1).coerceAtLeast(0)
            val startY = Math.round(p.v2).coerceAtLeast(0)
            // x in the high 32 bits, y in the low 32 bits
            PackedIntOffset((startY.toLong() and 0xffffffffL) or (startX.toLong() shl 32))
        }
        11 -> {
            val p = p as DomainStatus
            // Exactly 5000 ms counts as too slow, so the result is false.
            p.latencyMs < 5000L
        }
        12 -> {
            val p = p as Long
            PackedLong(p)
        }
        13 -> {
            val p = p as List<*>
            // Expects a three-element list [color, offset, blurRadius]; a null element or a
            // restore that yields null throws NullPointerException through the !! operators.
            val color = p[0]?.let { StateSavers.ColorRestore.instance.invoke(it) as Color? }!!
            val offset = p[1]?.let { StateSavers.offsetSaver.restore(it) as Offset? }!!
            val blurRadius = (p[2] as Float?)!!
            Shadow(color, offset, blurRadius)
        }
        14 -> {
            val p = p as List<*>
            val flag = (p[0] as Boolean?)!!
            val modeValue = p[1]
            // A false or null entry is treated as absent, which makes the !! throw; any other
            // value goes through the mode saver.
            val mode = (if (modeValue != false && modeValue != null) {
                StyleSavers.modeSaver.restore(modeValue) as StyleMode?
            } else null)!!
            TextRenderMode(mode.value, flag)
        }
        15 -> {
            p as ArchiveEntry
            true
        }
        16 -> {
            val p = p as PropertyReceiver
            p.set(SemanticsKeys.flagKey, true)
            Unit
        }
        17 -> {
            val p = p as Activity
            // Slides in from the right and out to the left; the last branch of LambdaDispatch2
            // uses the reverse pair.
            p.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            Unit
        }
        18 -> {
            val p = p as PostCategory
            p.id
        }
        19 -> {
            val p = p as KClass<*>
            // L is tried first; only when it gives null and ClassInspector allows a fallback is a
            // FallbackSerializer built, otherwise the result is null.
            androidx.compose.foundation.lazy.layout.u1_2.L(p)
                ?: if (ClassInspector.supportsFallback(p)) FallbackSerializer(p) else null
        }
        else -> { val p = p as VipConfiguration; p.id }
    }
}
