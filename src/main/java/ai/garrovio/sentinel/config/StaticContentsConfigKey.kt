/*
 * Lists four ConfigKey entries for static UI contents, from auth button and toolbar settings to
 * privacy text and case variant.
 */
package ai.garrovio.sentinel.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("StaticContentsConfigKey")
enum class StaticContentsConfigKey(override val request: String) : ConfigKey {
    AUTH_BUTTON_CONFIG("auth-button-config"),
    DESIGNER_TOOLBAR_CONFIG("designer-toolbar-config"),
    PRIVACY_POLICY_DESCRIPTION("privacy-policy-description"),
    UI_CASE_VARIANT("ui-case-variant")
}
