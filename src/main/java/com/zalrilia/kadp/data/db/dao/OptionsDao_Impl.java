/*
 * Stores and reads Option rows in Options_tbl: inserts replace by id, deletes match on id, and
 * deleteall empties the table. The two paged reads share pagedQuery, and all three reads build
 * objects through the one static convertRows, so a mapping change there reaches every read.
 * findById and getAll keep only 'en' rows and collapse rows sharing an option_name into one,
 * sorted by name.
 */
package com.zalrilia.kadp.data.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrilia.kadp.ui.dashboard.Option;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the Options_tbl table, keyed by id. An option's label is stored as
 * option_name and its parentIndicatorId as mid; Option_language is left to its default, 'en'.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionsDao_Impl implements OptionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Option> __insertionAdapterOfOption;

  private final EntityDeletionOrUpdateAdapter<Option> __deletionAdapterOfOption;

  // Compiled once and reused: deleteall borrows it for each call and gives it back afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteall;

  public OptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOption = new EntityInsertionAdapter<Option>(__db) {
      @Override
      public String createQuery() {
        // With a null id SQLite assigns a new key, since id is the INTEGER PRIMARY KEY; an id
        // already stored is overwritten by OR REPLACE.
        return "INSERT OR REPLACE INTO `Options_tbl` (`id`,`option_name`,`inputType`,`mid`,`selectedValue`,`setChecked`,`minValue`,`maxValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Option value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getInputType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInputType());
        }
        // findById later matches this value against its mid argument; an option stored with a null
        // here is never returned by findById, since mid = ? is not true for NULL.
        if (value.getParentIndicatorId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getParentIndicatorId());
        }
        if (value.getSelectedValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSelectedValue());
        }
        if (value.getSetChecked() == null) {
          stmt.bindNull(6);
        } else {
          // Stored as 1 or 0; convertRows reads any non-zero value as true, so a stored 1 comes
          // back true and 0 false.
          stmt.bindLong(6, value.getSetChecked() ? 1 : 0);
        }
        if (value.getMinValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMinValue());
        }
        if (value.getMaxValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMaxValue());
        }
      }
    };
    this.__deletionAdapterOfOption = new EntityDeletionOrUpdateAdapter<Option>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Options_tbl` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Option value) {
        // For a null id the bound NULL matches no row, so such an option is never deleted this
        // way.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every option of every language and every mid is removed.
        final String _query = "DELETE from Options_tbl";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Option user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOption.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Option user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOption.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteall() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the
    // statement returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteall.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteall.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Option> findById(final int mid) {
    // GROUP BY option_name keeps one row per name; with SELECT *, SQLite fills the other columns
    // from one row of each group, so two options named 'Yes' under the same mid come back as one,
    // with only one of their ids.
    final String _sql = "SELECT * FROM Options_tbl WHERE mid = ? AND Option_language = 'en' GROUP BY option_name ORDER BY option_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mid);
    return pagedQuery(_statement);
  }

  @Override
  public DataSource.Factory<Integer, Option> findAll() {
    final String _sql = "SELECT * FROM Options_tbl";
    // No filter or order: rows of every language and mid, in whatever order SQLite returns them.
    return pagedQuery(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public List<Option> getAll() {
    // Same filter, grouping and order as findById but across all mids, so an option 'Yes' stored
    // under mid 3 and mid 7 comes back once.
    final String _sql = "SELECT * FROM Options_tbl WHERE Option_language = 'en' GROUP BY option_name ORDER BY option_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return convertRows(_cursor);
    } finally {
      // The cursor is closed and the statement released even if convertRows throws; a released
      // statement goes back to Room's pool and must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  // Both paged reads share this; each data source reruns the statement with LIMIT and OFFSET and
  // is invalidated by any write to Options_tbl.
  private DataSource.Factory<Integer, Option> pagedQuery(final RoomSQLiteQuery _statement) {
    return new DataSource.Factory<Integer, Option>() {
      @Override
      public LimitOffsetDataSource<Option> create() {
        return new LimitOffsetDataSource<Option>(__db, _statement, false, "Options_tbl") {
          @Override
          protected List<Option> convertRows(Cursor cursor) {
            // Qualified with the class name because an unqualified call here would reach this
            // override itself rather than the static mapping.
            return OptionsDao_Impl.convertRows(cursor);
          }
        };
      }
    };
  }

  private static List<Option> convertRows(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfLabel = cursor.getColumnIndex("option_name");
    final int _cursorIndexOfInputType = cursor.getColumnIndex("inputType");
    final int _cursorIndexOfParentIndicatorId = cursor.getColumnIndex("mid");
    final int _cursorIndexOfSelectedValue = cursor.getColumnIndex("selectedValue");
    final int _cursorIndexOfSetChecked = cursor.getColumnIndex("setChecked");
    final int _cursorIndexOfMinValue = cursor.getColumnIndex("minValue");
    final int _cursorIndexOfMaxValue = cursor.getColumnIndex("maxValue");
    final List<Option> _res = new ArrayList<Option>(cursor.getCount());
    while(cursor.moveToNext()) {
      // Integer columns are checked with isNull first, so a NULL minValue reads back as null
      // rather than 0.
      final Integer _tmpId = cursor.isNull(_cursorIndexOfId) ? null : cursor.getInt(_cursorIndexOfId);
      final String _tmpLabel = cursor.getString(_cursorIndexOfLabel);
      final String _tmpInputType = cursor.getString(_cursorIndexOfInputType);
      final Integer _tmpParentIndicatorId = cursor.isNull(_cursorIndexOfParentIndicatorId) ? null : cursor.getInt(_cursorIndexOfParentIndicatorId);
      final String _tmpSelectedValue = cursor.getString(_cursorIndexOfSelectedValue);
      final Boolean _tmpSetChecked = cursor.isNull(_cursorIndexOfSetChecked) ? null : cursor.getInt(_cursorIndexOfSetChecked) != 0;
      final Integer _tmpMinValue = cursor.isNull(_cursorIndexOfMinValue) ? null : cursor.getInt(_cursorIndexOfMinValue);
      final Integer _tmpMaxValue = cursor.isNull(_cursorIndexOfMaxValue) ? null : cursor.getInt(_cursorIndexOfMaxValue);
      _res.add(new Option(_tmpId,_tmpLabel,_tmpInputType,_tmpParentIndicatorId,_tmpSelectedValue,_tmpSetChecked,_tmpMinValue,_tmpMaxValue));
    }
    return _res;
  }
}
