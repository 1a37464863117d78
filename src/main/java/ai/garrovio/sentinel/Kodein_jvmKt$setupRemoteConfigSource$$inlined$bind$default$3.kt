/*
 * TypeReference token for AppRemoteConfigSource that Kodein reads at runtime when it types a
 * binding.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.sentinel.source.AppRemoteConfigSource
import org.kodein.type.TypeReference

class `Kodein_jvmKt$setupRemoteConfigSource$$inlined$bind$default$3` : TypeReference<AppRemoteConfigSource> ()
