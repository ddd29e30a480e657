/*
 * Marks the chosen game mode as the only checked entry by copying every entry with isChecked set
 * on an id match, then asks the fragment to refresh.
 */
package com.weltalia.module_app.ui.device

import model.GameMode
import com.weltalia.library_base.common.LogUtil

internal class GamepadSelectHandler(
    private val fragment: DeviceFragment
) : (GameMode) -> Unit {
    override fun invoke(gamepad: GameMode) {
        LogUtil.log(fragment.TAG, gamepad.toString())
        fragment.gamemodels = fragment.gamemodels.map {
            it.copy(
                isChecked = it.id == gamepad.id
            )
        }
        fragment.updateGameModel()
    }
}
