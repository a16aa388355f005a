/*
 * Writes DashboardStat rows keyed on id and reads them back page by page for the dashboard. insert
 * and delete go through Room's entity adapters, each inside its own transaction. deleteAll reuses
 * one compiled statement held by a SharedSQLiteStatement, which it acquires before its transaction
 * and releases after it. findAll hands every row of the table to a LimitOffsetDataSource that
 * reloads when the table changes.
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
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrilia.kadp.ui.dashboard.DashboardStatModel.DashboardStat;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the dashboard_stat_tbl table. It offers an upsert, delete by id, clear-all and a
 * paged read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DashboardStatDao_Impl implements DashboardStatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DashboardStat> __insertionAdapterOfDashboardStat;

  private final EntityDeletionOrUpdateAdapter<DashboardStat> __deletionAdapterOfDashboardStat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DashboardStatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDashboardStat = new EntityInsertionAdapter<DashboardStat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dashboard_stat_tbl` (`id`,`todayCount`,`totalCount`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardStat value) {
        // Each Integer is null-checked before bindLong because unboxing null would throw; a
        // missing count is stored as NULL rather than zero.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTodayCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTodayCount());
        }
        if (value.getTotalCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTotalCount());
        }
      }
    };
    this.__deletionAdapterOfDashboardStat = new EntityDeletionOrUpdateAdapter<DashboardStat>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dashboard_stat_tbl` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardStat value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dashboard_stat_tbl";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DashboardStat user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDashboardStat.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DashboardStat user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id is bound, so a stat whose id matches no row, or has a null id, deletes nothing
      // and the transaction still commits.
      __deletionAdapterOfDashboardStat.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The statement has no WHERE clause and removes every row; on an empty table it affects
      // nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, DashboardStat> findAll() {
    final String _sql = "SELECT * FROM dashboard_stat_tbl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DashboardStat>() {
      @Override
      public LimitOffsetDataSource<DashboardStat> create() {
        // Naming dashboard_stat_tbl makes Room invalidate this source after insert, delete or
        // deleteAll, so the pager reloads the counts.
        return new LimitOffsetDataSource<DashboardStat>(__db, _statement, false,"dashboard_stat_tbl") {
          @Override
          protected List<DashboardStat> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTodayCount = CursorUtil.getColumnIndexOrThrow(cursor, "todayCount");
            final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "totalCount");
            final List<DashboardStat> _res = new ArrayList<DashboardStat>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DashboardStat _item;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final Integer _tmpTodayCount;
              // todayCount and totalCount are checked with isNull so a NULL count reaches
              // DashboardStat as null, not as a number, keeping missing and zero counts apart.
              if (cursor.isNull(_cursorIndexOfTodayCount)) {
                _tmpTodayCount = null;
              } else {
                _tmpTodayCount = cursor.getInt(_cursorIndexOfTodayCount);
              }
              final Integer _tmpTotalCount;
              if (cursor.isNull(_cursorIndexOfTotalCount)) {
                _tmpTotalCount = null;
              } else {
                _tmpTotalCount = cursor.getInt(_cursorIndexOfTotalCount);
              }
              _item = new DashboardStat(_tmpId,_tmpTodayCount,_tmpTotalCount);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }
}
