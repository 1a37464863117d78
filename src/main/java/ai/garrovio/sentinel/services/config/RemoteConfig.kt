/*
 * Declares a suspending source of remote settings: single help, tutorial and contact links, a
 * combined links bundle, raw configuration strings for AI models, the auth button, the designer
 * toolbar and the UI case variant, and privacy policy text.
 */
package ai.garrovio.sentinel.services.config

import ai.garrovio.sentinel.services.links.LinksConfigBundle

interface RemoteConfig {

    /**
     * Every accessor here is a suspend function with a nullable result, so callers need a
     * coroutine and a null branch; the bundle accessor below lacks the catalog, customize-plan,
     * empty-home tutorial, flows, home and reports links.
     */
    suspend fun bookDemoLink(): String?
    suspend fun communityLink(): String?
    suspend fun contactLink(): String?
    suspend fun documentationLink(): String?
    suspend fun feedbackLink(): String?

    suspend fun shareFlowHelpLink(): String?
    suspend fun teamNameModalHelpLink(): String?
    suspend fun catalogHelpLink(): String?
    suspend fun customizePlanSectionHelpLink(): String?
    suspend fun connectorsStoragesHelpLink(): String?
    suspend fun connectorsSourcesHelpLink(): String?
    suspend fun connectorsEnrichmentsHelpLink(): String?
    suspend fun connectorsEnrichmentsKeysHelpLinks(): String?
    suspend fun emptyHomePageTutorialLink(): String?
    suspend fun flowsHelpLink(): String?
    suspend fun homeHelpLink(): String?
    suspend fun reportsHelpLink(): String?
    suspend fun trialSnowflakeTutorialLink(): String?
    suspend fun quickStartTutorialLink(): String?

    suspend fun linksConfigBundle(): LinksConfigBundle?

    suspend fun aiModelsConfig(): String?
    suspend fun authButtonConfig(): String?
    suspend fun designerToolbarConfig(): String?
    suspend fun uiCaseVariant(): String?

    suspend fun privacyPolicyDescription(): String?
}
