package app.search

/** The search page's view-model, under the name the page's other files use. */
typealias SearchVm = SearchViewModel
