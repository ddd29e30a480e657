package com.weltalia.module_app.ui.resource

/**
 * Only gunProcess changes, and hasGun keeps its current value.
 */
object SetFileCreateFailedState:(GunViewState)->GunViewState {
    override fun invoke(viewState: GunViewState): GunViewState {
        return viewState.copy(
            gunProcess = "文件创建失败",
        )
    }
}
