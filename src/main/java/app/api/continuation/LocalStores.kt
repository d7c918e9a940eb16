package app.api.continuation

import app.pelnotra.Settings
import app.settings.LocalData
import app.settings.LocalUserInfo

/*
 * The names the API calls of this package use for what LocalData and LocalUserInfo hold:
 * LocalData's settings store (IgnoreStrategy's cache), the device id (the oauthId of a user
 * who has none yet) and the user in memory.
 */
internal fun LocalData.getSettings(): Settings = settings
internal fun LocalData.cacheStore(): Settings = settings
internal val LocalData.keyValueStore: Settings get() = settings
internal operator fun Settings.get(key: String): String = getString(key)
internal fun Settings.put(key: String, value: String) = putString(key, value)

internal val LocalData.apiDomains2: String get() = deviceId
@JvmName("apiDomains2Of")
internal fun LocalData.getApiDomains2(): String = deviceId
internal val LocalData.defaultOauthId: String get() = deviceId

internal fun LocalUserInfo.getUserInfo() = user
