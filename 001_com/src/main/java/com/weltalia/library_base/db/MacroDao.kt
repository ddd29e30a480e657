/*
 * Stores MacroConfig rows, read per package and deleted per package and name. Most operations come
 * as a blocking call plus a suspend twin, and Room rejects the blocking ones on the main thread
 * unless the database allows it.
 */
package com.weltalia.library_base.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import db.entity.MacroConfig

@Dao
interface MacroDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigs(vararg macroConfig: MacroConfig)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfigsSuspend(macroConfig: Array<MacroConfig>)

    @Delete
    fun deleteConfigs(vararg macroConfig: MacroConfig)

    @Query("DELETE FROM MacroConfig WHERE pkg=(:pkg) and name = (:name)")
    fun deleteByPkgAndName(
        pkg: String,
        name: String,
    )

    @Query("DELETE FROM MacroConfig WHERE pkg=(:pkg) and name = (:name)")
    suspend fun deleteByPkgAndNameSuspend(
        pkg: String,
        name: String,
    )

    /**
     * IN with one String binds a single value, so this matches pkg exactly, just like =.
     */
    @Query("SELECT * FROM MacroConfig WHERE pkg IN (:pkg)")
    fun findByPkgNow(pkg: String): List<MacroConfig>

    @Query("SELECT * FROM MacroConfig WHERE pkg IN (:pkg)")
    suspend fun findByPkg(pkg: String): List<MacroConfig>
}
