/*
 * Room table row keyed by a caller-supplied uid, storing a name and an integer page.
 */
package db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GameEntity(
    @PrimaryKey val uid: Int,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "page") val page: Int
)
