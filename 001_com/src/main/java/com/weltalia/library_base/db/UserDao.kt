/*
 * Inserts User rows, overwriting any clash, and streams the whole user table as a Flow that
 * re-emits after each write to it.
 */
package com.weltalia.library_base.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import db.entity.User
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUsers(vararg user: User)

    @Query("SELECT * FROM user")
    fun getAll(): Flow<List<User>>
}
