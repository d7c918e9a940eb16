package upload;

import app.functional.Lambda1;

import kotlin.Unit;

/**
 * 上传进度比例计算函数
 * 接收一个整型进度值，按总比例换算后交给 UploadManager。
 */
public final class UploadProgressScaler implements Lambda1 {
    public final float scale;

    /**
     * 构造函数
     *
     * @param scale 上传总比例，用于计算实际进度
     */
    public UploadProgressScaler(float scale) {
        this.scale = scale;
    }

    /**
     * 实现函数，接收进度值并将换算后的进度交给 UploadManager
     *
     * @param value 整型进度值
     * @return Unit对象，表示操作完成，无实际返回值
     */
    @Override
    public Object invoke(Object value) {
        // Any Number is accepted; fractions are dropped first.
        int progress = ((Number) value).intValue();
        // Float math, so nothing truncates: progress 50 with scale 0.4 gives 0.2.
        float scaledProgress = progress * scale / 100;
        UploadManager.setProgressScale(scaledProgress);
        return Unit.INSTANCE;
    }
}
