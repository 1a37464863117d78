/*
 * Resolves each GPT switch through a static feature flag lookup, one GPTFeatureFlag per property,
 * and caches nothing in this class.
 */
package ai.garrovio.sentinel.services.gpt

import ai.garrovio.sentinel.FeatureFlagService
import ai.garrovio.sentinel.GPTFeatureFlag
import ai.garrovio.sentinel.flag.FeatureFlagRequest

class GptSentinelImpl(private val featureFlagService: FeatureFlagService): GptSentinel {
    /**
     * Recomputed on every read; the two chat permissions below check only their own flags and do
     * not consult this one.
     */
    override val isGptEnabled: Boolean get() =
        featureFlagService.getStaticFeatureFlag(FeatureFlagRequest(GPTFeatureFlag.GPT))

    override val isGptHeaderChatAllowed: Boolean get() =
        featureFlagService.getStaticFeatureFlag(FeatureFlagRequest(GPTFeatureFlag.GPT_HEADER_CHAT_ALLOWED))

    override val isGptHomeChatAllowed: Boolean get() =
        featureFlagService.getStaticFeatureFlag(FeatureFlagRequest(GPTFeatureFlag.GPT_HOME_CHAT_ALLOWED))
}
