package app.compose3

/** How much of a sticky-header page a list may use: below the top header only, or below all of it. */
enum class ProfileMode { Header, Full }
