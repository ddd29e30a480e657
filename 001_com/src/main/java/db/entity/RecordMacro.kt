/*
 * Room row storing one timestamped event with a type, a pointerId and integer x/y, tagged by
 * recordId; Room generates rid when it is inserted as null.
 */
package db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecordMacro(
    @PrimaryKey(autoGenerate = true) var rid: Int?,
    @ColumnInfo(name = "recordId") var recordId: Int,
    @ColumnInfo(name = "timestamp") var timestamp: Long,
    @ColumnInfo(name = "type") var type: Int,
    @ColumnInfo(name = "pointerId") var pointerId: Int,
    @ColumnInfo(name = "x") var x: Int,
    @ColumnInfo(name = "y") var y: Int
)
