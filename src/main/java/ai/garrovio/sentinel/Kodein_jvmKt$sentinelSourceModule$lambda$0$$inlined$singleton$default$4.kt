/*
 * Gives Kodein a runtime token for RemoteConfigService by fixing it as TypeReference's type
 * argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.sentinel.source.RemoteConfigService
import org.kodein.type.TypeReference

class `Kodein_jvmKt$sentinelSourceModule$lambda$0$$inlined$singleton$default$4` : TypeReference<RemoteConfigService> ()
