/*
 * TypeReference token that fixes AppRemoteConfigSource as its type argument, which Kodein reads to
 * resolve an instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.sentinel.source.AppRemoteConfigSource
import org.kodein.type.TypeReference

class `Kodein_jvmKt$sentinelSourceModule$lambda$0$3$$inlined$instance$default$1` : TypeReference<AppRemoteConfigSource> ()
