/*
 * VideoUtil collects unrelated helpers. Most are static helpers in the companion object, and the
 * only instance method, getOaid, reads an identifier string from an external bound service. The
 * content-URI helpers form a chain: getUriAbsolutePath calls getFilePathFromContentUri, which
 * calls getFileName to name a copy in the cache directory. The Compose functions TagDetailPage,
 * PinnableItemHost and ProvideNullLocal share one pattern: they pack per-parameter change bits
 * into a dirty mask, remember values in composer slots and register a restart lambda. The rest are
 * arithmetic helpers (rssValue builds on binomial; systemPropInt delegates to systemProp), a
 * row/column measuring pass and helpers over type descriptors. The mutable JvmField statics are
 * shared state that none of the methods here read or write.
 */
package app.callbacks

import app.ui.a2_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.RemoteException
import android.util.DisplayMetrics
import androidx.compose.runtime.c4_2
import androidx.compose.runtime.tooling.DiagnosticComposeException
import androidx.compose.runtime.z1_2
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import app.community.tagdetail.TagDetailHeaderContent
import app.community.tagdetail.TagDetailPagerContent
import app.community.tagdetail.TagDetailRecompose
import app.community.tagdetail.TagDetailRefreshBlock
import app.community.tagdetail.TagDetailTabsContent
import app.deviceid.OaidProvider
import app.deviceid.OpenIdServiceConnection
import app.logging.LogUtil
import app.nestscroll.NestScrollLayoutKt
import app.nestscroll.NestScrollState
import com.video.bean.PostTagDetail
import h2.v1_2
import h2.w1_2
import h2.x1_2
import io.sentry.instrumentation.file.SentryFileOutputStream
import io.sentry.r4_2
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import zh.n1_2

/**
 * Implements OaidProvider only through getOaid; every other member lives in the companion and
 * needs no instance.
 */
class VideoUtil : OaidProvider, io.sentry.hints.l_2 {

