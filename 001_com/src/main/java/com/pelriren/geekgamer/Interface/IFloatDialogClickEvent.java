package com.pelriren.geekgamer.Interface;

public interface IFloatDialogClickEvent {
    /** A button of a float dialog was clicked. */
    void DialogItemClick();
}
