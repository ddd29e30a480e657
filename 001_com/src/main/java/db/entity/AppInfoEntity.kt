package db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** 应用基本信息 */
@Entity
data class AppInfoEntity(val name: String, @PrimaryKey val packageName: String, val isAdd: Boolean, val number: Int)
