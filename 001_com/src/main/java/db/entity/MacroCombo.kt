/*
 * Room table row tied to a pkg string; Room generates the id when it is inserted as null.
 */
package db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MacroCombo(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val pkg: String,
    val name: String,
    val desc: String,
    val encode: String,
    val json: String
)
