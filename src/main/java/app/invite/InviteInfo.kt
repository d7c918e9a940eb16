package app.invite

/**
 * Stand-in for the install-attribution SDK's install parameters: the channel code and the inviter's
 * code carried by the link the app was installed from. The SDK can't be had here, so no install
 * carries any: the answer is an empty InviteInfo, an organic install.
 */
class InviteInfo(val channelCode: String = "", val inviteCode: String = "")

suspend fun fetchInviteInfo(): Result<InviteInfo> = Result.success(InviteInfo())
