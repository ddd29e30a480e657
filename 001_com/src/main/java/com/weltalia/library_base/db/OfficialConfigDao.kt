/*
 * Reads OfficialConfig rows for one package, device type and type in ascending rank order, once or
 * as a Flow, and clears or bulk-inserts the table.
 */
package com.weltalia.library_base.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import db.entity.OfficialConfig
import kotlinx.coroutines.flow.Flow

@Dao
interface OfficialConfigDao {

    /**
     * Room re-runs this query and emits a new list after any write to OfficialConfig, even one for
     * other packages, so equal lists can arrive twice.
     */
    @Query("SELECT * FROM OfficialConfig WHERE pkg=:pkg AND deviceType=:deviceType AND type=:type ORDER BY rank")
    fun observeByKey(pkg: String, deviceType: Int, type: Int): Flow<List<OfficialConfig>>

    @Query("SELECT * FROM OfficialConfig WHERE pkg=:pkg AND deviceType=:deviceType AND type=:type ORDER BY rank")
    fun findByKey(pkg: String, deviceType: Int, type: Int): List<OfficialConfig>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(configs: List<OfficialConfig>)

    @Query("DELETE FROM OfficialConfig")
    suspend fun deleteAll()
}
