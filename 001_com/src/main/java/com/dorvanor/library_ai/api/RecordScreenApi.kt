/*
 * Process-wide hub that fans events out to listeners. Each event kind has its own WeakHashMap
 * keyed by a tag string. An add method stores a listener under its tag, and the matching dispatch
 * method calls every listener currently in that map. Keys are held weakly and values strongly, so
 * an entry can disappear once nothing else strongly references its tag string.
 */
package com.dorvanor.library_ai.api

import android.graphics.Bitmap

import androidx.annotation.Keep

import java.util.WeakHashMap

@Keep
object RecordScreenApi {
    private val apiHashMap = WeakHashMap<String, IRecordScreenService>()
    private val bleHashMap = WeakHashMap<String, IMsgResultService>()
    private val macroHashMap = WeakHashMap<String, IMacroCmdService>()
    private val macroHashMap2 = WeakHashMap<String, IMacroCmdService2>()
    private val macroKeyHashMap = WeakHashMap<String, IMacroKeyService>()

    /**
     * Every dispatch method runs synchronously on the caller's thread, in the map's unspecified
     * order. An exception thrown by one listener stops delivery to the rest.
     */
    fun showBitmap(name: String, bitmap: Bitmap) {
        apiHashMap.forEach {
            it.value.showBitmap(name, bitmap)
        }
    }

    fun onMsgResult(byteArray: ByteArray) {
        bleHashMap.forEach {
            it.value.onMsgResult(byteArray)
        }
    }

    fun onActivate(activate: Boolean) {
        bleHashMap.forEach {
            it.value.onActivate(activate)
        }
    }

    fun onMacroCmd(cmd: String) {
        macroHashMap.forEach {
            it.value.onMacroCmd(cmd)
        }
    }
    fun onMacroCmd2(byteArray: ByteArray) {
        macroHashMap2.forEach {
            it.value.onMacroCmd2(byteArray)
        }
    }
    /**
     * keyPress is passed through unchanged as the listener's action argument.
     */
    fun onMacroKey(key: Int,keyPress: Int) {
        macroKeyHashMap.forEach {
            it.value.onMacroKey(key,keyPress)
        }
    }

    /**
     * Adding under a tag that is already present replaces the earlier listener for that event
     * kind.
     */
    fun addListener(tag: String, service: IRecordScreenService) {
        apiHashMap[tag] = service
    }

    fun addBleListener(tag: String, listener: IMsgResultService) {
        bleHashMap[tag] = listener
    }

    fun addMacroCmdListener(tag: String, listener: IMacroCmdService) {
        macroHashMap[tag] = listener
    }
    fun addMacroCmdListener2(tag: String, listener: IMacroCmdService2) {
        macroHashMap2[tag] = listener
    }
    fun addMacroKeyListener(tag: String, listener: IMacroKeyService) {
        macroKeyHashMap[tag] = listener
    }


    /**
     * Removes only the screen listener stored under this tag, and an unknown tag is ignored.
     */
    fun removeListener(tag: String) {
        apiHashMap.remove(tag)
    }
    fun removeBleListener(tag: String) {
        bleHashMap.remove(tag)
    }
}
