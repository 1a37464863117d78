/*
 * Runtime token for RemoteConfigSource through TypeReference, letting Kodein retrieve an instance
 * bound under that type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.cloud.services.config.RemoteConfigSource
import org.kodein.type.TypeReference

class `Kodein_jvmKt$setupRemoteConfigSource$lambda$2$$inlined$instance$default$1` : TypeReference<RemoteConfigSource> ()
