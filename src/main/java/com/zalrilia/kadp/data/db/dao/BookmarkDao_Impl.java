/*
 * Reads and writes bookmark rows for the Bookmark entity: inserts replace a row with the same id,
 * deletes match on id alone, and findAll returns a paging factory over the whole table. The
 * created date passes through DateConverter in both directions, and each write runs in a Room
 * transaction of its own.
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

import com.zalrilia.kadp.data.db.converter.DateConverter;
import com.zalrilia.kadp.data.db.entity.Bookmark;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the bookmark table. An id of 0 is bound as NULL, so SQLite gives the new
 * row the next key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDao_Impl implements BookmarkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter<Bookmark> __deletionAdapterOfBookmark;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert whose id is already stored replaces that row instead of
        // failing on the key.
        return "INSERT OR REPLACE INTO `bookmark` (`id`,`full_name`,`description`,`language`,`stargazers_count`,`created`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        // Positions follow the column list: 1 id, 2 full_name, 3 description, 4 language, 5
        // stargazers_count, 6 created.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        stmt.bindLong(5, value.getStargazersCount());
        // A null created date becomes Long.MIN_VALUE here, filling the NOT NULL column; toDate
        // turns it back into null when the row is read.
        stmt.bindLong(6, __dateConverter.toLong(value.getCreated()));
      }
    };
    // Only the id is bound, so the other fields of the passed Bookmark play no part, and an id
    // with no row deletes nothing.
    this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bookmark` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final Bookmark bookmark) {
    // A failing insert skips setTransactionSuccessful, so endTransaction in finally rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmark.insert(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Bookmark bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookmark.handle(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, Bookmark> findAll() {
    final String _sql = "SELECT * FROM bookmark";
    // Zero bind slots, since the query has no arguments; the factory keeps this statement for
    // every data source it creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Bookmark>() {
      @Override
      public LimitOffsetDataSource<Bookmark> create() {
        // Each data source loads pages with LIMIT and OFFSET and is invalidated when bookmark
        // changes; false means the count and the page load are not run in one transaction.
        return new LimitOffsetDataSource<Bookmark>(__db, _statement, false, "bookmark") {
          @Override
          protected List<Bookmark> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = cursor.getColumnIndex("id");
            final int _cursorIndexOfName = cursor.getColumnIndex("full_name");
            final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
            final int _cursorIndexOfLanguage = cursor.getColumnIndex("language");
            final int _cursorIndexOfStargazersCount = cursor.getColumnIndex("stargazers_count");
            final int _cursorIndexOfCreated = cursor.getColumnIndex("created");
            final List<Bookmark> _res = new ArrayList<Bookmark>(cursor.getCount());
            while(cursor.moveToNext()) {
              // getInt needs no null check for id and stargazers_count, which are NOT NULL;
              // description and language may come back null.
              _res.add(new Bookmark(cursor.getInt(_cursorIndexOfId),
                  cursor.getString(_cursorIndexOfName),
                  cursor.getString(_cursorIndexOfDescription),
                  cursor.getString(_cursorIndexOfLanguage),
                  cursor.getInt(_cursorIndexOfStargazersCount),
                  __dateConverter.toDate(cursor.getLong(_cursorIndexOfCreated))));
            }
            return _res;
          }
        };
      }
    };
  }
}
