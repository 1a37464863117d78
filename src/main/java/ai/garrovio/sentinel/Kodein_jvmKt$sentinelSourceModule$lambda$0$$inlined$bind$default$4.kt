/*
 * Gives Kodein a TypeReference token for ConfigService whose type argument stays readable at
 * runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import org.kodein.type.TypeReference

class `Kodein_jvmKt$sentinelSourceModule$lambda$0$$inlined$bind$default$4` : TypeReference<ConfigService> ()
