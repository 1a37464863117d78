/*
 * Captures FeatureFlagService as a runtime type token through TypeReference for a Kodein binding.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import org.kodein.type.TypeReference

class `Kodein_jvmKt$sentinelSourceModule$lambda$0$$inlined$bind$default$3` : TypeReference<FeatureFlagService> ()
