package app.predicate

/** One filter tab of a home category: its name and the parameters it adds to the list request. */
class VideoFilter(val name: String, val filterParams: Map<String, Any?>)
