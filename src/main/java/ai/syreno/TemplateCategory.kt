/*
 * Pairs a category id with a loader that pages that category's templates.
 */
package ai.syreno

import kotlinx.coroutines.CoroutineScope

class TemplateCategory(
    val categoryId: Int,
    scope: CoroutineScope
) {
    val loader = TemplateListLoader(
        category = this,
        scope = scope
    )
}
