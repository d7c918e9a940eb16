package app.search

/**
 * The search result tabs, in the order the result page shows them; Filter is the tag-filter
 * button at the end of the tab row, not a page. The upper-case names are the ones the result
 * view-models use for the same tabs.
 */
enum class SearchTab(val title: String) {
    LongVideo("长视频"),
    ShortVideo("短视频"),
    FunComics("漫画"),
    Post("帖子"),
    User("用户"),
    Filter("筛选");

    companion object {
        val VIDEO = LongVideo
        val FILTERED_VIDEO = ShortVideo
        val COMIC = FunComics
        val POST = Post
        val USER = User
        val MOVIE = LongVideo
        val ACTOR = ShortVideo
        val STORY = Post
    }
}
