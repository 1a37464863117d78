/*
 * Lets Kodein resolve a RestrictionStore instance by its exact type, read at runtime from this
 * TypeReference subclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ai.garrovio.sentinel

import ai.garrovio.sentinel.store.RestrictionStore
import org.kodein.type.TypeReference

class `Kodein_jvmKt$sentinelSourceModule$lambda$0$0$$inlined$instance$default$1` : TypeReference<RestrictionStore> ()
