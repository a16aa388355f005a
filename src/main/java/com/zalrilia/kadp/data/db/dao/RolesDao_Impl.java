/*
 * Stores and reads UserRoles rows in user_role_tbl through Room on the RoomDatabase it is given.
 * The constructor builds two statement adapters once and reuses them. One binds id and name into
 * an insert-or-replace; the other binds only id into a delete by id. insert and delete each run
 * their adapter inside a blocking transaction on the calling thread. findAll returns a factory of
 * paged data sources that turn each row back into a UserRoles.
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

import com.zalrilia.kadp.ui.login.UserRoles;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the user_role_tbl table, keyed by id. Writes are transactional and reads
 * are paged.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RolesDao_Impl implements RolesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserRoles> __insertionAdapterOfUserRoles;

  private final EntityDeletionOrUpdateAdapter<UserRoles> __deletionAdapterOfUserRoles;

  public RolesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row whose key collides with an existing one overwrite it instead
    // of failing. Inserting id 7 twice with different names leaves one row holding the second
    // name.
    this.__insertionAdapterOfUserRoles = new EntityInsertionAdapter<UserRoles>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_role_tbl` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRoles value) {
        // A null field binds SQL NULL instead of a value, and the Integer id widens to long
        // without loss.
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
      }
    };
    this.__deletionAdapterOfUserRoles = new EntityDeletionOrUpdateAdapter<UserRoles>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_role_tbl` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRoles value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting a UserRoles
        // without an id removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final UserRoles roles) {
    // Room throws here if the thread is already inside a suspending transaction, because this
    // blocking begin/end pair must not run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRoles.insert(roles);
      // This is reached only when the insert did not throw. If it is skipped, endTransaction rolls
      // the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserRoles roles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserRoles.handle(roles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, UserRoles> findAll() {
    final String _sql = "SELECT * FROM user_role_tbl";
    // The query is acquired once per findAll call, and every data source the factory creates after
    // an invalidation runs that same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, UserRoles>() {
      @Override
      public LimitOffsetDataSource<UserRoles> create() {
        // Naming user_role_tbl lets Room invalidate the data source when that table changes, so
        // the pager asks the factory for a new one. The false argument means pages are not loaded
        // inside a transaction.
        return new LimitOffsetDataSource<UserRoles>(__db, _statement, false, "user_role_tbl") {
          @Override
          protected List<UserRoles> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = cursor.getColumnIndex("id");
            final int _cursorIndexOfName = cursor.getColumnIndex("name");
            final List<UserRoles> _res = new ArrayList<UserRoles>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              _res.add(new UserRoles(_tmpId,cursor.getString(_cursorIndexOfName)));
            }
            return _res;
          }
        };
      }
    };
  }
}
