package model

/**
 * The device's current axis data from a 0xE4 frame: bytes 3 to 8, unsigned.
 */
data class DeviceSettings(
    val axis0: Int,
    val axis1: Int,
    val axis2: Int,
    val axis3: Int,
    val axis4: Int,
    val axis5: Int
)
