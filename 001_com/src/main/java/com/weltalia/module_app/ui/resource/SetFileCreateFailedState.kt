/*
 * Writes a file-creation failure message into gunProcess and changes no flags.
 */
package com.weltalia.module_app.ui.resource

object SetFileCreateFailedState:(MyViewState)->MyViewState {
    override fun invoke(viewState: MyViewState): MyViewState {
        return viewState.copy(
            gunProcess = "文件创建失败",
        )
    }
}
