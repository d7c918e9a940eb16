package app.comics.ui2

class ListItemAccessor(private val list: List<Any?>) : (Int) -> Any? {
    // Touches the item but reports no content type
    override fun invoke(p1: Int): Any? {
        // Indexing still throws for an out-of-range p1 even though the result is discarded.
        list[p1]
        return null
    }
}
