package app.comics.ui

import android.content.Context
import android.content.Intent
import com.video.activities.ComicHotRecommendActivity
import com.video.business.discovery.norveVo.beans.ComicCategory

/** Opens the comics of a category, on that category's page. */
fun openCategory(context: Context, category: ComicCategory) {
    context.startActivity(
        Intent(context, ComicHotRecommendActivity::class.java)
            .putExtra(ComicHotRecommendActivity.CATEGORY_ID, category.id)
    )
}
