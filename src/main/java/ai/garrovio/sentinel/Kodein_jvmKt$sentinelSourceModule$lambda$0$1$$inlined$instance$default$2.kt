/*
 * Keeps AppRemoteConfigSource as a runtime type argument, so Kodein can look up an instance of
 * that type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.sentinel.source.AppRemoteConfigSource
import org.kodein.type.TypeReference

class `Kodein_jvmKt$sentinelSourceModule$lambda$0$1$$inlined$instance$default$2` : TypeReference<AppRemoteConfigSource> ()
