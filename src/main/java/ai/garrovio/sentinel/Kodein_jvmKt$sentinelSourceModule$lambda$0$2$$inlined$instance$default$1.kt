/*
 * Subclass of TypeReference that Kodein reads to retrieve a GptFeatureFlagService instance by its
 * full type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.sentinel.source.GptFeatureFlagService
import org.kodein.type.TypeReference

class `Kodein_jvmKt$sentinelSourceModule$lambda$0$2$$inlined$instance$default$1` : TypeReference<GptFeatureFlagService> ()
