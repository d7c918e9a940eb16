/*
 * Holds two composable lambda singletons whose bodies draw nothing. Each body only skips its group
 * when Compose reports unchanged inputs and skipping is allowed.
 */
package app.compose.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableLambdas {
    /**
     * composableLambdaInstance wraps the body under a fixed key that the runtime uses to identify
     * the group, and false creates it untracked.
     */
    val firstLambda: ComposableLambda =
        composableLambdaInstance(1999062163, false, FirstEmptyContent.instance)
    val secondLambda: ComposableLambda =
        composableLambdaInstance(-289552189, false, SecondEmptyContent.instance)
}

object FirstEmptyContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // 无变化时跳过
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    val instance: Function2<Composer, Int, Unit> = FirstEmptyContent
}

object SecondEmptyContent : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // 无变化时跳过
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    val instance: Function2<Composer, Int, Unit> = SecondEmptyContent
}
