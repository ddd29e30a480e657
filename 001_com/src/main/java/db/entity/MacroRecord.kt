package db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** 录制的键鼠宏记录 */
@Entity
data class MacroRecord(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    var recordId: Int,
    val pkg: String,
    var name: String,
    var desc: String,
    var time: Int,
)
