/*
 * Declares a Room DAO interface with no queries or writes.
 */
package com.weltalia.library_base.db

import androidx.room.Dao

@Dao
interface GameDao
