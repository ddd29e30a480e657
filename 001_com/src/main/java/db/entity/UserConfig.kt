package db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A key config the user saved for a game and device type. id is a non-null Int, so inserting
 * with 0 lets Room assign the key.
 */
@Entity
data class UserConfig(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val name: String,
    val pkg: String,
    val deviceType: Int,
    val screenX: Int,
    val screenY: Int,
    val isBasic: Boolean,
    val rank: Int,
    val desc: String,
    val json: String
)
