/*
 * Keeps AppVersionModel records in the appstatus table through Room. Writes use INSERT OR REPLACE,
 * so a record whose id already exists overwrites that row, and deletes remove the row matching the
 * record's id. Both writes run in a transaction that insert and delete open themselves. The
 * GetAppDetail list and the GetAppStatus are stored as text made by the shared DateConverter, and
 * findAll hands that text back to the same converter to rebuild the objects.
 */
package com.zalrilia.kadp.data.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrilia.kadp.data.db.converter.DateConverter;
import com.zalrilia.kadp.ui.splash.AppVersionModel;
import com.zalrilia.kadp.ui.splash.GetAppDetail;
import com.zalrilia.kadp.ui.splash.GetAppStatus;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppStatusDao_Impl implements AppStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppVersionModel> __insertionAdapterOfAppVersionModel;

  // One converter instance serves both directions: bind turns the detail list and status into
  // column text, and convertRows in findAll parses it back, so each write/read method pair of the
  // converter has to stay the inverse of the other.
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter<AppVersionModel> __deletionAdapterOfAppVersionModel;

  public AppStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppVersionModel = new EntityInsertionAdapter<AppVersionModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `appstatus` (`id`,`Err`,`getAppDetail`,`getAppStatus`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppVersionModel value) {
        // getId() is null-checked before bindLong because unboxing a null Integer would throw, so
        // a record without an id reaches the statement as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getErr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getErr());
        }
        final String _tmp = __dateConverter.fromAppDetailList(value.getGetAppDetail());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __dateConverter.appStatusToString(value.getGetAppStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfAppVersionModel = new EntityDeletionOrUpdateAdapter<AppVersionModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `appstatus` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppVersionModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final AppVersionModel app) {
    // The assertion runs before the transaction opens, and endTransaction in the finally block
    // commits only if setTransactionSuccessful was reached, so an exception while binding or
    // executing leaves the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppVersionModel.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppVersionModel app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppVersionModel.handle(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, AppVersionModel> findAll() {
    // LIMIT 1 with ORDER BY id means the only record ever returned is the one with the lowest id,
    // whatever else the table holds.
    final String _sql = "SELECT * FROM appstatus ORDER BY id LIMIT 1";
    // The query is acquired once, when findAll is called, and every DataSource the factory creates
    // reuses it; the table name passed below lets Room invalidate the source whenever appstatus
    // changes, so the pager reloads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, AppVersionModel>() {
      @Override
      public LimitOffsetDataSource<AppVersionModel> create() {
        return new LimitOffsetDataSource<AppVersionModel>(__db, _statement, false,"appstatus") {
          @Override
          protected List<AppVersionModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfErr = CursorUtil.getColumnIndexOrThrow(cursor, "Err");
            final int _cursorIndexOfGetAppDetail = CursorUtil.getColumnIndexOrThrow(cursor, "getAppDetail");
            final int _cursorIndexOfGetAppStatus = CursorUtil.getColumnIndexOrThrow(cursor, "getAppStatus");
            final List<AppVersionModel> _res = new ArrayList<AppVersionModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AppVersionModel _item;
              final Integer _tmpId;
              // isNull is checked before getInt so a NULL id stays null in the model instead of
              // being read through getInt.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpErr;
              _tmpErr = cursor.getString(_cursorIndexOfErr);
              final List<GetAppDetail> _tmpGetAppDetail;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfGetAppDetail);
              _tmpGetAppDetail = __dateConverter.toAppDetailList(_tmp);
              final GetAppStatus _tmpGetAppStatus;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfGetAppStatus);
              _tmpGetAppStatus = __dateConverter.stringToAppStatus(_tmp_1);
              _item = new AppVersionModel(_tmpId,_tmpErr,_tmpGetAppDetail,_tmpGetAppStatus);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }
}
