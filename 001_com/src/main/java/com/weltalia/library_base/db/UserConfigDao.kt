/*
 * Keeps UserConfig rows per package and device type, read once, by suspending or as a Flow, and
 * written by insert, update or delete by id.
 */
package com.weltalia.library_base.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import db.entity.UserConfig
import kotlinx.coroutines.flow.Flow

@Dao
interface UserConfigDao {

    /**
     * Rows are matched by primary key; configs with no stored row are skipped, not added.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg configs: UserConfig)

    @Query("DELETE FROM UserConfig WHERE id = :id")
    suspend fun deleteById(id: Int)

    @Query("SELECT * FROM UserConfig WHERE pkg=:pkg AND deviceType=:deviceType")
    fun findByPkgAndDeviceType(pkg: String, deviceType: Int): List<UserConfig>


    @Query("SELECT * FROM UserConfig WHERE pkg=:pkg")
    suspend fun findByPkgSuspend(pkg: String): List<UserConfig>

    @Query("SELECT * FROM UserConfig WHERE pkg=:pkg AND deviceType=:deviceType")
    fun observeByPkgAndDeviceType(pkg: String, deviceType: Int): Flow<List<UserConfig>>


    /**
     * Returns the new row's SQLite rowid; under REPLACE a clashing old row is deleted first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(config: UserConfig): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSuspend(config: UserConfig)

}
