/*
 * Deletes a package's MacroCombo rows and inserts combo arrays that overwrite any clashing row, so
 * a package's set can be rebuilt in two calls.
 */
package com.weltalia.library_base.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import db.entity.MacroCombo

@Dao
interface MacroComboDao {

    @Query("DELETE FROM MacroCombo WHERE pkg=(:pkg) ")
    suspend fun deleteByPkg(pkg: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(macroCombo: Array<MacroCombo>)
}
