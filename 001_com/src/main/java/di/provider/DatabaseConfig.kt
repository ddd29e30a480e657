/*
 * Builds the Room database stored as app_database from an Application and hands out each of its
 * DAOs. The DAO functions take the built database as their argument, so it has to be built first.
 */
package di.provider

import android.app.Application
import androidx.room.Room
import com.weltalia.library_base.db.AppDatabase

/**
 * The Room module: one AppDatabase for the app and the DAOs taken from it. The factories reach it
 * as DatabaseConfig.db.
 */
object DatabaseConfig {
    @JvmField
    val db = this

    /**
     * Each call builds a new instance over the same file, so building it once and sharing the
     * result avoids several instances on one file.
     */
    fun database(application: Application): AppDatabase =
        Room.databaseBuilder(application, AppDatabase::class.java, "app_database").build()

    fun macroDao(database: AppDatabase) = database.macroDao()

    fun userDao(database: AppDatabase) = database.userDao()

    fun appInfoDao(database: AppDatabase) = database.appInfoDao()

    fun macroComboDao(database: AppDatabase) = database.macroComboDao()

    fun recordMacroDao(database: AppDatabase) = database.recordMacroDao()

    fun macroRecordDao(database: AppDatabase) = database.macroRecordDao()

    fun macroRecordConfigDao(database: AppDatabase) = database.macroRecordConfigDao()

    fun officialConfigDao(database: AppDatabase) = database.officialConfigDao()

    fun userConfigDao(database: AppDatabase) = database.userConfigDao()
}
