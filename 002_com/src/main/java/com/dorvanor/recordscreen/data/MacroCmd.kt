/*
 * An enable flag with a rectangle; the constructor takes y before x.
 */
package com.dorvanor.recordscreen.data

data class MacroCmd(
    val enable: Boolean,
    val y: Int,
    val x: Int,
    val width: Int,
    val height: Int
)
