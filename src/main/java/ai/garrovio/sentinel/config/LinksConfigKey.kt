/*
 * Lists configuration keys for help, tutorial, demo, community and contact links, each paired with
 * its request string. As a ConfigKey subtype it is serialized under the name LinksConfigKey. Each
 * constant encodes by its Kotlin name, so renaming a constant changes serialized data while
 * editing a request string does not.
 */
package ai.garrovio.sentinel.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LinksConfigKey")
enum class LinksConfigKey(override val request: String) : ConfigKey {
    BOOK_DEMO_LINK("book-demo-link"),
    CATALOG_HELP_LINK("help-link-for-catalog"),
    COMMUNITY_LINK("community-link"),
    CONNECTORS_ENRICHMENTS_HELP_LINK("help-link-for-enrichments"),
    CONNECTORS_ENRICHMENTS_KEYS_HELP_LINKS("help-links-for-enrichments-keys"),
    CONNECTORS_SOURCES_HELP_LINK("help-link-for-data-sources"),
    CONNECTORS_STORAGES_HELP_LINK("help-link-for-data-storages"),
    CONTACT_LINK("contact-link"),
    CUSTOMIZE_PLAN_SECTION_HELP_LINK("customize-plan-help-link"),
    DOCUMENTATION_LINK("documentation-link"),
    EMPTY_HOME_PAGE_TUTORIAL_LINK("empty-home-page-tutorial-link"),
    FEEDBACK_LINK("feedback-link"),
    FLOWS_HELP_LINK("help-link-for-flows"),
    HOME_HELP_LINK("help-link-for-home"),
    QUICK_START_TUTORIAL_LINK("quick-start-tutorial-link"),
    REPORTS_HELP_LINK("help-link-for-reports"),
    SHARE_FLOW_HELP_LINK("share-flow-help-link"),
    TEAM_NAME_MODAL_HELP_LINK("team-name-modal-help-link"),
    TRIAL_SNOWFLAKE_TUTORIAL_LINK("trial-snowflake-tutorial-link"),
    /**
     * This semicolon ends the constant list and is required before the companion object.
     */
    ;

    companion object
}
