/*
 * Reads and writes MacroRecordConfig rows located by package, name, start key and type, or by
 * package and name alone; all calls block the calling thread.
 */
package com.weltalia.library_base.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import db.entity.MacroRecordConfig

@Dao
interface MacroRecordConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(config: MacroRecordConfig)

    /**
     * Matches the stored row by primary key and changes nothing when none exists, whereas insert
     * adds the row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(config: MacroRecordConfig)

    @Query("SELECT * FROM MacroRecordConfig WHERE pkg=:pkg AND name=:name AND startKey=:startKey AND type=:type")
    fun findByKey(pkg: String, name: String, startKey: Int, type: Int): List<MacroRecordConfig>

    @Query("DELETE FROM MacroRecordConfig WHERE pkg=:pkg AND name=:name AND startKey=:startKey AND type=:type")
    fun deleteByKey(pkg: String, name: String, startKey: Int, type: Int)

    @Query("SELECT * FROM MacroRecordConfig WHERE pkg=:pkg AND name=:name")
    fun findByPkgAndName(pkg: String, name: String): List<MacroRecordConfig>
}
