package model

/**
 * One entry of the game-mode list: mode is the code sent to the device, isChecked marks the
 * selected entry.
 */
data class GameMode(
    val name: String,
    val description: String,
    val mode: Int,
    val isChecked: Boolean,
) {
    val id: Int
        get() = mode
}
