package app.postdetail

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module of the post detail: one PostDetailViewModel per open "postScope" (postScope_<id>),
 * shared by the detail page and the media viewer of that post.
 */
val appModule: Module = module { scope(named("postScope")) { scoped { PostDetailViewModel() } } }
