/*
 * Room row holding screen size, type codes, rank and JSON text for a pkg; because the id is
 * non-null, Room treats 0 as unset and generates a value.
 */
package db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OfficialConfig(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val name: String,
    val pkg: String,
    val type: Int,
    val deviceType: Int,
    val deviceMode: String,
    val screenX: Int,
    val screenY: Int,
    val isBasic: Boolean,
    val rank: Int,
    val serialNo: String,
    val desc: String,
    val json: String
)
