/*
 * Subclass of TypeReference that Kodein reads to retrieve a UserSubscriptionFeatureFlagService
 * instance by its full type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.sentinel.source.UserSubscriptionFeatureFlagService
import org.kodein.type.TypeReference

class `Kodein_jvmKt$sentinelSourceModule$lambda$0$2$$inlined$instance$default$2` : TypeReference<UserSubscriptionFeatureFlagService> ()
