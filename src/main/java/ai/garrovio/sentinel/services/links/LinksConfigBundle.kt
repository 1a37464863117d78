/*
 * Groups thirteen link strings into one value; unlike the nullable RemoteConfig accessors, every
 * field here is non-null, and equality compares all thirteen fields.
 */
package ai.garrovio.sentinel.services.links

data class LinksConfigBundle(
    val bookDemoLink: String,
    val communityLink: String,
    val contactLink: String,
    val documentationLink: String,
    val feedbackLink: String,
    val shareFlowHelpLink: String,
    val teamNameModalHelpLink: String,
    val connectorsStoragesHelpLink: String,
    val connectorsSourcesHelpLink: String,
    val connectorsEnrichmentsHelpLink: String,
    val connectorsEnrichmentsKeysHelpLinks: String,
    val trialSnowflakeTutorialLink: String,
    val quickStartTutorialLink: String
)
