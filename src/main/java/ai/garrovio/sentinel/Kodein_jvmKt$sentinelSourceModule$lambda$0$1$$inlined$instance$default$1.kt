/*
 * Keeps UserSubscriptionManager as a runtime type argument, so Kodein can fetch an instance of it
 * by type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.cloud.services.auth.subscriptions.UserSubscriptionManager
import org.kodein.type.TypeReference

class `Kodein_jvmKt$sentinelSourceModule$lambda$0$1$$inlined$instance$default$1` : TypeReference<UserSubscriptionManager> ()
