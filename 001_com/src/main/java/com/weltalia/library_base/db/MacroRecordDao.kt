/*
 * Inserts MacroRecord rows, lists them per package and deletes one by recordId, all as blocking
 * calls; RecordMacroDao has its own recordId-based calls for RecordMacro rows.
 */
package com.weltalia.library_base.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import db.entity.MacroRecord

@Dao
interface MacroRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: MacroRecord)

    @Query("SELECT * FROM MacroRecord WHERE pkg=:pkg")
    fun findByPkg(pkg: String): List<MacroRecord>

    @Query("DELETE FROM MacroRecord WHERE recordId=:recordId")
    fun deleteById(recordId: Int)
}
