/*
 * Keeps UserSubscriptionFeatureFlagService readable at runtime as TypeReference's type argument,
 * so Kodein can bind under that exact type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.sentinel.source.UserSubscriptionFeatureFlagService
import org.kodein.type.TypeReference

class `Kodein_jvmKt$sentinelSourceModule$lambda$0$$inlined$bind$default$2` : TypeReference<UserSubscriptionFeatureFlagService> ()
