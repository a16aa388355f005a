/*
 * Keeps Category rows in the category table through Room and reads them back as paged lists,
 * either all of them or those of one week. Inserts use INSERT OR REPLACE keyed on categoryId, so
 * re-inserting a category with an existing id replaces that row. Deletes match on categoryId
 * alone. Every write opens and closes its own transaction. Both readers build
 * LimitOffsetDataSource instances over a query acquired once per call, and they share the same
 * row-to-Category mapping.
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

import com.zalrilia.kadp.ui.forms.CategoryModel.Category;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `category` (`categoryId`,`CategoryName`,`WeekId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        // WeekId is bound as NULL when absent, and a NULL never equals the bound value in
        // getCatagoryByweek, so such a category appears only through findAll.
        if (value.getWeekId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getWeekId());
        }
      }
    };
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `category` WHERE `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCategoryId());
        }
      }
    };
  }

  @Override
  public void insert(final Category user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Category> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: if any row fails, endTransaction rolls back
      // the rows already inserted from this list, and an empty list changes nothing.
      __insertionAdapterOfCategory.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Category user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only categoryId, so the other fields of the passed Category do not matter; an
      // id that matches no row, or a null id, deletes nothing.
      __deletionAdapterOfCategory.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, Category> findAll() {
    // Without ORDER BY the row order is left to SQLite, and the data source cuts its pages from
    // that order with LIMIT and OFFSET.
    final String _sql = "SELECT * FROM category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Category>() {
      @Override
      public LimitOffsetDataSource<Category> create() {
        return new LimitOffsetDataSource<Category>(__db, _statement, false,"category") {
          @Override
          protected List<Category> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page; getColumnIndexOrThrow throws
            // if the table lacks one of these columns.
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "CategoryName");
            final int _cursorIndexOfWeekId = CursorUtil.getColumnIndexOrThrow(cursor, "WeekId");
            final List<Category> _res = new ArrayList<Category>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Category _item;
              final Integer _tmpCategoryId;
              // isNull is checked first so NULL ids and week ids stay null in the model instead of
              // going through getInt.
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpCategoryName;
              _tmpCategoryName = cursor.getString(_cursorIndexOfCategoryName);
              final Integer _tmpWeekId;
              if (cursor.isNull(_cursorIndexOfWeekId)) {
                _tmpWeekId = null;
              } else {
                _tmpWeekId = cursor.getInt(_cursorIndexOfWeekId);
              }
              _item = new Category(_tmpCategoryId,_tmpCategoryName,_tmpWeekId);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Category> getCatagoryByweek(final int weekid) {
    // SQLite matches column names case-insensitively, so weekid here filters on the WeekId column
    // the insert writes.
    final String _sql = "SELECT * FROM category Where weekid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The week id is bound into the statement once, here, and every DataSource the factory creates
    // reuses that binding, so showing another week needs a new call to getCatagoryByweek.
    _statement.bindLong(_argIndex, weekid);
    return new DataSource.Factory<Integer, Category>() {
      @Override
      public LimitOffsetDataSource<Category> create() {
        // Naming the category table lets Room invalidate this source after insert, insertAll or
        // delete, so the pager reloads the filtered rows.
        return new LimitOffsetDataSource<Category>(__db, _statement, false,"category") {
          @Override
          protected List<Category> convertRows(Cursor cursor) {
            // This mapping repeats the one in findAll; both must change together if Category
            // gains, loses or renames a column.
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "CategoryName");
            final int _cursorIndexOfWeekId = CursorUtil.getColumnIndexOrThrow(cursor, "WeekId");
            final List<Category> _res = new ArrayList<Category>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Category _item;
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpCategoryName;
              _tmpCategoryName = cursor.getString(_cursorIndexOfCategoryName);
              final Integer _tmpWeekId;
              if (cursor.isNull(_cursorIndexOfWeekId)) {
                _tmpWeekId = null;
              } else {
                _tmpWeekId = cursor.getInt(_cursorIndexOfWeekId);
              }
              _item = new Category(_tmpCategoryId,_tmpCategoryName,_tmpWeekId);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }
}
