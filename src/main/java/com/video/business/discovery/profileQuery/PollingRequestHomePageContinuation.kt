/*
 * Polls the profile-query home page in a loop and publishes each response to resultFlow before
 * acting on its status. Status 1 waits five seconds and polls again, and unknown statuses poll
 * again at once. Statuses 0 and 2 end the loop normally, while 3 and 4 throw QueryException with
 * that code. For statuses 2 to 4, lastQueryTime is stamped only when isQuery is true, so a null
 * isQuery is treated as false.
 */
package com.video.business.discovery.profileQuery

import app.api.continuation.ProfileQueryApi
import com.video.bean.ProfileQueryHomeData
import kotlinx.coroutines.delay
import app.crypto.Result

//轮询查询结果
internal suspend fun ProfileQueryVm.pollingRequestHomePage() {

    while (true) {
        // A failed request throws here and leaves the loop.
        val homePage: ProfileQueryHomeData = ProfileQueryApi.getHomePage().getOrThrow()

        resultFlow.value = Result.Success(homePage)
        val status = homePage.status

        when (status) {
            0 -> return
            1 -> delay(5000)
            2 -> {
                if(homePage.isQuery == true){
                    lastQueryTime = System.currentTimeMillis()
                }
                return
            }
            3 -> {
                if(homePage.isQuery == true){
                    lastQueryTime = System.currentTimeMillis()
                }
                throw ProfileQueryVm.QueryException(3, "查询结果失败")
            }
            4 -> {
                if(homePage.isQuery == true){
                    lastQueryTime = System.currentTimeMillis()
                }
                throw ProfileQueryVm.QueryException(4, "该查询未找到相关信息")
            }
            else -> {}
        }
    }
}
