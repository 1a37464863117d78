/*
 * Carries UserSubscriptionFeatureFlagService as a TypeReference argument that Kodein reads at
 * runtime to type a singleton definition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.sentinel.source.UserSubscriptionFeatureFlagService
import org.kodein.type.TypeReference

class `Kodein_jvmKt$sentinelSourceModule$lambda$0$$inlined$singleton$default$2` : TypeReference<UserSubscriptionFeatureFlagService> ()
