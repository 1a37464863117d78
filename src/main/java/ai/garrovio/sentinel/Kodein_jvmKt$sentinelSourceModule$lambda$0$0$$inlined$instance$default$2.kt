/*
 * Lets Kodein look up an AppRemoteConfigSource instance by the type argument that this
 * TypeReference subclass keeps.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.sentinel.source.AppRemoteConfigSource
import org.kodein.type.TypeReference

class `Kodein_jvmKt$sentinelSourceModule$lambda$0$0$$inlined$instance$default$2` : TypeReference<AppRemoteConfigSource> ()
