package com.pelriren.geekgamer.Interface;

/**
 * The ADB activation state: activation under way, and activation done.
 */
public interface IAdbStatus {
    void activing();

    void active_successed();
}
