package com.video.api.param

import com.video.bean.UploadVideoItem

/** One text-and-pictures block of a post being written: its text and its pictures (local paths, then uploaded addresses). */
data class PostTagItem(
    val content: String = "",
    val imageList: List<String> = emptyList(),
)

/**
 * The body of /post/add: the title (tagName), the type (2 image-text, 3 video), the chosen tag ids,
 * the uploaded video, the first block's text and pictures, and the further blocks (flcList).
 */
data class PostTagsAll(
    val tagName: String,
    val tagType: Int,
    val tags: List<Long>,
    val videoItem: List<UploadVideoItem>,
    val content: String,
    val image: List<String>,
    val flcList: List<PostTagItem>,
)
