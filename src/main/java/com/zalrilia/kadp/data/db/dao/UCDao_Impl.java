/*
 * Keeps UCModelData rows in uc_tbl through Room, with transactional single and list inserts that
 * replace on key conflict, plus delete by id. Three reads build a query and pass it to pagedQuery:
 * all rows, all rows of a district, and the distinct TEHSIL values of a district. districtQuery
 * binds the one district argument for the two filtered reads. pagedQuery maps any of these result
 * shapes into UCModelData and leaves unselected columns null.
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

import com.zalrilia.kadp.data.remote.domain.UCModel.UCModelData;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the uc_tbl table, keyed by id. Writes are transactional and reads are
 * paged.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UCDao_Impl implements UCDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UCModelData> __insertionAdapterOfUCModelData;

  private final EntityDeletionOrUpdateAdapter<UCModelData> __deletionAdapterOfUCModelData;

  public UCDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUCModelData = new EntityInsertionAdapter<UCModelData>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders are bound in this order: id, name, TEHSIL from tehsil, and
        // OId_DISTRICT from districtId.
        return "INSERT OR REPLACE INTO `uc_tbl` (`id`,`name`,`TEHSIL`,`OId_DISTRICT`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UCModelData value) {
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
        if (value.getTehsil() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTehsil());
        }
        if (value.getDistrictId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistrictId());
        }
      }
    };
    this.__deletionAdapterOfUCModelData = new EntityDeletionOrUpdateAdapter<UCModelData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `uc_tbl` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UCModelData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final UCModelData user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUCModelData.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<UCModelData> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any item rolls back the items
      // inserted before it.
      __insertionAdapterOfUCModelData.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UCModelData user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is ignored, and a null id binds NULL, which matches no row.
      __deletionAdapterOfUCModelData.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, UCModelData> findAll() {
    final String _sql = "SELECT * FROM uc_tbl";
    return pagedQuery(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public DataSource.Factory<Integer, UCModelData> getTahsil(final String districtid,
      final String lvl) {
    // lvl takes no part in the query.
    final String _sql = "SELECT * FROM uc_tbl WHERE OId_DISTRICT = ?";
    // This reads uc_tbl, so each result is a full UCModelData row of the given district.
    return pagedQuery(districtQuery(_sql, districtid));
  }

  /**
   * The rows carry only TEHSIL, so every other field of the models comes back null.
   */
  @Override
  public DataSource.Factory<Integer, UCModelData> getUCName(final String districtid) {
    // DISTINCT keeps one row per TEHSIL value. For district D1 with rows (1,A,T1,D1), (2,B,T1,D1)
    // and (3,C,T2,D1), the result is two models with tehsil T1 and T2. NULL TEHSIL values among
    // the matches collapse into one model whose tehsil is null.
    final String _sql = "SELECT DISTINCT TEHSIL FROM uc_tbl WHERE OId_DISTRICT = ? ";
    return pagedQuery(districtQuery(_sql, districtid));
  }

  // Binds districtid as the only argument, at index 1. A null binds NULL, and `OId_DISTRICT =
  // NULL` matches no row, so that read is empty.
  private static RoomSQLiteQuery districtQuery(final String _sql, final String districtid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (districtid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, districtid);
    }
    return _statement;
  }

  // All three reads share this mapper, which handles result sets with missing columns, as
  // getUCName's result has.
  private DataSource.Factory<Integer, UCModelData> pagedQuery(final RoomSQLiteQuery _statement) {
    return new DataSource.Factory<Integer, UCModelData>() {
      @Override
      public LimitOffsetDataSource<UCModelData> create() {
        return new LimitOffsetDataSource<UCModelData>(__db, _statement, false, "uc_tbl") {
          @Override
          protected List<UCModelData> convertRows(Cursor cursor) {
            // A column the query does not select has index -1 and reads as null.
            final int _cursorIndexOfId = cursor.getColumnIndex("id");
            final int _cursorIndexOfName = cursor.getColumnIndex("name");
            final int _cursorIndexOfTehsil = cursor.getColumnIndex("TEHSIL");
            final int _cursorIndexOfDistrictId = cursor.getColumnIndex("OId_DISTRICT");
            final List<UCModelData> _res = new ArrayList<UCModelData>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Integer _tmpId;
              // Testing for -1 first means isNull is never called for a column the query did not
              // return. For getUCName this branch always yields a null id.
              if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpName = _cursorIndexOfName == -1 ? null : cursor.getString(_cursorIndexOfName);
              final String _tmpTehsil = _cursorIndexOfTehsil == -1 ? null : cursor.getString(_cursorIndexOfTehsil);
              final String _tmpDistrictId = _cursorIndexOfDistrictId == -1 ? null : cursor.getString(_cursorIndexOfDistrictId);
              // For findAll and getTahsil all four columns exist, so this builds the complete row.
              _res.add(new UCModelData(_tmpId,_tmpName,_tmpTehsil,_tmpDistrictId));
            }
            return _res;
          }
        };
      }
    };
  }
}
