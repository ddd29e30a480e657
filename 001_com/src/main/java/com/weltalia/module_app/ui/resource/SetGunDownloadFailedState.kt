/*
 * Gun download failure: hasGun goes off and gunProcess shows a failure message.
 */
package com.weltalia.module_app.ui.resource

object SetGunDownloadFailedState:(MyViewState)->MyViewState {
    override fun invoke(viewState: MyViewState): MyViewState {
        return viewState.copy(
            hasGun = false,
            gunProcess = "下载失败"
        )
    }
}
