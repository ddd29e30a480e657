package db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** 宏命令录制触发 */
@Entity
data class MacroRecordConfig(
    @PrimaryKey(autoGenerate = true) var id: Int?,
    var recordId: Int,
    var pkg: String,
    var name: String,
    var startKey: Int,
    var stopKey: Int,
    var type: Int,
    var time: Int,
    var speed: Int,
    var count: Int,
    var delay: Int,
)
