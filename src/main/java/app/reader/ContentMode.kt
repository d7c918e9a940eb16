package app.reader

/** Which panel the reader's bottom bar shows. */
enum class ContentMode { Progress, Catalog, Brightness, AutoScroll }
