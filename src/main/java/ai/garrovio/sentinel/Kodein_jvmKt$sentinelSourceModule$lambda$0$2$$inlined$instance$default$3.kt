/*
 * Another TypeReference token for AppRemoteConfigSource, which Kodein reads at runtime when
 * retrieving an instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.sentinel.source.AppRemoteConfigSource
import org.kodein.type.TypeReference

class `Kodein_jvmKt$sentinelSourceModule$lambda$0$2$$inlined$instance$default$3` : TypeReference<AppRemoteConfigSource> ()
