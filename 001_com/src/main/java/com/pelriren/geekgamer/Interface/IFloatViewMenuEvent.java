package com.pelriren.geekgamer.Interface;

/** The buttons of the float menu, handed to the overlay host. */
public interface IFloatViewMenuEvent {
    void onClickEditCfgBtn();

    void onClickSelectConfigButton();

    void onClickTestViewButton();

    void onClickExitAppclication();

    void onClickHideKeyboardButton();

    void onClickShowKeyboardButton();

    void onClickShowIDButton(boolean show);
}
