/*
 * Holds the RemoteConfigSource type from the cloud config package as a runtime token for a Kodein
 * binding.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.cloud.services.config.RemoteConfigSource
import org.kodein.type.TypeReference

class `Kodein_jvmKt$setupRemoteConfigSource$$inlined$bind$default$2` : TypeReference<RemoteConfigSource> ()
