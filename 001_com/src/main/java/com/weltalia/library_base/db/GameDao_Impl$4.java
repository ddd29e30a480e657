/*
 * Turns each row of a paged GameEntity query into an entity built from the uid, name and page
 * columns, for a limit/offset paging source.
 */
package com.weltalia.library_base.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import db.entity.GameEntity;

class GameDao_Impl$4 extends LimitOffsetPagingSource<GameEntity> {
    @Override
    protected List<GameEntity> convertRows(Cursor cursor) {
        // Column positions are looked up once by name before iterating; a missing column throws
        // rather than reading the wrong field.
        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "page");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // uid and page are read as ints; only name can come back null.
            arrayList.add(new GameEntity(cursor.getInt(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.getInt(columnIndexOrThrow3)));
        }
        return arrayList;
    }

    protected GameDao_Impl$4() {
        super((RoomSQLiteQuery) null, (RoomDatabase) null, (String[]) null);
    }
}
