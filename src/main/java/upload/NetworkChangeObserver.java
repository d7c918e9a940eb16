package upload;

import androidx.lifecycle.Observer;

import a7.CoroutineLauncher;
import app.crypto.AppLogger;

/**
 * 监听网络状态变化的观察者类
 * 当网络状态发生改变时，根据网络是否可用来控制上传任务
 */
public final class NetworkChangeObserver implements Observer {
    /**
     * 当网络状态发生变化时调用此方法
     * @param isAvailable 网络是否可用的标志
     */
    @Override
    public void onChanged(Object isAvailable) {
        // 如果网络可用
        if ((Boolean) isAvailable) {
            // 使用日志记录器记录网络恢复消息
            AppLogger.log("UploadManager", "网络恢复，恢复上传");
            // 启动一个协程来处理网络恢复后的上传操作
            CoroutineLauncher.launch(UploadManager.scope, null, new NetStateObserverLambda(), 3);
        } else {
            // 如果网络不可用
            // 使用日志记录器记录网络断开消息
            AppLogger.log("UploadManager", "网络断开，暂停上传");
        }
    }
}
