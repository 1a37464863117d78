/*
 * Configuration keys for model settings, serialized by constant name rather than request string.
 */
package ai.garrovio.sentinel.config

import kotlinx.serialization.Serializable

@Serializable
enum class GptConfigKey(override val request: String) : ConfigKey {
    AI_MODELS_CONFIG("ai-models-config"),
    GPT_TOKENS_LIMIT("gpt-tokens-limit");

    companion object
}
