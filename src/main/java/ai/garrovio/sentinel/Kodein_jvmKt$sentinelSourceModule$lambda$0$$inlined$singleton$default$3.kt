/*
 * Gives Kodein a runtime token for RemoteFlagService, the type its singleton definition is
 * declared with.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.sentinel.source.RemoteFlagService
import org.kodein.type.TypeReference

class `Kodein_jvmKt$sentinelSourceModule$lambda$0$$inlined$singleton$default$3` : TypeReference<RemoteFlagService> ()
