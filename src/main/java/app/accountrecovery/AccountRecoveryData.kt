/*
 * Immutable screen state held by the recovery view model; loading defaults to false.
 */
package app.accountrecovery

data class AccountRecoveryData(
    val isLoading: Boolean = false
)
