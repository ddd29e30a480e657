/*
 * Declares the Room database of twelve entity tables at schema version 6. Each abstract accessor
 * returns a DAO whose body Room generates, so callers build one instance and reach the tables
 * through these DAOs.
 */
package com.weltalia.library_base.db

import androidx.room.Database
import androidx.room.RoomDatabase
import db.entity.AppInfoEntity
import db.entity.BlankEntity
import db.entity.GameEntity
import db.entity.MacroCombo
import db.entity.MacroConfig
import db.entity.MacroRecord
import db.entity.MacroRecordConfig
import db.entity.OfficialConfig
import db.entity.PlaceholderEntity
import db.entity.RecordMacro
import db.entity.User
import db.entity.UserConfig

/**
 * Adding, removing or altering a listed entity changes the schema Room checks when opening the
 * file, so version must rise with it or opening an existing database fails.
 */
@Database(
    entities = [
        User::class,
        GameEntity::class,
        PlaceholderEntity::class,
        MacroConfig::class,
        BlankEntity::class,
        AppInfoEntity::class,
        MacroCombo::class,
        RecordMacro::class,
        MacroRecord::class,
        MacroRecordConfig::class,
        OfficialConfig::class,
        UserConfig::class,
    ],
    version = 6
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun macroDao(): MacroDao
    abstract fun userDao(): UserDao
    abstract fun gameDao(): GameDao
    abstract fun appInfoDao(): AppInfoDao
    abstract fun macroComboDao(): MacroComboDao
    abstract fun recordMacroDao(): RecordMacroDao
    abstract fun macroRecordDao(): MacroRecordDao
    abstract fun macroRecordConfigDao(): MacroRecordConfigDao
    abstract fun officialConfigDao(): OfficialConfigDao
    abstract fun userConfigDao(): UserConfigDao
}
