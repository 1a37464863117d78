// Stand-in for the application's feature flag user context: the user whose flags are asked for.
package ai.garrovio.types.api.auth

data class FeatureFlagUserContext(
    val userId: String,
)
