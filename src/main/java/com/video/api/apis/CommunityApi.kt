/*
 * Wraps the community endpoints as suspend calls. Each call builds its fields and passes them to
 * post, which parses the data with Moshi into the given type, list or CommonList page, or to
 * postForText, which returns the data as raw text. runCatching turns any thrown error into a
 * failed Result. Nullable ids are sent as 0, and some methods are only other names for existing
 * calls.
 */
package com.video.api.apis

import app.util.JsonHelper
import com.video.bean.CommonList
import com.video.bean.Comment
import com.video.bean.Post
import com.video.bean.PostCategoryGroup
import com.video.bean.PostTagDetail
import com.video.bean.PurchaseVideoResult
import com.video.bean.UploadVideoDetail
import com.video.bean.Video

/** Community posts: lists, details, likes, favourites, comments, follows, publishing and purchases. */
object CommunityApi {
    /** A page of posts filtered by the given fields (postCategoryId, tagId, sortType, page, pageSize). */
    suspend fun getPostList(vararg params: Pair<String, Any?>): Result<CommonList<Post>> = runCatching {
        // The caller's pairs are spread into post unchanged. ApiCall puts deviceType, oauthId,
        // oauthType and platform in afterwards, so those four keys always carry the common values,
        // even if a caller passes them too.
        post("/post/list", pageOf(Post::class.java), *params)
    }

    /** A page of one user's posts. */
    suspend fun getPostList(page: Int, pageSize: Int, userId: Long) =
        getPostList("page" to page, "pageSize" to pageSize, "userId" to userId)

    suspend fun getPostCategories(): Result<PostCategoryGroup> = runCatching {
        post("/post-category/list", PostCategoryGroup::class.java)
    }

    /**
     * Same request as getPostCategories, under another name.
     */
    suspend fun getCategoryGroup() = getPostCategories()

    suspend fun getPostTagDetail(tagId: Long): Result<PostTagDetail> = runCatching {
        post("/post-tag/detail", PostTagDetail::class.java, "id" to tagId)
    }

    suspend fun postDetail(id: Long): Result<Post> = runCatching { post("/post/detail", Post::class.java, "id" to id) }

    /** A page of a post's comments, or of the replies under [parentId]. */
    suspend fun postCommentList(postId: Long, parentId: Long?, page: Int, pageSize: Int): Result<CommonList<Comment>> =
        runCatching {
            // A null parentId is sent as 0, which asks for the post's top-level comments rather
            // than the replies under one comment.
            post("/post/comment/list", pageOf(Comment::class.java), "id" to postId, "parentId" to (parentId ?: 0L),
                "page" to page, "pageSize" to pageSize)
        }

    suspend fun followPostTag(tagId: Long, follow: Boolean): Result<String> = runCatching {
        postForText("/post-tag/follow", "id" to tagId, "isFollow" to follow)
    }

    suspend fun followUser(userId: Long, follow: Boolean): Result<String> = runCatching {
        postForText("/user/follow", "userId" to userId, "isFollow" to follow)
    }

    /**
     * Like and favourite send the wanted state as a Boolean: true sets it and false clears it. The
     * returned text is the raw data, which callers need not read.
     */
    suspend fun likePost(postId: Long, like: Boolean): Result<String> = runCatching {
        postForText("/post/like", "id" to postId, "state" to like)
    }

    suspend fun favouritePost(postId: Long, favourite: Boolean): Result<String> = runCatching {
        postForText("/post/favourite", "id" to postId, "state" to favourite)
    }

    suspend fun likeComment(commentId: Long, like: Boolean): Result<String> = runCatching {
        postForText("/post/comment/like", "id" to commentId, "state" to like)
    }

    suspend fun addComment(postId: Long, replyToId: Long?, replyToUserId: Long?, content: String): Result<Comment> =
        runCatching {
            // Null reply targets become 0, so a top-level comment goes out with parentId 0 and
            // replyToUserId 0. The new Comment is parsed from the answer.
            post("/post/comment/add", Comment::class.java, "id" to postId, "parentId" to (replyToId ?: 0L),
                "replyToUserId" to (replyToUserId ?: 0L), "content" to content)
        }

    /** Publishes a post: the body's fields (title, content, category, tags, pictures, video). */
    suspend fun addPost(params: Any): Result<String> = runCatching {
        // JsonHelper serialises the parameter object, and each of its top-level keys then becomes
        // one field. Nested values such as tag or picture lists are passed on as JSON values.
        val body = JsonHelper.toJson(params)
        postForText("/post/add", *body.keys().asSequence().map { it to body.get(it) }.toList().toTypedArray())
    }

    /** The video uploaded under [videoFileName] (UserApi.uploadVideo), ready to go with a post. */
    suspend fun mergeUploadedVideo(videoFileName: String): Result<UploadVideoDetail> = runCatching {
        post("/post/video/merge", UploadVideoDetail::class.java, "videoFileName" to videoFileName)
    }

    /** A page of one user's long (type 1) or short (type 2) videos. */
    suspend fun getUserVideos(page: Int, pageSize: Int, userId: Long, type: Int): Result<CommonList<Video>> =
        runCatching {
            post("/video/list", pageOf(Video::class.java), "page" to page, "pageSize" to pageSize,
                "userId" to userId, "type" to type)
        }

    suspend fun purchaseColumn(postId: Long): Result<String> = runCatching {
        postForText("/purchases/post", "id" to postId)
    }

    /**
     * Unlike the other two purchases, this one parses its answer into a PurchaseVideoResult
     * instead of returning raw text.
     */
    suspend fun purchaseVideo(videoId: Long): Result<PurchaseVideoResult> = runCatching {
        post("/purchases/video", PurchaseVideoResult::class.java, "id" to videoId)
    }

    suspend fun purchaseVideoBundle(videoId: Long): Result<String> = runCatching {
        postForText("/purchases/short-video", "id" to videoId)
    }
}
