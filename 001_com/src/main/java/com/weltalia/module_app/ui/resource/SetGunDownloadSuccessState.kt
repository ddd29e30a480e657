package com.weltalia.module_app.ui.resource

/**
 * Only gunProcess changes, and hasGun is left as it was.
 */
object SetGunDownloadSuccessState:(GunViewState)->GunViewState {
    override fun invoke(viewState: GunViewState): GunViewState {
        return viewState.copy(
            gunProcess = "下载成功"
        )
    }
}
