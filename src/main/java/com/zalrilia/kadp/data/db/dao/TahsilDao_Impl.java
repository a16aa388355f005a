/*
 * Keeps TahsilModelData rows in tahsil_tbl through Room. Inserts take one item or a list and
 * replace rows on key conflict; deletes match by id; reads return all rows or the rows of one
 * district. Each write wraps its adapter call in a transaction, so a list insert commits as a
 * whole or not at all. Both reads hand a prepared query to pagedQuery, which builds the
 * data-source factory and the row-to-model mapping in one place.
 */
package com.zalrilia.kadp.data.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrilia.kadp.data.remote.domain.TahsilModel.TahsilModelData;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the tahsil_tbl table, keyed by id. Writes are transactional and reads are
 * paged.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TahsilDao_Impl implements TahsilDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TahsilModelData> __insertionAdapterOfTahsilModelData;

  private final EntityDeletionOrUpdateAdapter<TahsilModelData> __deletionAdapterOfTahsilModelData;

  public TahsilDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTahsilModelData = new EntityInsertionAdapter<TahsilModelData>(__db) {
      @Override
      public String createQuery() {
        // The third column, OId_DISTRICT, is filled from districtId, and getTahsil filters on it.
        return "INSERT OR REPLACE INTO `tahsil_tbl` (`id`,`name`,`OId_DISTRICT`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TahsilModelData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // A null districtId stores NULL. Such a row never matches getTahsil, whose WHERE clause
        // uses = rather than IS.
        if (value.getDistrictId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistrictId());
        }
      }
    };
    this.__deletionAdapterOfTahsilModelData = new EntityDeletionOrUpdateAdapter<TahsilModelData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tahsil_tbl` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TahsilModelData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final TahsilModelData user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTahsilModelData.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TahsilModelData> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list runs in one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and every item is rolled back, so a list of 50 adds all 50 or none. An empty list
      // leaves the table unchanged.
      __insertionAdapterOfTahsilModelData.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TahsilModelData user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is dropped. A model whose id is
      // not in the table therefore passes without any sign.
      __deletionAdapterOfTahsilModelData.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, TahsilModelData> findAll() {
    final String _sql = "SELECT * FROM tahsil_tbl";
    // A query with zero arguments needs no binding before paging.
    return pagedQuery(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public DataSource.Factory<Integer, TahsilModelData> getTahsil(final String districtid,
      final String lvl) {
    // lvl takes no part in the query.
    final String _sql = "SELECT * FROM tahsil_tbl WHERE OId_DISTRICT = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL turns the condition into `OId_DISTRICT = NULL`, which matches no row. A null
    // districtid therefore gives an empty result, not every tahsil.
    if (districtid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, districtid);
    }
    return pagedQuery(_statement);
  }

  // findAll and getTahsil both use this. The statement must arrive with its arguments already
  // bound, because every data source built by the factory runs it as is and adds only the paging
  // limits.
  private DataSource.Factory<Integer, TahsilModelData> pagedQuery(final RoomSQLiteQuery _statement) {
    return new DataSource.Factory<Integer, TahsilModelData>() {
      @Override
      public LimitOffsetDataSource<TahsilModelData> create() {
        return new LimitOffsetDataSource<TahsilModelData>(__db, _statement, false, "tahsil_tbl") {
          @Override
          protected List<TahsilModelData> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = cursor.getColumnIndex("id");
            final int _cursorIndexOfName = cursor.getColumnIndex("name");
            // Column indexes are looked up once per page cursor and then reused for each row.
            final int _cursorIndexOfDistrictId = cursor.getColumnIndex("OId_DISTRICT");
            final List<TahsilModelData> _res = new ArrayList<TahsilModelData>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpDistrictId = cursor.getString(_cursorIndexOfDistrictId);
              _res.add(new TahsilModelData(_tmpId,_tmpName,_tmpDistrictId));
            }
            return _res;
          }
        };
      }
    };
  }
}
