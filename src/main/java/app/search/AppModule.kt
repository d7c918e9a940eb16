package app.search

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module of the search screen: one SearchViewModel per open "searchScope" (SearchView opens
 * the scope and closes it on back).
 */
val appModule = module { scope(named("searchScope")) { scoped { SearchViewModel() } } }
