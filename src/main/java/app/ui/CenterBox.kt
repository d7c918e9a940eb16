package app.ui

import android.content.Context
import android.content.Intent
import app.settings.LocalData
import com.video.activities.ModifyLockPsdActivity
import com.video.activities.SetLockPsdActivity

/** The "修改锁屏密码" row's action: change the PIN, or set one first when none is stored. */
object CenterBox {
    fun handler(context: Context) {
        val target = if (LocalData.pinString.isEmpty()) SetLockPsdActivity::class.java else ModifyLockPsdActivity::class.java
        context.startActivity(Intent(context, target))
    }
}
