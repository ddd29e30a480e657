/*
 * Room row keyed by userId; the explicit ColumnInfo names fix the stored column names, so renaming
 * a Kotlin property does not change the schema.
 */
package db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class User(
    @PrimaryKey @ColumnInfo(name = "userId") val userId: Int,
    @ColumnInfo(name = "token") val token: String,
    @ColumnInfo(name = "expiredTime") val expiredTime: String,
    @ColumnInfo(name = "nickName") val nickName: String,
    @ColumnInfo(name = "mobilePhone") val mobilePhone: String,
    @ColumnInfo(name = "email") val email: String
)
