/*
 * Serializable mutable record of a keyboard button with a page index, a name or icon and a vector
 * of child buttons. clear() zeroes four numeric fields but keeps X, Y, the name, page index and
 * children.
 */
package com.prirario.utils;

import java.io.Serializable;
import java.util.Vector;

public class KeyboradButton implements Serializable {
    public int pageindex = 0;
    public String keyname_icon = "";//按键的名称或图标名称
    public int P = 0;
    public int M = 0;
    public int X = 0;
    public int Y = 0;
    public int R = 0;
    public int D = 0;

    public Vector<KeyboradButton> childKbtns = new Vector<>();

    public KeyboradButton() {
    }

    public void clear() {
        P = 0;
        M = 0;
        R = 0;
        D = 0;
    }
}
