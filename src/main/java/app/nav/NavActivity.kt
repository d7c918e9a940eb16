/*
 * Opens an activity from any Context in three steps: a 200 ms timestamp shared on Channel.instance
 * drops rapid repeat calls, the Context is resolved to a live ComponentActivity, and the start
 * then runs in that activity's lifecycle scope. It goes through the given result launcher with
 * slide animations when one is supplied, and through startActivity otherwise.
 */
package app.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import app.crypto.getActivity
import com.video.app.R
import com.video.bean.Channel
import kotlinx.coroutines.launch

fun Context.navActivity(
    clazz: Class<out Activity>,  //要跳转的目标 Activity 类
    onActivity: Activity.() -> Unit = {}, // 启动成功后的回调函数
    launcher: ActivityResultLauncher<Intent>? = null, //AndroidX 的 Activity Result API（用于替代 startActivityForResult）
    configureIntent: Intent.() -> Unit = {}  //更灵活地定制 Intent 的参数（如额外数据、Flag 等）
) {
    // Example: with the last navigation at 1000 ms, a call at 1150 ms gives 150 < 200 and is
    // dropped, while a call at 1200 ms proceeds.
    if (System.currentTimeMillis() - Channel.instance.lastNavTime < 200) {
        return //防止重复点击事件
    }
    //记录上次点击的时间：
    Channel.instance.lastNavTime = System.currentTimeMillis()
//    获取上下文 Activity
    val activity: ComponentActivity = getActivity() as? ComponentActivity ?: return
    // The timestamp is already stored, so both this check and the cast above still block other
    // calls for the next 200 ms even when they return.
    if (activity.isFinishing || activity.isDestroyed) {
        Channel.Reporter.report(
            Channel.logPrefix.value + "activity.isFinishing || activity.isDestroyed"
        )
        return
    }
    val intent: Intent = Intent(activity, clazz).apply(configureIntent)
//    在协程作用域中启动目标 Activity
    activity.lifecycleScope.launch {
        activity.lifecycle.whenStateAtLeast(Lifecycle.State.DESTROYED) {
            try {
                if (launcher != null) {

                    launcher.launch(
                        intent, ActivityOptionsCompat.makeCustomAnimation(
                            activity, R.anim.slide_in_right, R.anim.slide_out_left
                        )
                    )
                } else {
                    // Builds a second Intent, so configureIntent runs again. The custom animations
                    // apply only on the launcher path.
                    activity.startActivity(Intent(activity, clazz).apply(configureIntent))
                }
            } catch (e: Exception) {
                Channel.Reporter.report(Channel.logPrefix.value + e.localizedMessage)
                // This fallback starts the Intent built above without the launcher. If it also
                // throws, onActivity below is skipped.
                activity.startActivity(intent)
            }
            activity.onActivity()
        }
    }
}

/**
 * navActivity in the compiler's default-argument form, which the Java callers use: an argument
 * whose mask bit is set is passed as null and takes its default.
 */
fun navActivity(
    context: Context,
    clazz: Class<out Activity>,
    onActivity: (Activity.() -> Unit)?,
    launcher: ActivityResultLauncher<Intent>?,
    configureIntent: (Intent.() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) = context.navActivity(clazz, onActivity ?: {}, launcher, configureIntent ?: {})
