/*
 * Stores and reads User rows in the User table through Room on the RoomDatabase passed in. The
 * constructor builds an insert-or-replace adapter binding id and name, and a delete adapter
 * binding only id; both are reused on every call. insert and delete run their adapter inside a
 * blocking transaction that commits only when the call does not throw. findAll yields a factory of
 * paged data sources that rebuild each User from its row.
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

import com.zalrilia.kadp.data.db.entity.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the User table, keyed by id. Writes are transactional and reads are paged.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // When the key of an inserted row collides with an existing one, the old row is replaced
        // rather than the insert failing.
        return "INSERT OR REPLACE INTO `User` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Null fields bind SQL NULL, and the Integer id is bound as a long.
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
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `User` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // A null id binds NULL, which `id = NULL` never matches, so nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the change
      // back.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, User> findAll() {
    final String _sql = "SELECT * FROM User";
    // This statement is acquired once per findAll call and shared by every data source the factory
    // later creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, User>() {
      @Override
      public LimitOffsetDataSource<User> create() {
        // The table name registers Room's invalidation, so a write to User makes the pager request
        // a new data source from create.
        return new LimitOffsetDataSource<User>(__db, _statement, false, "User") {
          @Override
          protected List<User> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = cursor.getColumnIndex("id");
            final int _cursorIndexOfName = cursor.getColumnIndex("name");
            final List<User> _res = new ArrayList<User>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              _res.add(new User(_tmpId,cursor.getString(_cursorIndexOfName)));
            }
            return _res;
          }
        };
      }
    };
  }
}
