package config

/**
 * The user agreement (first) and privacy policy (second) pages the login screens open in
 * WebFragment.
 */
object AppRouter {
    fun firstAgreementUrl() = "file:///android_asset/agreement.html"

    fun secondAgreementUrl() = "file:///android_asset/privacy.html"
}
