/*
 * Room row for a pkg with screen size and text fields; the null default id lets Room generate it.
 */
package db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MacroConfig(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val pkg: String,
    val name: String,
    val deviceType: String,
    val desc: String,
    val combo: String,
    val screenX: Int,
    val screenY: Int,
    val json: String,
)
