/*
 * Wraps each video endpoint in a suspend function that POSTs named fields and returns a Result,
 * where runCatching turns any exception from post or postForText into a failure instead of
 * throwing. post takes the path, the type to read the reply as (pageOf for a page, a class for one
 * object) and the body fields as name-value pairs. postForText is used where only the reply text
 * is kept. The paged calls send page and pageSize as fields, and both short-video loaders unwrap
 * the page to its items.
 */
package com.video.api.apis

import com.video.api.param.VideoCategoryListParam
import com.video.api.param.VideoRecommendationListParam
import com.video.api.param.VideoTagListParam
import com.video.bean.CommonList
import com.video.bean.Comment
import com.video.bean.SearchHotSearchItem
import com.video.bean.Video
import com.video.business.shortVideo.ShortViewListType
import playback.PlayFile
import com.video.bean.VideoCategoryGroup

/** Long and short videos, their categories, likes, favourites, comments and watch history. */
object VideoApi {
    suspend fun getVideoCategories(): Result<VideoCategoryGroup> = runCatching {
        post("/video-category/all", VideoCategoryGroup::class.java)
    }

    suspend fun getShortVideoCategories(): Result<VideoCategoryGroup> = runCatching {
        post("/video/short/type", VideoCategoryGroup::class.java)
    }

    suspend fun getVideoList(param: VideoCategoryListParam): Result<CommonList<Video>> = runCatching {
        // The category's filter map is spread after the fixed fields; with filterParams {"year" to
        // 2020} the body holds page, pageSize, videoCategoryId and year.
        post("/video/list", pageOf(Video::class.java), "page" to param.page, "pageSize" to param.pageSize,
            "videoCategoryId" to param.videoCategoryId, *param.filterParams.toList().toTypedArray())
    }

    suspend fun getVideoList(param: VideoRecommendationListParam): Result<CommonList<Video>> = runCatching {
        // categoryIds may be null and is passed as is, beside the watched video's id.
        post("/video/recommendation", pageOf(Video::class.java), "page" to param.page, "pageSize" to param.pageSize,
            "type" to param.type, "categoryIds" to param.categoryIds, "videoId" to param.videoId)
    }

    suspend fun getVideoTagList(param: VideoTagListParam): Result<CommonList<Video>> = runCatching {
        post("/video-tag/list", pageOf(Video::class.java), "page" to param.page, "pageSize" to param.pageSize,
            "sortType" to param.sortType, "tagId" to param.tagId)
    }

    suspend fun getVideoDetail(videoId: Long): Result<Video> = runCatching {
        post("/video/detail", Video::class.java, "id" to videoId)
    }

    /** One page of the short-video feed of a category (listType). */
    suspend fun loadShortVideoList(listType: Long, page: Int, pageSize: Int = 10): Result<List<Video>> = runCatching {
        // The type argument is spelled out because .list is read off the result, which keeps only
        // the items and drops total and pages.
        post<CommonList<Video>>("/video/short/list", pageOf(Video::class.java), "videoCategoryId" to listType,
            "page" to page, "pageSize" to pageSize).list
    }

    /** One page of a short-video list: a feed tab, the followed users, the watched or favourite ones, a user's, a search's. */
    suspend fun loadShortVideoList(listType: ShortViewListType, page: Int, playFile: PlayFile?): Result<List<Video>> = runCatching {
        // Shared by every branch below and spread after each branch's own fields, so this loader
        // always asks for 10 per page.
        val paging = arrayOf<Pair<String, Any?>>("page" to page, "pageSize" to 10)
        // The follow tab is a HomeRecommend with id -1 and kind "关注" and goes to the followed
        // list; any other HomeRecommend, say id 5, posts videoCategoryId 5 to the category feed.
        when (listType) {
            is ShortViewListType.HomeRecommend ->
                if (listType.id == -1 && listType.kind == "关注") post<CommonList<Video>>("/video/short/followedList", pageOf(Video::class.java), *paging)
                else post("/video/short/list", pageOf(Video::class.java), "videoCategoryId" to listType.id, *paging)
            // Watched and Collected are matched by equality, not by type; both send type 2 with
            // the paging fields.
            ShortViewListType.Watched -> post("/video/watched-history/list", pageOf(Video::class.java), "type" to 2, *paging)
            ShortViewListType.Collected -> post("/video/favourite/list", pageOf(Video::class.java), "type" to 2, *paging)
            is ShortViewListType.CommunityAppUser -> post("/video/list", pageOf(Video::class.java), "type" to 2, "userId" to listType.userId, *paging)
            is ShortViewListType.SearchResult -> post("/video/list", pageOf(Video::class.java), "type" to 2, "title" to listType.keyword, *paging)
        }.list
    }

    /** Sets the like to [like]. */
    suspend fun setLike(videoId: Long, like: Boolean): Result<String> = runCatching {
        // state carries the new value, so repeating a call leaves the like unchanged; the reply
        // text becomes the Result's value.
        postForText("/video/like", "id" to videoId, "state" to like)
    }

    /**
     * Short videos use the same favourite endpoint as long ones.
     */
    suspend fun setShortVideoFavourite(videoId: Long, favourite: Boolean) = setVideoFavourite(videoId, favourite)

    suspend fun setVideoFavourite(videoId: Long, state: Boolean): Result<String> = runCatching {
        postForText("/video/favourite", "id" to videoId, "state" to state)
    }

    suspend fun setCommentLike(commentId: Long, like: Boolean): Result<String> = runCatching {
        postForText("/video/comment/like", "id" to commentId, "state" to like)
    }

    /** Adds a comment, or a reply when page (the replied comment) is given. */
    suspend fun addComment(id: Long, page: Long?, limit: Long?, content: String): Result<Comment> = runCatching {
        // page goes out as parentId and limit as replyToId, each 0 when null, so a top-level
        // comment sends 0 for both.
        post("/video/comment/add", Comment::class.java, "id" to id, "parentId" to (page ?: 0L),
            "replyToId" to (limit ?: 0L), "content" to content)
    }

    suspend fun getCommentCount(videoId: Long): Result<Int> = runCatching {
        // javaObjectType gives the boxed Integer class; Int::class.java would be the primitive
        // int.
        post("/video/comment/count", Int::class.javaObjectType, "id" to videoId)
    }

    /** The comments of a video, or the replies to one comment. */
    suspend fun getCommentList(videoId: Long, parentId: Long?, page: Int, pageSize: Int): Result<CommonList<Comment>> =
        runCatching {
            // A null parentId is sent as 0, the value addComment uses for a top-level comment.
            post("/video/comment/list", pageOf(Comment::class.java), "id" to videoId, "parentId" to (parentId ?: 0L),
                "page" to page, "pageSize" to pageSize)
        }

    suspend fun addWatchedHistory(videoId: Long, timestamp: Long): Result<String> = runCatching {
        postForText("/video/watched-history/add", "id" to videoId, "time" to timestamp)
    }

    suspend fun getHotSearchList(): Result<List<SearchHotSearchItem>> = runCatching {
        // The item class is passed inside a list because the reply is a plain list of hot words,
        // not a page.
        post("/search-history/hot-search", listOf(SearchHotSearchItem::class.java))
    }
}
