/*
 * Holds one lazily built ValueFactory value, computed without thread synchronization.
 */
package app.torrelor.support

import factory.ValueFactory

internal object RechargeDefaults {
    val value: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, ValueFactory(11))
}
