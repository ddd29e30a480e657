package com.pelriren.geekgamer.Interface;

/** Listener the float menu keeps for closing the AI recognition; the menu only holds it. */
public interface ICloseAI {
}
