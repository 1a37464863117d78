/*
 * Runtime token for Lifetime that lets Kodein retrieve an instance of that type through
 * TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.tools.lifetime.Lifetime
import org.kodein.type.TypeReference

class `Kodein_jvmKt$setupRemoteConfigSource$lambda$1$$inlined$instance$default$1` : TypeReference<Lifetime> ()
