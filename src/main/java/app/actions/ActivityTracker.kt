/*
 * Application lifecycle callback that keeps ActivityRegistry.activities in step with live
 * activities and records the resumed one in PipState.currentActivity. Creating any page other than
 * SplashActivity before ProgressIndicators.initialized is set, or while being recreated, restarts
 * the app at SplashActivity. On resume it also shows toasts queued in ToastUtil. It decides
 * whether the picture-in-picture activity survives: resuming that same activity keeps it, resuming
 * any other player screen finishes it. Stopping the picture-in-picture activity also finishes it
 * and clears the reference.
 */
package app.actions

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.membercenter.ActivityRegistry
import app.crypto.AppLogger
import app.crypto.ToastUtil
import app.json.ProgressIndicators
import com.video.activities.AIMakeActivity
import com.video.activities.PreviewPictureVideoActivity
import com.video.activities.PreviewSingleVideoActivity
import com.video.activities.ShortVideoDetailActivity
import com.video.activities.SplashActivity
import com.video.activities.VideoDetailActivity

// Activity 生命周期统一监听器
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * The add runs before the redirect check, so a redirected page stays in the registry until
     * onActivityDestroyed removes it. Example: the process is restored into VideoDetailActivity
     * with a non-null savedInstanceState, so SplashActivity opens in a cleared task and the
     * restored page is finished. SplashActivity is excluded so the redirect cannot loop.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // 添加到Activity容器
        ActivityRegistry.activities.add(activity)
        // 应用尚未初始化或页面被系统重建，且不是SplashActivity时，回到启动页
        if ((!ProgressIndicators.initialized || savedInstanceState != null) && activity !is SplashActivity) {
            // 创建跳转Intent
            val intent = Intent(activity, SplashActivity::class.java)
            // 清空任务栈并在新任务中打开启动页
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // 跳转
            activity.startActivity(intent)
            // 结束当前Activity
            activity.finish()

        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Activity 销毁时，从 Activity 容器中移除
        AppLogger.log("app", "onActivityDestroyed $activity")
        ActivityRegistry.activities.remove(activity)

    }

    override fun onActivityResumed(activity: Activity) {
        // 记录当前Activity (用于全局获取当前Activity)
        AppLogger.log("app", "onActivityResumed $activity")
        // AppLifecycleObserver reads this field on ON_START to decide which activity hosts the
        // lock screen and the network check.
        PipState.currentActivity = activity

        // 处理 ToastUtil 补发逻辑
        if (ToastUtil.pendingMessages.isNotEmpty()) {
            // 依次显示暂存的所有 Toast
            ToastUtil.pendingMessages.forEach { message ->
                ToastUtil.show(activity, message)
            }
            // 清理
            ToastUtil.pendingMessages.clear()
        }

        // Only these player screens touch picture-in-picture state; resuming any other activity
        // leaves PipState.pipActivity as it is.
        if (activity is VideoDetailActivity
            || activity is ShortVideoDetailActivity
            || activity is PreviewSingleVideoActivity
            || activity is AIMakeActivity
            || activity is PreviewPictureVideoActivity
        ) {
            // 返回到播放类页面，关闭pip功能
            if (activity == PipState.pipActivity) {
                // 回到画中画页面本身，不销毁
                PipState.closePip(false)
            } else {
                // 关闭画中画
                PipState.closePip(true)
            }

        }
    }

    override fun onActivityPaused(activity: Activity) {
        AppLogger.log("app", "onActivityPaused $activity")
    }

    override fun onActivityStarted(activity: Activity) {
        AppLogger.log("app", "onActivityStarted $activity")
    }
    override fun onActivityStopped(activity: Activity) {
        AppLogger.log("app", "onActivityStopped $activity")
        // A picture-in-picture activity that goes to stopped is finished and forgotten, so it does
        // not linger once it is no longer visible.
        if (activity == PipState.pipActivity) {
            AppLogger.log("app", "closePip ${PipState.currentActivity}")
            PipState.pipActivity?.finish()
            PipState.pipActivity = null

        }
    }


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

}
