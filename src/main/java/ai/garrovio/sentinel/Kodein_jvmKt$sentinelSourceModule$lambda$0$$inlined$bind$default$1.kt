/*
 * Subclassing TypeReference keeps the GptFeatureFlagService type argument readable at runtime, so
 * Kodein can key a binding on it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.sentinel.source.GptFeatureFlagService
import org.kodein.type.TypeReference

class `Kodein_jvmKt$sentinelSourceModule$lambda$0$$inlined$bind$default$1` : TypeReference<GptFeatureFlagService> ()
