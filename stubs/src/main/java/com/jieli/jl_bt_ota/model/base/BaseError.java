package com.jieli.jl_bt_ota.model.base;

/**
 * Stand-in for the JieLi OTA SDK's error (the SDK can't be had here): a code and a message.
 */
public class BaseError {
    private final int code;
    private final String message;

    public BaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
