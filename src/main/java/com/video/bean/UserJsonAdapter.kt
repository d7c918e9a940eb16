/*
 * Converts between a JSON object and a User, reading and writing forty named properties through
 * per-type Moshi adapters that are fetched once in the constructor. Reading matches each name
 * against a fixed option list, stores the decoded value in a local variable and clears that
 * property's bit in one of two int masks. When all forty bits end up cleared it calls the User
 * constructor directly. Otherwise it calls User's default-argument constructor by reflection,
 * passing the masks so that properties absent from the JSON take their declared defaults. Writing
 * emits every property in the same fixed order.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The only state that changes after construction is the cached constructor, since every value
 * adapter is looked up from the Moshi instance here, once per adapter instance, not on each read
 * or write.
 */
class UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<User>() {
  /**
   * selectName returns a name's position in this list, and that position picks both the branch in
   * fromJson and the mask bit it clears; the order also matches the constructor parameter order,
   * so inserting a name in the middle shifts every later index and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatarUrl",
      "channel",
      "createdTime",
      "fansCount",
      "follow",
      "followCount",
      "id",
      "identity",
      "invitationCode",
      "inviteByCode",
      "ipAddress",
      "isFirstUser",
      "isMerchant",
      "landingPageUrl",
      "likeCount",
      "vipPerks",
      "nickname",
      "oauthId",
      "platform",
      "postCount",
      "videoCount",
      "shortVideoCount",
      "comicCount",
      "promotionCoin",
      "remainDownloadCount",
      "totalCoin",
      "uid",
      "username",
      "validityDate",
      "validityDays",
      "vipId",
      "vipLevel",
      "vipMark",
      "vipName",
      "isVip",
      "followerCount",
      "isFollowed",
      "followedDate",
      "postCommentId",
      "landingLinkConfigList")

  /**
   * Requested with the ImgCdnType qualifier, so Moshi resolves the adapter registered for that
   * qualifier instead of the plain String adapter used by the other text properties.
   */
  private val avatarUrlAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, setOf(ImgCdnType()), "avatarUrl")

  /**
   * One adapter serves every unqualified String property; the name passed last is just the first
   * property that asked for it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channel")

  /**
   * Looked up with the primitive long type; fansCount, id, uid, followerCount and postCommentId
   * all go through it.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "fansCount")

  /**
   * Shared by follow, isFirstUser, isVip and isFollowed.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "follow")

  /**
   * Serves every Int property, including isMerchant, which is carried as a number, not a Boolean.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "followCount")

  /**
   * Used only for vipPerks, the one property whose null result is accepted instead of rejected.
   */
  private val vipPerkAdapter: JsonAdapter<VipPerk> = moshi.adapter(VipPerk::class.java, emptySet(),
      "vipPerks")

  /**
   * Built from a parameterized List<String> type so that Moshi knows the element type, which a raw
   * List class would not carry.
   */
  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "landingLinkConfigList")

  @Volatile
  private var constructorCache: Constructor<User>? = null

  /**
   * beginObject throws if the next token is not the start of an object, so arrays or primitives
   * are rejected before any field is read.
   */
  override fun fromJson(reader: JsonReader): User? {
    reader.beginObject()
    // A cleared bit marks a field that was read from the JSON.
    var mask0 = -1
    // mask0 covers options 0 to 31, and mask1 covers options 32 to 39 in its low eight bits; both
    // start at -1, with all bits set, meaning every property is still missing.
    var mask1 = -1
    // Reference-typed locals start as null, and a missing one is passed as null in the reflective
    // path, where its still-set mask bit makes the constructor ignore it.
    var avatarUrl: String? = null
    var channel: String? = null
    var createdTime: String? = null
    // Primitive-typed locals start at 0 or false rather than null because the reflective
    // constructor takes primitives, and passing null for a primitive parameter makes newInstance
    // throw.
    var fansCount: Long? = 0L
    var follow: Boolean? = false
    var followCount: Int? = 0
    var id: Long? = 0L
    var identity: Int? = 0
    var invitationCode: String? = null
    var inviteByCode: String? = null
    var ipAddress: String? = null
    var isFirstUser: Boolean? = false
    var isMerchant: Int? = 0
    var landingPageUrl: String? = null
    var likeCount: Int? = 0
    var vipPerks: VipPerk? = null
    var nickname: String? = null
    var oauthId: String? = null
    var platform: String? = null
    var postCount: Int? = 0
    var videoCount: Int? = 0
    var shortVideoCount: Int? = 0
    var comicCount: Int? = 0
    var promotionCoin: Int? = 0
    var remainDownloadCount: Int? = 0
    var totalCoin: String? = null
    var uid: Long? = 0L
    var username: String? = null
    var validityDate: String? = null
    var validityDays: Int? = 0
    var vipId: Int? = 0
    var vipLevel: Int? = 0
    var vipMark: String? = null
    var vipName: String? = null
    var isVip: Boolean? = false
    var followerCount: Long? = 0L
    var isFollowed: Boolean? = false
    var followedDate: String? = null
    var postCommentId: Long? = 0L
    var landingLinkConfigList: List<String>? = null
    // Runs until the object has no more pairs; a repeated name is decoded again, its later value
    // replaces the earlier one, and its bit is simply cleared again.
    while (reader.hasNext()) {
      // selectName consumes the name only when it matches an option; on -1 the name is still
      // pending, which is why the unknown branch skips the name before the value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole value, nested objects and arrays included, so unknown
          // properties of any shape do not break parsing.
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any property except vipPerks throws through unexpectedNull, naming the
          // property and the reader path, instead of being stored.
          avatarUrl = avatarUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader)
          // Each AND clears exactly one bit, and bit n stands for option n: here 0xfffffffe clears
          // bit 0, and index 3, fansCount, uses 0xfffffff7 to clear bit 3.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          createdTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTime",
              "createdTime", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          fansCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fansCount",
              "fansCount", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          follow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("follow", "follow",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          followCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followCount",
              "followCount", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          identity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identity", "identity",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          invitationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitationCode", "invitationCode",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          inviteByCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteByCode",
              "inviteByCode", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          ipAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ipAddress",
              "ipAddress", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          isFirstUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstUser",
              "isFirstUser", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isMerchant = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMerchant",
              "isMerchant", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          landingPageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("landingPageUrl",
              "landingPageUrl", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount",
              "likeCount", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          // A null result is kept and the bit is still cleared, so an explicit JSON null yields a
          // null vipPerks instead of the constructor default.
          vipPerks = vipPerkAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
              "nickname", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          oauthId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oauthId", "oauthId",
              reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          postCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postCount",
              "postCount", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          videoCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoCount",
              "videoCount", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          shortVideoCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortVideoCount",
              "shortVideoCount", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          comicCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comicCount",
              "comicCount", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          promotionCoin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionCoin",
              "promotionCoin", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          remainDownloadCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainDownloadCount",
              "remainDownloadCount", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          totalCoin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCoin",
              "totalCoin", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          uid = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          validityDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validityDate",
              "validityDate", reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          validityDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validityDays",
              "validityDays", reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          vipId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipId", "vipId", reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          vipLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipLevel", "vipLevel",
              reader)
          // Index 31 clears the sign bit, so once options 0 to 31 have all been read mask0 is
          // exactly 0; later options move on to mask1.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          vipMark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipMark", "vipMark",
              reader)
          // Index 32 restarts at bit 0 of mask1, so vipMark through landingLinkConfigList use
          // mask1 bits 0 to 7.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          vipName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipName", "vipName",
              reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          isVip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVip", "isVip",
              reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          followerCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followerCount",
              "followerCount", reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          isFollowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFollowed",
              "isFollowed", reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          followedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followedDate",
              "followedDate", reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          postCommentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postCommentId",
              "postCommentId", reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          // The last option clears mask1 bit 7, leaving mask1 at 0xffffff00 once options 32 to 39
          // have all been read, which is the value the direct-construction test compares against.
          landingLinkConfigList = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("landingLinkConfigList", "landingLinkConfigList", reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
      }
    }
    // Consumes the closing brace so that the reader ends up after this object for the caller or an
    // enclosing adapter.
    reader.endObject()
    // Every field was present, so no defaults are needed.
    if (mask0 == 0 && mask1 == 0xffffff00.toInt()) {
      // The casts cannot fail on this path, because a cleared bit means a non-null value was
      // stored; vipPerks is passed uncast because it may be null, and the suppression covers the
      // unchecked List<String> cast.
      @Suppress("UNCHECKED_CAST")
      return User(
        avatarUrl = avatarUrl as String,
        channel = channel as String,
        createdTime = createdTime as String,
        fansCount = fansCount as Long,
        follow = follow as Boolean,
        followCount = followCount as Int,
        id = id as Long,
        identity = identity as Int,
        invitationCode = invitationCode as String,
        inviteByCode = inviteByCode as String,
        ipAddress = ipAddress as String,
        isFirstUser = isFirstUser as Boolean,
        isMerchant = isMerchant as Int,
        landingPageUrl = landingPageUrl as String,
        likeCount = likeCount as Int,
        vipPerks = vipPerks,
        nickname = nickname as String,
        oauthId = oauthId as String,
        platform = platform as String,
        postCount = postCount as Int,
        videoCount = videoCount as Int,
        shortVideoCount = shortVideoCount as Int,
        comicCount = comicCount as Int,
        promotionCoin = promotionCoin as Int,
        remainDownloadCount = remainDownloadCount as Int,
        totalCoin = totalCoin as String,
        uid = uid as Long,
        username = username as String,
        validityDate = validityDate as String,
        validityDays = validityDays as Int,
        vipId = vipId as Int,
        vipLevel = vipLevel as Int,
        vipMark = vipMark as String,
        vipName = vipName as String,
        isVip = isVip as Boolean,
        followerCount = followerCount as Long,
        isFollowed = isFollowed as Boolean,
        followedDate = followedDate as String,
        postCommentId = postCommentId as Long,
        landingLinkConfigList = landingLinkConfigList as List<String>
      )
    } else {
      // Looks up the synthetic constructor that Kotlin generates for default arguments: the forty
      // property types, then two Int masks, then a marker parameter. The lookup runs only when
      // nothing is cached yet.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<User> = this.constructorCache ?:
          User::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          VipPerk::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          Long::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the constructor so that later reads with missing properties skip the reflective
        // search.
        this.constructorCache = it
      }
      // Each still-set mask bit tells the constructor to use that property's declared default. For
      // example, JSON holding only "id" and "nickname" clears bits 6 and 16, giving mask0
      // 0xfffeffbf and mask1 -1, so all other properties take their defaults; null fills the
      // marker slot.
      return localConstructor.newInstance(
          avatarUrl,
          channel,
          createdTime,
          fansCount,
          follow,
          followCount,
          id,
          identity,
          invitationCode,
          inviteByCode,
          ipAddress,
          isFirstUser,
          isMerchant,
          landingPageUrl,
          likeCount,
          vipPerks,
          nickname,
          oauthId,
          platform,
          postCount,
          videoCount,
          shortVideoCount,
          comicCount,
          promotionCoin,
          remainDownloadCount,
          totalCoin,
          uid,
          username,
          validityDate,
          validityDays,
          vipId,
          vipLevel,
          vipMark,
          vipName,
          isVip,
          followerCount,
          isFollowed,
          followedDate,
          postCommentId,
          landingLinkConfigList,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes all forty properties in option order, so the output holds every key even when a value
   * came from a default.
   */
  override fun toJson(writer: JsonWriter, value: User?) {
    if (value == null) {
      // A null User is rejected instead of written as JSON null; the message points to wrapping
      // the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatarUrl")
    // Uses the same qualified adapter as reading, not the plain String adapter, so avatarUrl
    // passes through the ImgCdnType handling in both directions.
    avatarUrlAdapter.toJson(writer, value.avatarUrl)
    writer.name("channel")
    stringAdapter.toJson(writer, value.channel)
    writer.name("createdTime")
    stringAdapter.toJson(writer, value.createdTime)
    writer.name("fansCount")
    longAdapter.toJson(writer, value.fansCount)
    writer.name("follow")
    booleanAdapter.toJson(writer, value.follow)
    writer.name("followCount")
    intAdapter.toJson(writer, value.followCount)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("identity")
    intAdapter.toJson(writer, value.identity)
    writer.name("invitationCode")
    stringAdapter.toJson(writer, value.invitationCode)
    writer.name("inviteByCode")
    stringAdapter.toJson(writer, value.inviteByCode)
    writer.name("ipAddress")
    stringAdapter.toJson(writer, value.ipAddress)
    writer.name("isFirstUser")
    booleanAdapter.toJson(writer, value.isFirstUser)
    writer.name("isMerchant")
    intAdapter.toJson(writer, value.isMerchant)
    writer.name("landingPageUrl")
    stringAdapter.toJson(writer, value.landingPageUrl)
    writer.name("likeCount")
    intAdapter.toJson(writer, value.likeCount)
    writer.name("vipPerks")
    // The only property that may be null here; it is handed to vipPerkAdapter unchanged.
    vipPerkAdapter.toJson(writer, value.vipPerks)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("oauthId")
    stringAdapter.toJson(writer, value.oauthId)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.name("postCount")
    intAdapter.toJson(writer, value.postCount)
    writer.name("videoCount")
    intAdapter.toJson(writer, value.videoCount)
    writer.name("shortVideoCount")
    intAdapter.toJson(writer, value.shortVideoCount)
    writer.name("comicCount")
    intAdapter.toJson(writer, value.comicCount)
    writer.name("promotionCoin")
    intAdapter.toJson(writer, value.promotionCoin)
    writer.name("remainDownloadCount")
    intAdapter.toJson(writer, value.remainDownloadCount)
    writer.name("totalCoin")
    stringAdapter.toJson(writer, value.totalCoin)
    writer.name("uid")
    longAdapter.toJson(writer, value.uid)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("validityDate")
    stringAdapter.toJson(writer, value.validityDate)
    writer.name("validityDays")
    intAdapter.toJson(writer, value.validityDays)
    writer.name("vipId")
    intAdapter.toJson(writer, value.vipId)
    writer.name("vipLevel")
    intAdapter.toJson(writer, value.vipLevel)
    writer.name("vipMark")
    stringAdapter.toJson(writer, value.vipMark)
    writer.name("vipName")
    stringAdapter.toJson(writer, value.vipName)
    writer.name("isVip")
    booleanAdapter.toJson(writer, value.isVip)
    writer.name("followerCount")
    longAdapter.toJson(writer, value.followerCount)
    writer.name("isFollowed")
    booleanAdapter.toJson(writer, value.isFollowed)
    writer.name("followedDate")
    stringAdapter.toJson(writer, value.followedDate)
    writer.name("postCommentId")
    longAdapter.toJson(writer, value.postCommentId)
    writer.name("landingLinkConfigList")
    // Written through the parameterized list adapter, so each element is emitted as a JSON string
    // inside an array.
    stringListAdapter.toJson(writer, value.landingLinkConfigList)
    // Closes the object opened above, so the writer's nesting is balanced for an enclosing
    // adapter.
    writer.endObject()
  }

  /**
   * The capacity of 26 is the exact length of "GeneratedJsonAdapter(User)": 21 characters for the
   * prefix and open parenthesis, 4 for User and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("User").append(')')
  }
}
