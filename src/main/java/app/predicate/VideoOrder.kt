package app.predicate

/** The orders of a tag's video list (DalbeNexViewVm's tabs); value is the list request's sortType. */
enum class VideoOrder(val value: Int) {
    New(1),
    Hot(2)
}
