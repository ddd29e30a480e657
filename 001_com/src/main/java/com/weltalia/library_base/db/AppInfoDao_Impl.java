/*
 * Reads and writes AppInfoEntity rows in a Room database, exposing each operation as a suspend
 * call that hands a Callable to CoroutinesRoom.execute together with the caller's continuation.
 * Writes pass true as the transaction flag and wrap their work in an explicit begin, commit and
 * end transaction; reads pass false and a cancellation signal. Insert and delete statements are
 * prepared once in the constructor and shared across calls. Each read acquires a fresh
 * RoomSQLiteQuery, which its Callable releases, together with the cursor, in a finally block.
 */
package com.weltalia.library_base.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import db.entity.AppInfoEntity;
import kotlin.coroutines.Continuation;

public final class AppInfoDao_Impl implements AppInfoDao {
  private final RoomDatabase database;

  /**
   * Writes rows with INSERT OR REPLACE, so an entity whose key matches a stored row replaces that
   * row instead of failing.
   */
  private final EntityInsertionAdapter<AppInfoEntity> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Shared statement that is acquired for each call, bound, executed and then released back for
   * reuse.
   */
  private final SharedSQLiteStatement deleteByPackageStatement;

  public AppInfoDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<AppInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppInfoEntity` (`name`,`packageName`,`isAdd`,`number`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppInfoEntity value) {
        // Placeholders are 1-based and follow the column list: name, packageName, isAdd, number;
        // null strings are bound as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        final int _tmp;
        // SQLite has no boolean type, so isAdd is stored as 1 or 0, which is the value findByAdded
        // later matches against.
        _tmp = value.isAdd() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getNumber());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppInfoEntity";
        return _query;
      }
    };
    this.deleteByPackageStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppInfoEntity WHERE packageName=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final AppInfoEntity packageInfo, Continuation<? super Unit> p1) {
    // The true flag marks the write as transactional for CoroutinesRoom; the Callable's Unit
    // result becomes the suspend call's return value.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Without setTransactionSuccessful, the endTransaction in finally rolls the insert back,
        // so a failing insert leaves the table unchanged.
        database.beginTransaction();
        try {
          insertionAdapter.insert(packageInfo);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteByPackageName(final String packageName, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction begins and released only after it ends, in
        // finally, so a failed delete still returns it to the shared slot.
        final SupportSQLiteStatement _stmt = deleteByPackageStatement.acquire();
        // A null name binds NULL; since packageName=NULL is never true in SQL, such a call deletes
        // nothing.
        if (packageName == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, packageName);
        }
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, but that count is dropped and
          // a successful call yields Unit.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByPackageStatement.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object getAll(Continuation<? super List<AppInfoEntity>> p0) {
    final String _sql = "SELECT * FROM AppInfoEntity";
    // The query object is taken from Room's pool on the calling thread with zero bound arguments,
    // and release in the Callable's finally gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means CoroutinesRoom does not wrap this read in a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AppInfoEntity>>() {
      @Override
      public List<AppInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are resolved by name once before the loop; a missing column throws
          // instead of mixing up fields.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfIsAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdd");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          // Sized by the cursor's row count; an empty table yields an empty list, not null.
          final List<AppInfoEntity> _result = new ArrayList<AppInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppInfoEntity _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final boolean _tmpIsAdd;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdd);
            // Any nonzero stored value counts as added, e.g. 1 gives true and 0 gives false.
            _tmpIsAdd = _tmp != 0;
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item = new AppInfoEntity(_tmpName,_tmpPackageName,_tmpIsAdd,_tmpNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both the cursor and the pooled statement are freed here, even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  @Override
  public Object count(Continuation<? super Integer> p0) {
    // COUNT(*) returns exactly one non-null row, so the result is the row count, e.g. 3 stored
    // apps give 3 and an empty table gives 0.
    final String _sql = "SELECT COUNT(*) FROM AppInfoEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst positions on the single result row, and column 0 holds the count.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  @Override
  public Object findByAdded(final boolean isAdded, Continuation<? super List<AppInfoEntity>> p1) {
    final String _sql = "SELECT * FROM AppInfoEntity WHERE isAdd=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0 to match how the insertion adapter stores isAdd.
    _tmp = isAdded ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AppInfoEntity>>() {
      @Override
      public List<AppInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfIsAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdd");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          // Rows are mapped the same way as in getAll, only over the filtered result.
          final List<AppInfoEntity> _result = new ArrayList<AppInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppInfoEntity _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final boolean _tmpIsAdd;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdd);
            _tmpIsAdd = _tmp != 0;
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item = new AppInfoEntity(_tmpName,_tmpPackageName,_tmpIsAdd,_tmpNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object findByPackageName(final String packageName, Continuation<? super AppInfoEntity> p1) {
    // LIMIT 1 returns at most one match, even if several rows share a package name.
    final String _sql = "SELECT * FROM AppInfoEntity WHERE packageName=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row under packageName=?, so the method then
    // yields null.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<AppInfoEntity>() {
      @Override
      public AppInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfIsAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdd");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final AppInfoEntity _result;
          // Only the first row is read; when no row matches, the result is null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final boolean _tmpIsAdd;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdd);
            _tmpIsAdd = _tmp != 0;
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _result = new AppInfoEntity(_tmpName,_tmpPackageName,_tmpIsAdd,_tmpNumber);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Returns an empty list because every column maps directly to a string, int or boolean without a
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
