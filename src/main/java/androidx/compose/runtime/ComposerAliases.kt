@file:Suppress("UNCHECKED_CAST", "FunctionName")
@file:OptIn(InternalComposeApi::class)

package androidx.compose.runtime

/*
 * Aliases for Kotlin callers: the obfuscated names of the Compose runtime types and Composer
 * members that the compiled-form composables call (p_2 = Composer, z1_2/c4_2 = MutableState,
 * q4_2 = State, w1_2 = MutableFloatState, a4_2 = MutableIntState, x0_2 = DisposableEffectScope,
 * y2_2 = the scope returned by endRestartGroup, x3_2 = ComposablesKt.invalidApplier).
 * Java callers name the real types.
 */
typealias p_2 = Composer
typealias z1_2<T> = MutableState<T>
typealias c4_2 = MutableState<Any?>
typealias q4_2 = State<Any?>
typealias w1_2 = MutableFloatState
typealias a4_2 = MutableIntState
typealias x0_2 = DisposableEffectScope
typealias y2_2 = ScopeUpdateScope

/** Composer.Empty, the marker rememberedValue() returns for an empty slot. */
val Composer.Companion.a: Any get() = Composer.Empty

fun Composer.N(key: Int) = startReplaceGroup(key)
fun Composer.F() = endReplaceGroup()
/** end(isNode): a node group ends with endNode, any other with endReplaceGroup. */
fun Composer.V(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.q(key: Int): Composer = startRestartGroup(key)
fun Composer.X(): ScopeUpdateScope? = endRestartGroup()
fun Composer.g(): Any? = rememberedValue()
fun Composer.G(value: Any?) = updateRememberedValue(value)
fun Composer.l(value: Any?): Boolean = changed(value)
fun Composer.M(value: Any?): Boolean = changedInstance(value)
fun Composer.i(value: Int): Boolean = changed(value)
fun Composer.h(value: Float): Boolean = changed(value)
fun Composer.d(value: Boolean): Boolean = changed(value)
fun Composer.v() = skipToGroupEnd()
fun Composer.t(): Boolean = skipping
fun Composer.E(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.u(): Applier<*> = applier
fun Composer.m(): Boolean = inserting
fun Composer.s() = startReusableNode()
fun <T> Composer.y(factory: () -> T) = createNode(factory)
fun Composer.L() = endNode()
fun Composer.C() = useNode()
fun Composer.x(): Long = compositeKeyHashCode
fun Composer.A(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.Q(): CompositionLocalMap = currentCompositionLocalMap
fun <T> Composer.w(key: CompositionLocal<T>): T = consume(key)

/** The restart block of a scope (set only: updateScope). */
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block as (Composer, Int) -> Unit)

fun MutableFloatState.n(): Float = floatValue
fun MutableFloatState.h(value: Float) { floatValue = value }
fun MutableIntState.q(): Int = intValue
fun MutableIntState.o(value: Int) { intValue = value }

/** ComposablesKt.invalidApplier. */
object x3_2 {
    @JvmStatic
    fun b(): Nothing = error("Invalid applier")
}
