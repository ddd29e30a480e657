package com.pelriren.geekgamer.Interface;

import com.prirario.utils.KeyboradButton;

public interface IFloatViewKeyBoardEvent {
    /**
     * Receives the keyboard button clicked in the floating view.
     */
    void ClickKBtn(KeyboradButton kBtn);
}
