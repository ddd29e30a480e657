package com.pelriren.geekgamer.Interface;

import app.keyboard.KeyboardBtn;

/** The define-key editor's buttons: done, and a child key chosen for its settings. */
public interface IFloatViewDefineEvent {
    void OnClickOver();

    void OnClickDefineKbtn(KeyboardBtn kbtn);
}
