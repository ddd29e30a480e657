/*
 * Mutable label-and-index pairs for gun, posture, sight and three attachments, which reset() can
 * return to their defaults.
 */
package com.dorvanor.recordscreen.data

data class AiStateBean(
    var gun: String = "无",
    var gunIndex: Int = -1,   // 武器：索引
    var posture: String = "站",
    var postureIndex: Int = -1,
    var sight: String = "",
    var sightIndex: Int = 1,
    var muzzle: String = "无",
    var muzzleIndex: Int = -1,
    var grip: String = "无",
    var gripIndex: Int = -1,
    var butt: String = "无",
    var buttIndex: Int = -1,
) {
    /**
     * Matches the constructor defaults exactly, including sightIndex 1 and an empty sight label.
     */
    fun reset() {
        gun = "无"
        gunIndex = -1   // 武器：索引
        posture = "站"
        postureIndex = -1
        sight = ""
        sightIndex = 1
        muzzle = "无"
        muzzleIndex = -1
        grip = "无"
        gripIndex = -1
        // 枪托
        butt = "无"
        buttIndex = -1
    }
}
