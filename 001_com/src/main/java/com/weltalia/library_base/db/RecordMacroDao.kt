/*
 * Writes RecordMacro rows in bulk and reads or deletes every row sharing a recordId; all calls
 * block the calling thread.
 */
package com.weltalia.library_base.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import db.entity.RecordMacro

@Dao
interface RecordMacroDao {
    /**
     * An empty list inserts nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(records: List<RecordMacro>)

    @Query("SELECT * FROM RecordMacro WHERE recordId=:recordId")
    fun findByRecordId(recordId: Int): List<RecordMacro>

    @Query("DELETE FROM RecordMacro WHERE recordId=:recordId")
    fun deleteByRecordId(recordId: Int)
}
