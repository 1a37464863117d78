/*
 * Adapts an AppRemoteConfigSource to the ConfigService interface, logging each requested key at
 * debug level and passing the call straight through. Its methods are declared suspend, but each
 * delegates to a plain, non-suspending call and returns that result unchanged.
 */
package ai.garrovio.sentinel.source

import ai.garrovio.sentinel.ConfigService
import ai.garrovio.sentinel.config.ConfigItem
import ai.garrovio.sentinel.config.ConfigKey

import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging

import kotlinx.serialization.KSerializer

class RemoteConfigService(
    private val remoteConfigSource: AppRemoteConfigSource
): ConfigService {

    companion object {
        /**
         * One logger shared by all instances of this class.
         */
        private val logger: KLogger = KotlinLogging.logger {}
    }

    override suspend fun <T> getConfig(configKey: ConfigKey, kSerializer: KSerializer<T>): ConfigItem<T?> {
        // The message is built lazily, so the key's string form is produced only when debug
        // logging is enabled.
        logger.debug { "getConfig: $configKey" }
        return remoteConfigSource.getConfigObject(configKey, kSerializer)
    }

    override suspend fun getConfigString(configKey: ConfigKey): ConfigItem<String?> {
        logger.debug { "getConfigString: $configKey" }
        return remoteConfigSource.getConfigString(configKey)
    }

    override suspend fun getConfigJsonString(configKey: ConfigKey): ConfigItem<String> {
        logger.debug { "getConfigJsonString: $configKey" }
        return remoteConfigSource.getConfigJsonString(configKey)
    }

    override suspend fun getConfigInt(configKey: ConfigKey): ConfigItem<Int> {
        logger.debug { "getConfigInt: $configKey" }
        return remoteConfigSource.getConfigInt(configKey)
    }

}