    /**
     * Starts the external service first, then binds to a second one, sends one transaction and
     * reads a string from the reply. It returns null when binding is refused, the wait for the
     * binder is interrupted or the transaction throws RemoteException. Both intents carry the
     * caller's package name as an extra.
     */
    override fun getOaid(context: Context): String? {
        val startIntent = Intent()
        startIntent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService")
        startIntent.action = "com.bun.msa.action.start.service"
        startIntent.putExtra("com.bun.msa.param.pkgname", context.packageName)
        startIntent.putExtra("com.bun.msa.param.runinset", true)
        try {
            context.startService(startIntent)
        } catch (e: Exception) {
            // The service may be missing or not allowed to start; binding is still attempted.
        }
        // This connection object is both the bind callback and the source of the binder awaited
        // below, so the same instance must be passed to bindService and unbindService.
        val connection = OpenIdServiceConnection()
        val bindIntent = Intent()
        bindIntent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService")
        bindIntent.action = "com.bun.msa.action.bindto.service"
        bindIntent.putExtra("com.bun.msa.param.pkgname", context.packageName)
        // Flag 1 is Context.BIND_AUTO_CREATE. When bindService returns false nothing is bound, so
        // the method returns null without calling unbindService.
        if (context.bindService(bindIntent, connection, 1)) {
            var id: String? = null
            try {
                // Waits for the connection to hand over a binder. An interrupt during that wait
                // ends the method with null, after the finally block unbinds.
                val binder = connection.awaitBinder()
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    // The interface token has to go in before any arguments, so the remote side
                    // can check the descriptor before reading the call.
                    data.writeInterfaceToken("com.bun.lib.MsaIdInterface")
                    binder.transact(3, data, reply, 0)
                    // readException rethrows an exception the remote side wrote into the reply.
                    // Only RemoteException is caught below, so other exception types propagate,
                    // but only after the parcels are recycled and the service is unbound.
                    reply.readException()
                    id = reply.readString()
                } finally {
                    // Parcels come from a shared pool, so both are returned on success and on
                    // failure alike.
                    data.recycle()
                    reply.recycle()
                }
            } catch (e: InterruptedException) {
                return null
            } catch (e: RemoteException) {
                return null
            } finally {
                // Runs on every exit after a successful bind, including the two early returns, so
                // the binding never outlives this call.
                context.unbindService(connection)
            }
            return id
        }
        return null
    }

    companion object {
        /**
         * Mutable JvmField statics, so Java callers see them as plain static fields. They start at
         * 0 or null and hold whatever was last written.
         */
        @JvmField
        var screenWidth: Int = 0

        @JvmField
        var screenHeight: Int = 0

        @JvmField
        var screenDensityDpi: Int = 0

        @JvmField
        var displayMetrics: DisplayMetrics? = null

        @JvmField
        var imageBitmap: ImageBitmap? = null

        @JvmField
        var canvas: Canvas? = null

        @JvmField
        var canvasDrawScope: CanvasDrawScope? = null

        /**
         * Wraps modifier through r1.i_2.a. The middle argument is b0.h3_2(1) when k2.k2_2.b is
         * true and k2.k2_2.a_5 otherwise. The four *ComposedModifier helpers share this shape and
         * differ only in the b0 pair they pass.
         */
        @JvmStatic
        fun secondComposedModifier(modifier: r1.j): r1.j {
            return r1.i_2.a(modifier, if (k2.k2_2.b) b0.h3_2(1) else k2.k2_2.a_5, b0.i3_2())
        }

        @JvmStatic
        fun isMatchingInlineType(type: zh.z_2): Boolean {
            val classifier = type.U0().b()
            // Because || short-circuits, the cast to jg.e_2 is only evaluated once both lh.k_2
            // checks have passed.
            if (classifier == null || (!lh.k_2.b(classifier) || !lh.k_2.f(classifier) ||
                        ph.d_2.g(classifier as jg.e_2) == gg.m_2.h) && !lh.k_2.h(type)
            ) {
                val typeParameter = type.U0().b() as? jg.z0_2
                if (typeParameter == null ||
                    !isMatchingInlineType(androidx.compose.foundation.lazy.layout.u1_2.A(typeParameter))
                ) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun roundToIntRect(rect: x1.c_2): g3.l_2 {
            return g3.l_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))
        }

        @JvmStatic
        fun nullToEmpty(string: String?): String {
            return string ?: ""
        }

        @JvmStatic
        fun starProjectionType(typeParameter: jg.z0_2): zh.z_2 {
            val container = typeParameter.f_5()
            val type: zh.z_2
            if (container is jg.i_2) {
                val parameters: Iterable<jg.z0_2> = container.n().d()
                // Sizes the list exactly when the parameters are a Collection, and otherwise
                // starts at capacity 10.
                val constructors = ArrayList<zh.x0_2>(if (parameters is Collection<*>) parameters.size else 10)
                for (parameter in parameters) {
                    constructors.add(parameter.n())
                }
                type = starProjectionFor(constructors, typeParameter.upperBounds, ph.d_2.e(typeParameter))
            } else {
                if (container !is jg.v_2) {
                    // Any container other than jg.i_2 or jg.v_2 fails here instead of producing a
                    // type.
                    throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
                }
                val parameters: Iterable<jg.z0_2> = container.u()
                val constructors = ArrayList<zh.x0_2>(if (parameters is Collection<*>) parameters.size else 10)
                for (parameter in parameters) {
                    constructors.add(parameter.n())
                }
                type = starProjectionFor(constructors, typeParameter.upperBounds, ph.d_2.e(typeParameter))
            }
            return type
        }

        /**
         * Same shape as secondComposedModifier, using the b0.j3_2 and b0.k3_2 pair.
         */
        @JvmStatic
        fun thirdComposedModifier(modifier: r1.j): r1.j {
            return r1.i_2.a(modifier, if (k2.k2_2.b) b0.j3_2(1) else k2.k2_2.a_5, b0.k3_2())
        }

        /**
         * Same shape as secondComposedModifier, using the b0.l3_2 and b0.m3_2 pair.
         */
        @JvmStatic
        fun fourthComposedModifier(modifier: r1.j): r1.j {
            return r1.i_2.a(modifier, if (k2.k2_2.b) b0.l3_2(1) else k2.k2_2.a_5, b0.m3_2())
        }

        @JvmStatic
        fun systemProp(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            var value = defaultValue
            var property: String? = null
            try {
                // A SecurityException leaves property null, so the default is returned exactly as
                // if the property were unset.
                property = System.getProperty(propertyName)
            } catch (e: SecurityException) {
                // Access denied; the default value is used.
            }
            if (property != null) {
                val parsed = property.toLongOrNull()
                    ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$property'")
                value = parsed
                if (minValue > value || value > maxValue) {
                    throw IllegalStateException("System property '$propertyName' should be in range $minValue..$maxValue, but is '$value'")
                }
            }
            return value
        }

        @JvmStatic
        fun systemPropInt(defaultValue: Int, mask: Int, propertyName: String): Int {
            return systemProp(
                propertyName,
                defaultValue.toLong(),
                1,
                if ((mask and 8) != 0) Int.MAX_VALUE.toLong() else 2097150
            ).toInt()
        }

        @JvmStatic
        fun tryAttachDiagnostics(e: Throwable, trace: () -> q1.a_2?): Boolean {
            val suppressed = e.suppressedExceptions
            val size = suppressed.size
            var attached = false
            for (i in 0 until size) {
                if (suppressed[i] is DiagnosticComposeException) {
                    return attached
                }
            }
            var error: Throwable?
            try {
                val frames = trace()
                // A null trace result, or one whose a collection is empty, leaves attached false.
                // In that case error stays null and nothing is passed on.
                if (frames != null && !(frames.a as Collection<*>).isEmpty()) {
                    attached = true
                }
                error = if (attached) DiagnosticComposeException(frames!!) else null
            } catch (e2: Throwable) {
                error = e2
            }
            if (error != null) {
                // Only called with a non-null error, which is either the new diagnostic or the
                // failure raised by trace.
                androidx.lifecycle.w_2.l(e, error)
            }
            return attached
        }

        /**
         * Lays out a tag detail screen through NestScrollLayout, with three lambda slots: a header
         * built from postTagDetail, a pager over filterAndPageWrapperList and a tab row sharing
         * the same pager state. A coroutine scope, a page-count provider and the refresh block are
         * remembered in composer slots, and the refresh block is passed on as the layout's refresh
         * callback.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun TagDetailPage(
            modifier: r1.j,
            postTagDetail: PostTagDetail,
            filterAndPageWrapperList: ArrayList<*>,
            refresh: (Any?) -> Any?,
            nestScrollState: NestScrollState,
            composer: androidx.compose.runtime.p_2,
            changed: Int
        ) {
            val composerImpl = composer.q(258454444)
            // Each parameter owns a 3-bit slot in dirty (modifier at bits 0-2, postTagDetail at
            // 3-5, and so on in steps of 3). A slot is computed here only when the caller left
            // that slot of changed at zero. For modifier the check is composerImpl.M; for the
            // others it is composerImpl.l.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.M(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.l(postTagDetail)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composerImpl.l(filterAndPageWrapperList)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composerImpl.l(refresh)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composerImpl.l(nestScrollState)) 16384 else 8192
            }
            // 9362 is 2|16|128|1024|8192, the value dirty takes when every slot took its "else"
            // branch and bit 0 is clear. Only then, and if composerImpl.t() agrees, is the body
            // skipped.
            if ((dirty and 0x2493) == 9362 && composerImpl.t()) {
                composerImpl.v()
            } else {
                var scope = composerImpl.g()
                val emptyMarker = androidx.compose.runtime.p_2.a_2.a
                if (scope === emptyMarker) {
                    // A fresh coroutine scope is built and stored only on the first composition,
                    // when the slot still holds the empty marker; later compositions reuse it.
                    scope = androidx.media3.common.d_2.d(composerImpl.z(), composerImpl)
                }
                val coroutineScope = scope as CoroutineScope
                composerImpl.N(-1074127076)
                val listChanged = composerImpl.l(filterAndPageWrapperList)
                var pageCount = composerImpl.g()
                // The stored lambda reads the list size each time it is called, so it only has to
                // be rebuilt when a different list instance arrives.
                if (listChanged || pageCount === emptyMarker) {
                    pageCount = { filterAndPageWrapperList.size }
                    composerImpl.G(pageCount)
                }
                val pageCountProvider = pageCount as () -> Int
                composerImpl.V(false)
                val pagerState = f0.o0_2.b(0, pageCountProvider, composerImpl, 0, 3)
                composerImpl.N(-1074122545)
                // The refresh block captures refresh, the list and pagerState, so a change in any
                // of the three replaces the remembered block.
                val refreshChanged = composerImpl.l(refresh) or composerImpl.l(filterAndPageWrapperList) or
                        composerImpl.M(pagerState)
                var onRefresh = composerImpl.g()
                if (refreshChanged || onRefresh === emptyMarker) {
                    onRefresh = TagDetailRefreshBlock(refresh, filterAndPageWrapperList, pagerState, null)
                    composerImpl.G(onRefresh)
                }
                val onRefreshBlock = onRefresh as (Any?) -> Any?
                composerImpl.V(false)
                // The flags pass modifier's slot through unchanged (dirty and 0xe) and shift
                // nestScrollState's slot from bits 12-14 down to bits 3-5, matching its position
                // as the layout's second parameter.
                NestScrollLayoutKt.NestScrollLayout(
                    modifier, nestScrollState, null, null, onRefreshBlock,
                    l1.e_2.c(-1815995162, composerImpl, TagDetailHeaderContent(postTagDetail)),
                    l1.e_2.c(
                        473481255, composerImpl,
                        TagDetailPagerContent(filterAndPageWrapperList, pagerState, coroutineScope, nestScrollState)
                    ),
                    l1.e_2.c(-1532009624, composerImpl, TagDetailTabsContent(pagerState, filterAndPageWrapperList)),
                    composerImpl, (dirty and 0xe) or 0xdb0000 or ((dirty shr 9) and 0x70), 12
                )
            }
            // The restart lambda receives the caller's original changed, not dirty, so a
            // recomposition recomputes every slot itself.
            val recomposeScope = composerImpl.X()
            if (recomposeScope != null) {
                recomposeScope.d = TagDetailRecompose(
                    modifier, postTagDetail, filterAndPageWrapperList, refresh, nestScrollState, changed, 0
                )
            }
        }

        @JvmStatic
        fun contentTypeOf(contentHint: String): s1.f_2 {
            return s1.f_2(a1.a0_2.w(contentHint))
        }

        /**
         * Composes content with a remembered per-item object, pinnableItem, provided through
         * w1_2.a_5. The object is keyed on key and pinnedItemList, takes the current index on
         * every composition and tracks the parent value read from the same local, swapping its
         * held handle when that parent changes.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun PinnableItemHost(
            key: Any?,
            index: Int,
            pinnedItemList: androidx.compose.foundation.lazy.layout.y0_2,
            content: l1.d_2,
            composer: androidx.compose.runtime.p_2,
            changed: Int
        ) {
            val composerImpl = composer.q(872548579)
            // Same 3-bit slot layout as TagDetailPage: key at bits 0-2, index at 3-5,
            // pinnedItemList at 6-8, content at 9-11.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.l(key)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.i(index)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composerImpl.l(pinnedItemList)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composerImpl.l(content)) 2048 else 1024
            }
            // 1170 is 2|16|128|1024. The body runs when composerImpl.E accepts bit 0 of dirty and
            // whether any slot differs from that all-"else" pattern; otherwise composerImpl.v() is
            // called instead.
            if (composerImpl.E(1 and dirty, (dirty and 0x493) != 1170)) {
                val itemChanged = composerImpl.M(key) or composerImpl.M(pinnedItemList)
                var remembered = composerImpl.g()
                val emptyMarker = androidx.compose.runtime.p_2.a_2.a
                // A new item object is created only when key or pinnedItemList is reported
                // changed, or on first composition. Its index is overwritten on the next line
                // either way.
                if (itemChanged || remembered === emptyMarker) {
                    remembered = androidx.compose.foundation.lazy.layout.w0_2(key, pinnedItemList)
                    composerImpl.G(remembered)
                }
                val pinnableItem = remembered as androidx.compose.foundation.lazy.layout.w0_2
                pinnableItem.c = index
                val localPinnable = w1_2.a_5
                val parentPinnable = composerImpl.w(localPinnable) as v1_2?
                val snapshot = p1.f_2.a_2.a()
                // The read observer and previous snapshot are captured before switching, so the
                // finally block can restore them even if the update below throws.
                val readObserver = snapshot?.e()
                val previousSnapshot = p1.f_2.a_2.b(snapshot)
                val parentState: z1_2 = pinnableItem.g
                try {
                    // The stored parent is compared by identity. Only when it differs is the new
                    // parent written, and, if pinnableItem.d is above zero, the handle in
                    // pinnableItem.e is released and replaced by whatever the new parent's a()
                    // returns, or null when there is no parent.
                    if (parentPinnable !== (parentState as c4_2).value as v1_2?) {
                        parentState.value = parentPinnable
                        if (pinnableItem.d > 0) {
                            val handle = pinnableItem.e
                            handle?.release()
                            pinnableItem.e = parentPinnable?.a()
                        }
                    }
                } finally {
                    p1.f_2.a_2.e(snapshot, previousSnapshot, readObserver)
                }
                val pinnableChanged = composerImpl.M(pinnableItem)
                var disposable = composerImpl.g()
                // The effect lambda is keyed on the item object, so it is rebuilt only when a new
                // item replaces the old one.
                if (pinnableChanged || disposable === emptyMarker) {
                    disposable = a2_2(3, pinnableItem)
                    composerImpl.G(disposable)
                }
                androidx.compose.runtime.a1_2.b(pinnableItem, disposable as (Any?) -> Any?, composerImpl)
                // ((dirty shr 6) and 0x70) moves content's slot from bits 9-11 to bits 4-6, its
                // position in this call.
                androidx.compose.runtime.i0_2.a(
                    localPinnable.b(pinnableItem), content, composerImpl, ((dirty shr 6) and 0x70) or 8
                )
            } else {
                composerImpl.v()
            }
            val recomposeScope = composerImpl.X()
            if (recomposeScope != null) {
                recomposeScope.d = androidx.compose.foundation.lazy.layout.x0_2(key, index, pinnedItemList, content, changed)
            }
        }

        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): x1.c_2 {
            val xBits = (offset shr 32).toInt()
            val left = Float.fromBits(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = Float.fromBits(yBits)
            val offsetX = Float.fromBits(xBits)
            val right = Float.fromBits((size shr 32).toInt()) + offsetX
            val offsetY = Float.fromBits(yBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + offsetY
            return x1.c_2(left, top, right, bottom)
        }

        @JvmStatic
        fun ProvideNullLocal(
            content: (androidx.compose.runtime.p_2, Int) -> Unit,
            composer: androidx.compose.runtime.p_2,
            changed: Int
        ) {
            val composerImpl = composer.q(232282407)
            val dirty: Int = if ((changed and 0xe) == 0) {
                (if (composerImpl.l(content)) 4 else 2) or changed
            } else {
                changed
            }
            // The body is skipped only when content's slot equals 2 and composerImpl.t() agrees.
            if ((dirty and 0xb) == 2 && composerImpl.t()) {
                composerImpl.v()
            } else {
                // shl 3 moves content's slot from bits 0-2 up to bits 3-5 for the nested call.
                androidx.compose.runtime.i0_2.a(v.z1_2.a.b(null), content, composerImpl, ((dirty shl 3) and 0x70) or 8)
            }
            val recomposeScope = composerImpl.X()
            if (recomposeScope != null) {
                recomposeScope.d = z9.d_2(changed, content)
            }
        }

        @JvmStatic
        fun fitScale(srcSize: Long, dstSize: Long): Float {
            return Math.min(
                Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
                Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt())
            )
        }

        @JvmStatic
        fun hasLetterOrNonAscii(string: String): Boolean {
            var found = false
            for (i in 0 until string.length) {
                val ch = string[i]
                if (ch.code >= 128 || Character.isLetter(ch)) {
                    found = true
                    break
                }
            }
            return found
        }

        @JvmStatic
        fun sentryRecord(message: String) {
            r4_2.d().a(message)
        }

        @JvmStatic
        fun sameClass(first: Any, second: Any): Boolean {
            return first.javaClass === second.javaClass
        }

        @JvmStatic
        fun starProjectionFor(
            typeConstructors: ArrayList<zh.x0_2>,
            upperBounds: List<zh.z_2>,
            builtIns: gg.j
        ): zh.z_2 {
            // upperBounds.first() throws NoSuchElementException on an empty list, so at least one
            // bound is required. A null result from the substitution falls back to builtIns.m().
            val type = zh.i1_2.e(zh.o0_2(typeConstructors)).j(upperBounds.first(), n1_2.OUT_VARIANCE)
            return type ?: builtIns.m()
        }

        @JvmStatic
        fun childContext(context: vg.f_2, containingDeclaration: jg.g_2, typeParameterOwner: zg.g_2?, mask: Int): vg.f_2 {
            var owner = typeParameterOwner
            // Bit 2 of mask discards typeParameterOwner, so the resolver falls back to context.b
            // even when an owner was passed.
            if ((mask and 2) != 0) {
                owner = null
            }
            // LazyThreadSafetyMode.NONE computes the value on first access without locking, so the
            // returned context must not be shared across threads before that first access.
            val defaultQualifiers = lazy(LazyThreadSafetyMode.NONE, ai.l_2(context, 2, containingDeclaration))
            val components = context.a
            // A new vg.g_2 resolver wraps context when there is an owner; otherwise the parent's
            // resolver is reused as-is.
            val resolver: vg.h_2 = if (owner != null) vg.g_2(context, containingDeclaration, owner, 0) else context.b
            return vg.f_2(components, resolver, defaultQualifiers)
        }

        /** Number of ways to choose [r] items out of [n]. */
        @JvmStatic
        fun binomial(n: Int, r: Int): Int {
            var top = n
            var smaller = r
            var larger = n - r
            // Swaps so that smaller = min(r, n - r), which keeps the number of multiplications as
            // small as possible.
            if (larger <= smaller) {
                val swap = larger
                larger = smaller
                smaller = swap
            }
            var result = 1
            var divisor = 1
            // After k passes, result holds the product of k consecutive integers divided by k!,
            // which is always whole, so every division is exact. For example, with n=5 and r=2,
            // result goes 5, then 20/2 = 10.
            while (top > larger) {
                result *= top
                if (divisor <= smaller) {
                    result /= divisor
                    divisor++
                }
                top--
            }
            while (divisor <= smaller) {
                result /= divisor
                divisor++
            }
            return result
        }

        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: List<zh.z_2>,
            oldValueParameters: List<jg.f1_2>,
            newOwner: jg.v_2
        ): ArrayList<mg.q0_2> {
            newValueParameterTypes.size
            oldValueParameters.size
            // zip stops at the shorter list, so extra entries on either side are dropped silently.
            val pairs = newValueParameterTypes.zip(oldValueParameters)
            val result = ArrayList<mg.q0_2>(pairs.size)
            for ((type, parameter) in pairs) {
                val index = parameter.index
                val annotations = parameter.j()
                val name = parameter.name
                val declaresDefaultValue = parameter.z0()
                val isCrossinline = parameter.g0()
                val isNoinline = parameter.e0()
                // A vararg element type is recomputed from the new type only when the old
                // parameter had one; otherwise it stays null.
                val varargElementType = if (parameter.p0() != null) ph.d_2.j(newOwner).r().f(type) else null
                val source = parameter.l()
                result.add(
                    mg.q0_2(
                        newOwner, null, index, annotations, name, type,
                        declaresDefaultValue, isCrossinline, isNoinline, varargElementType, source
                    )
                )
            }
            return result
        }

        @JvmStatic
        fun withAdditionalAnnotations(context: vg.f_2, additionalAnnotations: kg.g_2): vg.f_2 {
            var result = context
            if (!additionalAnnotations.isEmpty()) {
                val defaultQualifiers = lazy(LazyThreadSafetyMode.NONE, hc.i0_2(context, 1, additionalAnnotations))
                val components = context.a
                val resolver = context.b
                result = vg.f_2(components, resolver, defaultQualifiers)
            }
            return result
        }

        @JvmStatic
        fun filterGroups(data: q1.a_2): ArrayList<q1.d_2> {
            // Groups whose key is in this list are never copied into the result.
            val skippedKeys = intArrayOf(201, 202, 204, 206, 207, 125, -127, 126665345, 200)
            val size = (data.a as List<*>).size
            val result = ArrayList<q1.d_2>()
            var index = 0
            while (index < size) {
                var current = index
                val next = index + 1
                val frames = data.a as List<*>
                val group = frames[current] as q1.d_2
                if (group.a !in skippedKeys) {
                    // A group with key 100 is not copied itself. When the group two positions
                    // later exists and has key 1000, scanning stops and the result so far is
                    // returned; otherwise the result is passed to ef.s_2.b0 and scanning goes on.
                    if (group.a == 100) {
                        current += 2
                        if (current < size && (frames[current] as q1.d_2).a == 1000) {
                            return result
                        }
                        ef.s_2.b0(result)
                    } else {
                        result.add(group)
                    }
                }
                // Advances by exactly one, since the +2 above only serves the lookahead and never
                // skips groups.
                index = next
            }
            return result
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun contentTypeHints(contentType: s1.o_2): Array<String> {
            return ((contentType as s1.f_2).b as Collection<String>).toTypedArray()
        }

        @JvmStatic
        fun getFileName(context: Context, uri: Uri): String? {
            return try {
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                // use closes the cursor on every path. A null cursor, an empty cursor or a missing
                // column all give null here.
                val name: String? = cursor?.use {
                    if (it.moveToFirst()) {
                        val columnIndex = it.getColumnIndex("_display_name")
                        if (columnIndex != -1) it.getString(columnIndex) else null
                    } else {
                        null
                    }
                }
                // A null or empty name becomes "video_<current millis>.mp4", e.g. "video_1000.mp4"
                // when the clock reads 1000.
                if (name == null || name.length == 0) "video_" + System.currentTimeMillis() + ".mp4" else name
            } catch (e: Exception) {
                LogUtil.log("VideoUtil", "getFileName failed: " + e.message)
                null
            }
        }

        @JvmStatic
        fun getFilePathFromContentUri(context: Context, uri: Uri): String {
            try {
                // getFileName returns null only after its own failure, in which case this method
                // stops with "".
                val fileName = getFileName(context, uri) ?: return ""
                val cacheDir = context.cacheDir
                // Keep only the last path segment so the copy stays inside the cache directory.
                val file = File(cacheDir, File(fileName).name)
                val input = context.contentResolver.openInputStream(uri)
                // Both streams are closed by use. FileOutputStream truncates an existing file, so
                // a second URI with the same display name overwrites the earlier copy.
                input?.use { stream ->
                    SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { output ->
                        stream.copyTo(output)
                    }
                }
                return file.absolutePath
            } catch (e: Exception) {
                LogUtil.log("VideoUtil", "getFilePathFromContentUri failed: " + e.message)
                return ""
            }
        }

        @JvmStatic
        fun superClassScope(classDescriptor: jg.e_2): wg.u_2? {
            val iterator = classDescriptor.w().U0().a().iterator()
            var superClass: jg.e_2?
            while (true) {
                if (!iterator.hasNext()) {
                    superClass = null
                    break
                }
                val supertype = iterator.next()
                if (gg.j.x(supertype)) {
                    continue
                }
                val classifier = supertype.U0().b()
                if (lh.i_2.n(classifier, jg.f_2.CLASS) || lh.i_2.n(classifier, jg.f_2.ENUM_CLASS)) {
                    superClass = classifier as jg.e_2
                    break
                }
            }
            if (superClass == null) {
                return null
            }
            val scope = superClass.Z() as? wg.u_2
            return scope ?: superClassScope(superClass)
        }

        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            var last = end
            // For a positive step, the last reachable element at or below end is end minus the gap
            // between the two residues. For example, 0..10 step 3: end%3 = 1 and start%3 = 0, so
            // the result is 9. When start >= end, end comes back unchanged.
            if (step > 0) {
                if (start < end) {
                    val endMod = end % step
                    val endRemainder = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val diff = (endRemainder - (if (startMod < 0) startMod + step else startMod)) % step
                    last -= if (diff < 0) diff + step else diff
                }
            } else {
                // Reached only with step <= 0, so this check rejects exactly zero.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // Mirror case for a negative step. For example, 10 down to 0 step -3: the residues
                // are 1 and 0, giving 0 + 1 = 1, the last of 10, 7, 4, 1.
                if (start > end) {
                    val negatedStep = -step
                    val startMod = start % negatedStep
                    val startRemainder = if (startMod < 0) startMod + negatedStep else startMod
                    val endMod = end % negatedStep
                    val diff = (startRemainder - (if (endMod < 0) endMod + negatedStep else endMod)) % negatedStep
                    last += if (diff < 0) diff + negatedStep else diff
                }
            }
            return last
        }

        /** Combinatorial value of a sequence of element widths. */
        @JvmStatic
        fun rssValue(widths: IntArray, maxWidth: Int, noNarrow: Boolean): Int {
            // Ranks a width sequence among all sequences with the same element count and total
            // width. For each element but the last, it counts the sequences that use a smaller
            // width at that position and then fill the remaining width legally. For example, with
            // total 3 over two elements, [1,2] scores 0 and [2,1] scores 1.
            var n = 0
            for (width in widths) {
                n += width
            }
            val elements = widths.size
            var bar = 0
            var value = 0
            var narrowMask = 0
            while (true) {
                val lastBar = elements - 1
                if (bar >= lastBar) {
                    return value
                }
                val barBit = 1 shl bar
                // The bit for the current element stays set only while a width of 1 is being
                // tried. After the inner loop it survives only if the element's actual width was
                // 1.
                narrowMask = narrowMask or barBit
                var elementWidth = 1
                while (elementWidth < widths[bar]) {
                    val remaining = n - elementWidth
                    val remainingElements = elements - bar
                    val chooseCount = remainingElements - 2
                    // Number of ways to split remaining width into (remainingElements - 1) parts
                    // of at least 1 each.
                    var subValue = binomial(remaining - 1, chooseCount)
                    // narrowMask == 0 means no earlier element and not the current trial width is
                    // 1. Splits where every remaining part is at least 2 are then removed, but
                    // only if such a split fits in the remaining width.
                    if (noNarrow && narrowMask == 0) {
                        val minPerElement = remainingElements - 1
                        if (remaining - minPerElement >= minPerElement) {
                            subValue -= binomial(remaining - remainingElements, chooseCount)
                        }
                    }
                    // With two or more parts left, splits where some part exceeds maxWidth are
                    // counted once and multiplied by the number of parts. With one part left, that
                    // part equals remaining, so a single split is removed when remaining exceeds
                    // maxWidth.
                    if (remainingElements - 1 > 1) {
                        var lessValue = 0
                        var widestElement = remaining - chooseCount
                        while (widestElement > maxWidth) {
                            lessValue += binomial(remaining - widestElement - 1, remainingElements - 3)
                            widestElement--
                        }
                        subValue -= (lastBar - bar) * lessValue
                    } else if (remaining > maxWidth) {
                        subValue--
                    }
                    value += subValue
                    elementWidth++
                    narrowMask = narrowMask and barBit.inv()
                }
                // The inner loop leaves elementWidth equal to widths[bar], so this takes off
                // exactly the current element's width.
                n -= elementWidth
                bar++
            }
        }

        @JvmStatic
        fun getUriAbsolutePath(context: Context, uri: Uri): String {
            try {
                if ("content" == uri.scheme) {
                    val path = getFilePathFromContentUri(context, uri)
                    if (path.length > 0) {
                        return path
                    }
                } else if ("file" == uri.scheme) {
                    val path = uri.path
                    return path ?: ""
                }
            } catch (e: Exception) {
                LogUtil.log("VideoUtil", "getUriAbsolutePath failed: " + e.message)
            }
            return ""
        }

        @JvmStatic
        fun firstComposedModifier(modifier: r1.j): r1.j {
            return r1.i_2.a(modifier, if (k2.k2_2.b) b0.f3_2(1) else k2.k2_2.a_5, b0.g3_2())
        }

        @JvmStatic
        fun measureRowColumn(
            policy: b0.h2_2,
            mainAxisMin: Int,
            crossAxisMin: Int,
            mainAxisMax: Int,
            crossAxisMax: Int,
            arrangementSpacing: Int,
            measureScope: h2.y0_2,
            measurables: List<*>,
            placeables: Array<x1_2?>,
            startIndex: Int,
            endIndex: Int,
            crossAxisOffset: IntArray?,
            currentLineIndex: Int
        ): h2.w0_2 {
            val spacing = arrangementSpacing.toLong()
            val count = endIndex - startIndex
            val mainAxisSizes = IntArray(count)
            var totalWeight = 0.0f
            var weightedCount = 0
            var fixedSpace = 0
            var lastSpacing = 0
            var crossAxisSpace = 0
            // A placeable already present in the array is reused without measuring the child
            // again.
            for (i in startIndex until endIndex) {
                val child = measurables[i] as h2.u0_2
                val weight = b0.g1_2.b(b0.g1_2.a(child))
                if (weight > 0.0f) {
                    totalWeight += weight
                    weightedCount++
                } else {
                    val remaining = mainAxisMax - fixedSpace
                    var placeable = placeables[i]
                    if (placeable == null) {
                        // An unbounded main axis gives each fixed child unbounded space; otherwise
                        // the child gets what is left, never negative.
                        val maxMainSize = if (mainAxisMax == Int.MAX_VALUE) {
                            Int.MAX_VALUE
                        } else {
                            if (remaining < 0) 0 else remaining
                        }
                        placeable = child.t(policy.a(false, 0, maxMainSize, crossAxisMax))
                    }
                    val mainSize = policy.c(placeable)
                    val crossSize = policy.b(placeable)
                    mainAxisSizes[i - startIndex] = mainSize
                    var spaceLeft = remaining - mainSize
                    if (spaceLeft < 0) {
                        spaceLeft = 0
                    }
                    // The spacing after a child is cut down to the space still free, so fixed
                    // children never count more spacing than fits.
                    lastSpacing = Math.min(arrangementSpacing, spaceLeft)
                    fixedSpace += mainSize + lastSpacing
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                    placeables[i] = placeable
                }
            }
            val weightedSpace: Int
            if (weightedCount == 0) {
                // With no weighted children, the spacing counted after the last fixed child is
                // removed again.
                fixedSpace -= lastSpacing
                weightedSpace = 0
            } else {
                // The target is mainAxisMax when bounded, else mainAxisMin, minus fixed space and
                // the gaps between weighted children, floored at zero.
                val totalSpacing = spacing * (weightedCount - 1)
                var remainingToTarget =
                    ((if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace) - totalSpacing
                if (remainingToTarget < 0L) {
                    remainingToTarget = 0L
                }
                // After the following loop subtracts each child's rounded share, remainingToTarget
                // holds only the rounding error.
                val weightUnitSpace = remainingToTarget / totalWeight
                for (i in startIndex until endIndex) {
                    remainingToTarget -= Math.round(
                        b0.g1_2.b(b0.g1_2.a(measurables[i] as h2.u0_2)) * weightUnitSpace
                    ).toLong()
                }
                var weightedMainSize = 0
                for (i in startIndex until endIndex) {
                    if (placeables[i] == null) {
                        val child = measurables[i] as h2.u0_2
                        val parentData = b0.g1_2.a(child)
                        val weight = b0.g1_2.b(parentData)
                        if (!(weight > 0.0f)) {
                            c0.a_2.b("All weights <= 0 should have placeables")
                        }
                        // The error is handed out one unit per weighted child, in order. For
                        // example, with 100 over three weights of 1, each share rounds to 33, the
                        // error is 1, and the sizes become 34, 33, 33.
                        val remainderUnit = java.lang.Long.signum(remainingToTarget)
                        remainingToTarget -= remainderUnit.toLong()
                        val childMainSize = Math.max(0, Math.round(weight * weightUnitSpace) + remainderUnit)
                        // When parentData is null or its b flag is set, the minimum size equals
                        // the share, forcing the child to fill it; otherwise the minimum is 0.
                        val placeable = child.t(
                            policy.a(
                                true,
                                if ((parentData?.b ?: true) && childMainSize != Int.MAX_VALUE) childMainSize else 0,
                                childMainSize,
                                crossAxisMax
                            )
                        )
                        val mainSize = policy.c(placeable)
                        val crossSize = policy.b(placeable)
                        mainAxisSizes[i - startIndex] = mainSize
                        weightedMainSize += mainSize
                        crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                        placeables[i] = placeable
                    }
                }
                // Weighted space is clamped between 0 and whatever mainAxisMax leaves after the
                // fixed children.
                var space = (weightedMainSize + totalSpacing).toInt()
                val available = mainAxisMax - fixedSpace
                if (space < 0) {
                    space = 0
                }
                if (space > available) {
                    space = available
                }
                weightedSpace = space
            }
            val mainAxisLayoutSize = weightedSpace + fixedSpace
            // The final main size is never below mainAxisMin, and the cross size is never below
            // crossAxisMin or zero.
            val mainAxisSize = Math.max(if (mainAxisLayoutSize < 0) 0 else mainAxisLayoutSize, mainAxisMin)
            val crossAxisSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0))
            val mainAxisPositions = IntArray(count)
            // policy.d fills mainAxisPositions from the sizes before policy.e builds the result.
            policy.d(mainAxisSize, mainAxisSizes, mainAxisPositions, measureScope)
            return policy.e(
                placeables, measureScope, mainAxisPositions, mainAxisSize, crossAxisSize,
                crossAxisOffset, currentLineIndex, startIndex, endIndex
            )
        }

        /** Keys whose entries have neither flag set and that match [predicate]. */
        @JvmStatic
        fun filterKeys(map: Map<*, *>, predicate: (String) -> Boolean): ArrayList<Any?> {
            // A LinkedHashMap keeps the map's iteration order, so the returned keys follow that
            // order.
            val filtered = LinkedHashMap<Any?, Any?>()
            for (entry in map.entries) {
                val value = entry.value as EntryFlags?
                val primary: Boolean? = value?.primaryFlag
                // Every value is expected to be an EntryFlags; both flags must be false for the
                // entry to pass.
                if (!primary!! && !value!!.secondaryFlag) {
                    filtered[entry.key] = entry.value
                }
            }
            val result = ArrayList<Any?>()
            for (key in filtered.keys) {
                // Keys are cast to String before the predicate sees them, so every surviving key
                // must be a String.
                if (predicate(key as String)) {
                    result.add(key)
                }
            }
            return result
        }
    }
}
