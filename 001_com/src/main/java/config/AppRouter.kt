package config

/**
 * The user agreement (first) and privacy policy (second) pages the login screens open in
 * WebFragment.
 */
object AppRouter {
    fun firstAgreementUrl() = "http://policy.example/policy/app/agreement.php"

    fun secondAgreementUrl() = "http://policy.example/policy/app/privacypolicy.php"
}
