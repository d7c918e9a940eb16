/*
 * Ties one category id to its own template pager and scope.
 */
package ai.syreno

import kotlinx.coroutines.CoroutineScope

class PicCategoryFilter(val categoryId: Int, scope: CoroutineScope) {
    val picPager = PicTemplatePager(this, scope)
}
