package com.pelriren.geekgamer.Interface;

/**
 * A click on the game (or app) list row at the given position.
 */
public interface IGameItemBtClick {
    void onGameItemBtClick(int position);
}
