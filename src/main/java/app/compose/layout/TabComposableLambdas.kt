/*
 * Holds four composable lambda singletons, each wrapping a body that renders nothing. Each body
 * only skips its group when Compose reports unchanged inputs and the composer allows skipping.
 */
package app.compose.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object TabComposableLambdas {
    /**
     * Each lambda gets a distinct key so the runtime can tell these groups apart, and all four are
     * created untracked.
     */
    val firstLambda: ComposableLambda =
        composableLambdaInstance(-147534850, false, FirstEmptyTabContent.instance)

    val secondLambda: ComposableLambda =
        composableLambdaInstance(838786286, false, SecondEmptyTabContent.instance)

    val thirdLambda: ComposableLambda =
        composableLambdaInstance(2020940751, false, ThirdEmptyTabContent.instance)

    val fourthLambda: ComposableLambda =
        composableLambdaInstance(125473550, false, FourthEmptyTabContent.instance)
}

object FirstEmptyTabContent : Function2<Composer, Int, Unit> {
    /**
     * instance points back at the object itself, giving TabComposableLambdas a typed Function2
     * reference to pass to composableLambdaInstance.
     */
    val instance: Function2<Composer, Int, Unit> = FirstEmptyTabContent
    override fun invoke(composer: Composer, changed: Int) {
        // 无变化时跳过
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}

object SecondEmptyTabContent : Function2<Composer, Int, Unit> {
    val instance: Function2<Composer, Int, Unit> = SecondEmptyTabContent
    override fun invoke(composer: Composer, changed: Int) {
        // 无变化时跳过
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}

object ThirdEmptyTabContent : Function2<Composer, Int, Unit> {
    val instance: Function2<Composer, Int, Unit> = ThirdEmptyTabContent
    override fun invoke(composer: Composer, changed: Int) {
        // 无变化时跳过
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}

object FourthEmptyTabContent : Function2<Composer, Int, Unit> {
    val instance: Function2<Composer, Int, Unit> = FourthEmptyTabContent
    override fun invoke(composer: Composer, changed: Int) {
        // 无变化时跳过
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
