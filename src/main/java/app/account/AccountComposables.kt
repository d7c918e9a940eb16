/*
 * Holds three shared composable lambda instances, each wrapping one account-page content lambda
 * under its own fixed key with tracking off.
 */
package app.account

import androidx.compose.runtime.internal.composableLambdaInstance

object AccountComposables {

    val avatarItem = composableLambdaInstance(
        300331872,
        false,
        AvatarItemContent
    )
    val nicknameItem = composableLambdaInstance(
        -927568310,
        false,
        NicknameItemContent
    )
    val debugInfoItem = composableLambdaInstance(
        -2135937337,
        false,
        DebugInfoContent
    )
}
