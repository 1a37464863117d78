/*
 * Exposes remote configuration values through named suspend accessors, each forwarding one fixed
 * key to the injected ConfigService. Link accessors and uiCaseVariant read plain strings and turn
 * a missing value into an empty string. The AI model, auth button, designer toolbar and privacy
 * policy accessors return JSON text as received, without parsing it. linksConfigBundle gathers
 * several link values into one object, and no state is kept between calls.
 */
package ai.garrovio.sentinel.services.config

import ai.garrovio.sentinel.ConfigService
import ai.garrovio.sentinel.config.ConfigKey
import ai.garrovio.sentinel.config.GptConfigKey
import ai.garrovio.sentinel.config.LinksConfigKey
import ai.garrovio.sentinel.config.StaticContentsConfigKey
import ai.garrovio.sentinel.services.links.LinksConfigBundle

/**
 * Holds only the service reference, so every accessor call, including repeated calls with the same
 * key, goes back to ConfigService rather than reusing an earlier answer.
 */
class RemoteConfigImpl(
    private val configService: ConfigService,
) : RemoteConfig {
    /**
     * Each link accessor below goes through getStringConfig, so a key with no value yields ""
     * rather than null, and callers must treat an empty string as "no link".
     */
    override suspend fun bookDemoLink(): String = getStringConfig(LinksConfigKey.BOOK_DEMO_LINK)

    override suspend fun communityLink(): String = getStringConfig(LinksConfigKey.COMMUNITY_LINK)

    override suspend fun contactLink(): String = getStringConfig(LinksConfigKey.CONTACT_LINK)

    override suspend fun documentationLink(): String = getStringConfig(LinksConfigKey.DOCUMENTATION_LINK)

    override suspend fun feedbackLink(): String = getStringConfig(LinksConfigKey.FEEDBACK_LINK)

    override suspend fun shareFlowHelpLink(): String = getStringConfig(LinksConfigKey.SHARE_FLOW_HELP_LINK)

    override suspend fun teamNameModalHelpLink(): String = getStringConfig(LinksConfigKey.TEAM_NAME_MODAL_HELP_LINK)

    override suspend fun catalogHelpLink(): String = getStringConfig(LinksConfigKey.CATALOG_HELP_LINK)

    override suspend fun customizePlanSectionHelpLink(): String = getStringConfig(LinksConfigKey.CUSTOMIZE_PLAN_SECTION_HELP_LINK)

    override suspend fun connectorsStoragesHelpLink(): String = getStringConfig(LinksConfigKey.CONNECTORS_STORAGES_HELP_LINK)

    override suspend fun connectorsSourcesHelpLink(): String = getStringConfig(LinksConfigKey.CONNECTORS_SOURCES_HELP_LINK)

    override suspend fun connectorsEnrichmentsHelpLink(): String = getStringConfig(LinksConfigKey.CONNECTORS_ENRICHMENTS_HELP_LINK)

    override suspend fun connectorsEnrichmentsKeysHelpLinks(): String = getStringConfig(LinksConfigKey.CONNECTORS_ENRICHMENTS_KEYS_HELP_LINKS)

    override suspend fun emptyHomePageTutorialLink(): String = getStringConfig(LinksConfigKey.EMPTY_HOME_PAGE_TUTORIAL_LINK)

    override suspend fun flowsHelpLink(): String = getStringConfig(LinksConfigKey.FLOWS_HELP_LINK)

    override suspend fun homeHelpLink(): String = getStringConfig(LinksConfigKey.HOME_HELP_LINK)

    override suspend fun reportsHelpLink(): String = getStringConfig(LinksConfigKey.REPORTS_HELP_LINK)

    override suspend fun trialSnowflakeTutorialLink(): String = getStringConfig(LinksConfigKey.TRIAL_SNOWFLAKE_TUTORIAL_LINK)

    override suspend fun quickStartTutorialLink(): String = getStringConfig(LinksConfigKey.QUICK_START_TUTORIAL_LINK)

    /**
     * Makes thirteen getStringConfig calls in argument order, each awaited before the next. The
     * catalog, customize-plan, empty-home tutorial, flows, home and reports links are reachable
     * only through their own accessors.
     */
    override suspend fun linksConfigBundle(): LinksConfigBundle =
        LinksConfigBundle(
            bookDemoLink = getStringConfig(LinksConfigKey.BOOK_DEMO_LINK),
            communityLink = getStringConfig(LinksConfigKey.COMMUNITY_LINK),
            contactLink = getStringConfig(LinksConfigKey.CONTACT_LINK),
            documentationLink = getStringConfig(LinksConfigKey.DOCUMENTATION_LINK),
            feedbackLink = getStringConfig(LinksConfigKey.FEEDBACK_LINK),
            shareFlowHelpLink = getStringConfig(LinksConfigKey.SHARE_FLOW_HELP_LINK),
            teamNameModalHelpLink = getStringConfig(LinksConfigKey.TEAM_NAME_MODAL_HELP_LINK),
            connectorsStoragesHelpLink = getStringConfig(LinksConfigKey.CONNECTORS_STORAGES_HELP_LINK),
            connectorsSourcesHelpLink = getStringConfig(LinksConfigKey.CONNECTORS_SOURCES_HELP_LINK),
            connectorsEnrichmentsHelpLink = getStringConfig(LinksConfigKey.CONNECTORS_ENRICHMENTS_HELP_LINK),
            connectorsEnrichmentsKeysHelpLinks = getStringConfig(LinksConfigKey.CONNECTORS_ENRICHMENTS_KEYS_HELP_LINKS),
            trialSnowflakeTutorialLink = getStringConfig(LinksConfigKey.TRIAL_SNOWFLAKE_TUTORIAL_LINK),
            quickStartTutorialLink = getStringConfig(LinksConfigKey.QUICK_START_TUTORIAL_LINK),
        )

    /**
     * Uses the JSON lookup rather than the string one, so the null-to-empty fallback of
     * getStringConfig does not apply here.
     */
    override suspend fun aiModelsConfig(): String = getJsonConfig(GptConfigKey.AI_MODELS_CONFIG)

    override suspend fun authButtonConfig(): String = getJsonConfig(StaticContentsConfigKey.AUTH_BUTTON_CONFIG)

    override suspend fun designerToolbarConfig(): String = getJsonConfig(StaticContentsConfigKey.DESIGNER_TOOLBAR_CONFIG)

    override suspend fun uiCaseVariant(): String = getStringConfig(StaticContentsConfigKey.UI_CASE_VARIANT)

    override suspend fun privacyPolicyDescription(): String =
        getJsonConfig(StaticContentsConfigKey.PRIVACY_POLICY_DESCRIPTION)

    /**
     * Returns the value field unchanged, with no fallback step.
     */
    private suspend fun getJsonConfig(key: ConfigKey): String = configService.getConfigJsonString(key).value

    private suspend fun getStringConfig(key: ConfigKey): String {
        // The elvis operator maps a null value to "", so a key the service has no value for
        // returns an empty string instead of null.
        return configService.getConfigString(key).value ?: ""
    }
}
