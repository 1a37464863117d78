// Stand-in for the application's subscription plan type: only the plans this library names.
package ai.garrovio.types.api.auth.domain

enum class SubscriptionPlan {
    TEAM_OWNER,
    TEAM_MEMBER,
}
