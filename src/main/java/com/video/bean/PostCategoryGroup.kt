package com.video.bean

/** The post categories, as the community and publish pages list them. */
data class PostCategoryGroup(val categoryList: List<PostCategory> = emptyList())
