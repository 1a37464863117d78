/*
 * Resolves a config key, optionally for one user, into a wrapped config value.
 */
package ai.garrovio.sentinel.source

import ai.garrovio.sentinel.config.ConfigItem
import ai.garrovio.sentinel.config.ConfigKey

interface ConfigSource<T: ConfigKey, R> {

    fun getConfig(request: T, userId: String? = null): ConfigItem<R>
}
