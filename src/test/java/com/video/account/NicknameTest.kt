/*
 * Checks that EditNicknameViewModel's submit stores a new nickname on StubServer for a VIP guest.
 * The test polls the view model's UI state for success, then refetches the user from the server.
 */
package com.video.account

import android.os.Looper
import app.api.continuation.UserSessionApi
import app.settings.LocalData
import app.settings.LocalUserInfo
import com.video.app.newGuest
import editnickname.EditNicknameViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer

/** A VIP user (past the page's VIP gate) renames the account: the server keeps the new name. */
@RunWith(RobolectricTestRunner::class)
class NicknameTest {
    @Test
    fun aNewNicknameIsKeptByTheServer() {
        StubServer.ensureStarted()
        runBlocking {
            newGuest("nickname-")
        }
        StubServer.makeVip(LocalData.userId)
        val vm = EditNicknameViewModel()
        vm.updateNickName("Harbour cat")
        vm.submitNickname(vm.uiStateFlow.value.nickname) {}
        val end = System.currentTimeMillis() + 10_000
        // Drains the main looper every 20 ms until the view model reports success, failing after
        // 10 s.
        while (!vm.uiStateFlow.value.updateNickNameSuccess) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
        // Blanking the cached nickname first ensures that the name checked below comes from the
        // refetch, not from the local update.
        LocalUserInfo.setUser(LocalUserInfo.user.copy(nickname = ""))
        runBlocking { UserSessionApi.getCurrentUser().getOrThrow() }
        assertEquals("Harbour cat", LocalUserInfo.user.nickname)
    }
}
