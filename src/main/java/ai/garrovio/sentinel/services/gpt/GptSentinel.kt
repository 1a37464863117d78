/*
 * GPT feature switches, one general and two per chat location, as booleans.
 */
package ai.garrovio.sentinel.services.gpt

import ai.garrovio.sentinel.Sentinel

interface GptSentinel : Sentinel {
    val isGptEnabled: Boolean
    val isGptHeaderChatAllowed: Boolean
    val isGptHomeChatAllowed: Boolean
}
