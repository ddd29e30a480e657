package store

/**
 * The config chosen for use in the select-config overlay: its key layout (configJson, a
 * library_base Config as JSON) and the screen it was laid out on. ConfigScaler rescales the layout
 * once to this screen and then sets isAdapted; mode 0 is an official config, 1 a user config.
 */
data class ConfigStore(
    val id: Int,
    val name: String,
    val pkg: String,
    val isUsing: Boolean,
    val mode: Int,
    val deviceType: Int,
    val modelName: String,
    var configJson: String?,
    val screenWidth: Int,
    val screenHeight: Int,
    var isAdapted: Boolean = false
)
