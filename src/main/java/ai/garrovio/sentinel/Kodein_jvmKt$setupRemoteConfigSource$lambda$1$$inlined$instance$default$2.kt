/*
 * Runtime token for the kotlinx.serialization Json type, letting Kodein retrieve a Json instance
 * by type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import kotlinx.serialization.json.Json
import org.kodein.type.TypeReference

class `Kodein_jvmKt$setupRemoteConfigSource$lambda$1$$inlined$instance$default$2` : TypeReference<Json> ()
