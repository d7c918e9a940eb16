/*
 * Supplies a fresh Config.ConfigImpl built with 0 whenever a configuration is requested.
 */
package app.apk

import app.common.ConfigFactory
import app.config.Config
import app.factory.Factory

class DefaultFactory : ConfigFactory {
    override fun createConfig(): Factory.ConfigResult {
        return Config.ConfigImpl(0)
    }
}
