/*
 * Declares an immutable catalog of item types and weapon records as plain data classes with no
 * logic. The outer class groups the seven lists, and the nested classes describe one entry each.
 * @Keep on every class stops code shrinking from removing or renaming them or their members.
 */
package com.dorvanor.library_ai.data

import androidx.annotation.Keep

/**
 * Every list is non-null in Kotlin's types, so a section with no entries has to be an empty list
 * rather than null.
 */
@Keep
data class AliGunBean(
    val butts: List<Butt>,
    val gesture: List<Gesture>,
    val grips: List<Grip>,
    val muzzles: List<Muzzle>,
    val sensitivities: List<Sensitivity>,
    val sights: List<Sight>, //配件
    val weapons: List<Weapon>
) {
    /**
     * Butt, Gesture, Grip, Muzzle and Sensitivity share the same three fields, and data class
     * equality compares all three.
     */
    @Keep
    data class Butt(
        val factor: Float,
        val id: Int,
        val name: String
    )

    @Keep
    data class Gesture(
        val factor: Float,
        val id: Int,
        val name: String
    )

    @Keep
    data class Grip(
        val factor: Float,
        val id: Int,
        val name: String
    )

    @Keep
    data class Muzzle(
        val factor: Float,
        val id: Int,
        val name: String
    )

    @Keep
    data class Sensitivity(
        val factor: Float,
        val id: Int,
        val name: String
    )

    /**
     * Unlike the other item types, Sight carries a second factor, factor2.
     */
    @Keep
    data class Sight(
        val factor: Float,
        val factor2: Float,
        val id: Int,
        val name: String
    )

    /**
     * Weapon pairs the Boolean flags butt, grip and muzzle with Int lists of the same names, and
     * dynamicIntensity nests Int lists whose lengths can differ.
     */
    @Keep
    data class Weapon(
        val butt: Boolean,
        val butts: List<Int>,
        val continuous: Boolean,
        val dynamicIntensity: List<List<Int>>,
        val grip: Boolean,
        val grips: List<Int>,
        val id: Int,
        val intensity: Int,
        val muzzle: Boolean,
        val muzzles: List<Int>,
        val name: String,
        val pad_intensity: Int,
        val pad_sightsOnIntensity: Int,
        val pad_sightsOnIntensity30: Int,
        val shot: Int,
        val showName: String,
        val sight: List<Int>,
        val sightsOnIntensity: Int,
        val sightsOnIntensity30: Int,
        val switchable: Boolean,
        val tips: String
    )
}
