/*
 * Queries AppInfoEntity rows by the isAdd flag or by package name, counts and lists them, inserts
 * with replace and deletes by package; every call suspends.
 */
package com.weltalia.library_base.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import db.entity.AppInfoEntity

@Dao
interface AppInfoDao {

    @Query("SELECT * FROM AppInfoEntity WHERE isAdd=:add")
    suspend fun findByAdded(add: Boolean): List<AppInfoEntity>

    /**
     * LIMIT 1 with a nullable result: null when no row has the package, and a single row even if
     * several do.
     */
    @Query("SELECT * FROM AppInfoEntity WHERE packageName=:pkg LIMIT 1")
    suspend fun findByPackageName(pkg: String): AppInfoEntity?

    @Query("SELECT COUNT(*) FROM AppInfoEntity")
    suspend fun count(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: AppInfoEntity)

    @Query("DELETE FROM AppInfoEntity WHERE packageName=:pkg")
    suspend fun deleteByPackageName(pkg: String)

    @Query("SELECT * FROM AppInfoEntity")
    suspend fun getAll(): List<AppInfoEntity>

}
