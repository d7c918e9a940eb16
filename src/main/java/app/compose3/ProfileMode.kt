package app.compose3

/** How PageWrapper.getListVisibleSize measures a list under sticky headers. */
enum class ProfileMode { Header, Full }
