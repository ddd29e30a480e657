package com.weltalia.module_app.ui.resource

/**
 * Clears hasGun and replaces the last percent with the failure text.
 */
object SetGunDownloadFailedState:(GunViewState)->GunViewState {
    override fun invoke(viewState: GunViewState): GunViewState {
        return viewState.copy(
            hasGun = false,
            gunProcess = "下载失败"
        )
    }
}
