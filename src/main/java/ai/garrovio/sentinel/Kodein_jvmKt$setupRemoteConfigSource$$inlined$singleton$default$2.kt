/*
 * Records AppLaunchDarklyClient as TypeReference's type argument, so Kodein can type a singleton
 * definition with it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.cloud.services.config.AppLaunchDarklyClient
import org.kodein.type.TypeReference

class `Kodein_jvmKt$setupRemoteConfigSource$$inlined$singleton$default$2` : TypeReference<AppLaunchDarklyClient> ()
