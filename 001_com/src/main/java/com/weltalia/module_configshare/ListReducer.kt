package com.weltalia.module_configshare

import game.GameItem

/**
 * Stores the given list reference as gameList without copying it.
 */
class ListReducer(private val list: List<GameItem>)
    : (MyConfigState) -> MyConfigState {
    override fun invoke(old: MyConfigState): MyConfigState =
        old.copy(gameList = list)
}
