/*
 * Stores MacroCombo rows in Room. The constructor prepares an insertion adapter, an id-keyed
 * delete adapter and two shared delete statements, all against the same database. The suspend
 * methods run their writes through CoroutinesRoom.execute inside an explicit transaction, which
 * commits only when setTransactionSuccessful is reached; an exception ends the transaction without
 * committing.
 */
package com.weltalia.library_base.db;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import db.entity.MacroCombo;
import kotlin.coroutines.Continuation;

public final class MacroComboDao_Impl implements MacroComboDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<MacroCombo> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<MacroCombo> deleteAdapter;

  private final SharedSQLiteStatement deleteByPkgAndNameStatement;

  private final SharedSQLiteStatement deleteByPkgStatement;

  public MacroComboDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<MacroCombo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a combo whose key already exists overwrite the stored row rather than
        // abort the insert.
        return "INSERT OR REPLACE INTO `MacroCombo` (`id`,`pkg`,`name`,`desc`,`encode`,`json`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MacroCombo value) {
        // Each nullable field is bound as SQL NULL when absent; placeholder order matches the
        // column list, with id first and json last.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPkg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPkg());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        if (value.getEncode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEncode());
        }
        if (value.getJson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJson());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<MacroCombo>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the entity's other fields are ignored; a null id binds
        // NULL, which equals no row.
        return "DELETE FROM `MacroCombo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MacroCombo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.deleteByPkgAndNameStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MacroCombo WHERE pkg=(?) and name = (?)";
        return _query;
      }
    };
    this.deleteByPkgStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MacroCombo WHERE pkg=(?) ";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MacroCombo[] macroCombo, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The whole array is written inside one transaction, so if any element fails none of
          // them are kept; an empty array writes nothing.
          insertionAdapter.insert(macroCombo);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteByPkg(final String pkg, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens and released in
        // finally, so it returns for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteByPkgStatement.acquire();
        // A null pkg binds NULL, and pkg=NULL is never true in SQL, so nothing is deleted.
        if (pkg == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, pkg);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByPkgStatement.release(_stmt);
        }
      }
    }, p1);
  }

  /**
   * No type converters are needed because every column maps to a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
