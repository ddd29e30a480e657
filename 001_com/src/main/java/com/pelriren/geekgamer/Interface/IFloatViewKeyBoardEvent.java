/*
 * Callback contract that hands a clicked KeyboardBtn to whoever implements it.
 */
package com.pelriren.geekgamer.Interface;

import app.keyboard.KeyboardBtn;

public interface IFloatViewKeyBoardEvent {
    void ClickKBtn(KeyboardBtn kBtn);
}
