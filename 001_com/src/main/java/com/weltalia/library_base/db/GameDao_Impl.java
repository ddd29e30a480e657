/*
 * Writes GameEntity rows through a single insertion adapter bound to the given RoomDatabase; the
 * adapter prepares its statement and binds each entity's fields in column order.
 */
package com.weltalia.library_base.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import db.entity.GameEntity;

public final class GameDao_Impl implements GameDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<GameEntity> insertionAdapter;

  public GameDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<GameEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite it instead of
        // failing.
        return "INSERT OR REPLACE INTO `GameEntity` (`uid`,`name`,`page`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameEntity value) {
        // Placeholders are 1-based and follow the column list: uid, name, page; a null name is
        // bound as SQL NULL.
        stmt.bindLong(1, value.getUid());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getPage());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
