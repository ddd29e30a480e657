/*
 * Callback contract that reports whether a config write succeeded, with a message text.
 */
package com.pelriren.geekgamer.Interface;

public interface IWriteConfigStateEvent {
    void WriteConfigState(boolean isWriteSccess, String messages);
}
