/*
 * Replaces gunProcess with a success message and leaves hasGun unchanged.
 */
package com.weltalia.module_app.ui.resource

object SetGunDownloadSuccessState:(MyViewState)->MyViewState {
    override fun invoke(viewState: MyViewState): MyViewState {
        return viewState.copy(
            gunProcess = "下载成功"
        )
    }
}
