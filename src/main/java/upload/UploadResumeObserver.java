/*
 * Watches a connectivity flag. Each true value logs and launches a coroutine in
 * UploadManager.scope that runs netStateObserverJob with the held reference; a false value only
 * logs.
 */
package upload;

import androidx.lifecycle.Observer;

import a7.CoroutineLauncher;
import app.crypto.AppLogger;

import kotlin.Unit;

import kotlin.jvm.internal.Ref;

/**
 * 上传恢复功能的状态观察者
 * 该类用于监听网络状态变化，以便在网络恢复时自动继续上传操作
 */
public final class UploadResumeObserver implements Observer {
    /**
     * 传递给上传恢复协程的对象引用
     */
    public final Ref.ObjectRef scopeObject;

    /**
     * 构造函数
     *
     * @param scopeObject 传递给上传恢复协程的对象引用
     */
    public UploadResumeObserver(Ref.ObjectRef scopeObject) {
        this.scopeObject = scopeObject;
    }

    /**
     * 当网络状态发生变化时调用此方法
     *
     * @param connected 网络是否连接的布尔值
     */
    @Override
    public void onChanged(Object connected) {
        // The value is unboxed directly, so a null notification throws NullPointerException.
        if ((Boolean) connected) {
            // 网络已恢复，记录日志并启动上传恢复协程
            AppLogger.log("UploadManager", "网络恢复，恢复上传");
            CoroutineLauncher.launch(UploadManager.scope, null, (scope, continuation) -> {
                NetStateObserverJobKt.netStateObserverJob(scopeObject);
                return Unit.INSTANCE;
            }, 3);
        } else {
            // 网络断开，记录日志
            AppLogger.log("UploadManager", "网络断开，暂停上传");
        }
    }
}
