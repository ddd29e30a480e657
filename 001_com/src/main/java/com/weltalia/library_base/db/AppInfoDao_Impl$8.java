/*
 * Turns each row of a paged AppInfoEntity query into an entity, so the paging source can hand
 * whole pages of entities to its consumer.
 */
package com.weltalia.library_base.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import db.entity.AppInfoEntity;

class AppInfoDao_Impl$8 extends LimitOffsetPagingSource<AppInfoEntity> {
    @Override
    protected List<AppInfoEntity> convertRows(Cursor cursor) {
        // Column positions are resolved by name once, before the row loop; a missing column throws
        // instead of reading a wrong index.
        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "isAdd");
        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "number");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
            String string2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
            // isAdd is kept as an integer, so any nonzero value, e.g. 1 or 2, becomes true and 0
            // becomes false; the nullable text columns yield null.
            arrayList.add(new AppInfoEntity(string, string2, cursor.getInt(columnIndexOrThrow3) != 0, cursor.getInt(columnIndexOrThrow4)));
        }
        return arrayList;
    }

    protected AppInfoDao_Impl$8() {
        super((RoomSQLiteQuery) null, (RoomDatabase) null, (String[]) null);
    }
}
