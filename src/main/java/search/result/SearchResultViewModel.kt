package search.result

/** The result page's view-model, under the name the search page's files use. */
typealias SearchResultViewModel = SearchResultVm
