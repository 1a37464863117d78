/*
 * Holds AppRemoteConfigSource as a TypeReference argument, so a Kodein binding can be keyed on
 * that type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.sentinel.source.AppRemoteConfigSource
import org.kodein.type.TypeReference

class `Kodein_jvmKt$setupRemoteConfigSource$$inlined$bind$default$1` : TypeReference<AppRemoteConfigSource> ()
