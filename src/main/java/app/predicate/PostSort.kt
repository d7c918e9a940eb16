package app.predicate

/** The sort tabs of a post list (community category page, topic page); id is the list request's sortType. */
enum class PostSort(val id: Int, val title: String) {
    New(1, "最新"),
    Recommend(2, "推荐"),
    Highlight(3, "精华"),
    Hot(4, "最热"),
    Video(5, "视频"),
}
