/*
 * An initializer, passed as a function, whose only job is to turn on the builder's enabled flag.
 */
package app.crypto

import app.init.JsonConfigBuilder

/**
 * 自定义初始化器，设置JSON配置
 */
object JsonConfigInitializer : Function1<JsonConfigBuilder, Unit> {
    override fun invoke(builder: JsonConfigBuilder) {
        builder.enabled = true
    }
}
