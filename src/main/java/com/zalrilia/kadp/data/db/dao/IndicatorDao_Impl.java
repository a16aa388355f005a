/*
 * Stores and reads IndicatorModel objects as rows of the indicator table through Room. Writes use
 * adapters and a shared delete statement, all built once in the constructor, and each write runs
 * inside its own transaction that is always ended in a finally block. Reads return paging
 * factories: every data source they create runs one fixed SELECT with bound arguments and turns
 * each page's cursor rows into new IndicatorModel objects. The single DateConverter serves both
 * directions for the three list-valued columns, and Boolean fields are stored as 1 or 0, with null
 * kept as SQL NULL each way.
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

import com.zalrilia.kadp.data.db.converter.DateConverter;
import com.zalrilia.kadp.ui.dashboard.IndicatorModel;
import com.zalrilia.kadp.ui.dashboard.Option;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IndicatorDao_Impl implements IndicatorDao {
  // Database that owns every statement and transaction here; the paging data sources also use it
  // to watch the indicator table for changes.
  private final RoomDatabase __db;

  // Writes one IndicatorModel per call, binding all twenty columns in the order listed in its
  // INSERT statement.
  private final EntityInsertionAdapter<IndicatorModel> __insertionAdapterOfIndicatorModel;

  // One converter instance shared by the insert binding and every convertRows below; it turns the
  // answer, optionList and subIndicatorListDTOs fields into text and back.
  private final DateConverter __dateConverter = new DateConverter();

  // Deletes by matching the id column only, so the other fields of the passed model play no part.
  private final EntityDeletionOrUpdateAdapter<IndicatorModel> __deletionAdapterOfIndicatorModel;

  // Pooled statement that empties the table; deleteall must acquire and release it around each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteall;

  public IndicatorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a new row that clashes with a uniqueness constraint of the table
    // removes the old row instead of failing, so inserting the same model twice leaves one row.
    this.__insertionAdapterOfIndicatorModel = new EntityInsertionAdapter<IndicatorModel>(__db) {
      @Override
      public String createQuery() {
        // The column list and the twenty placeholders must stay in step with the bind indexes
        // below; adding a column means a new name, a new ? and a new bind call with the next
        // index.
        return "INSERT OR REPLACE INTO `Indicator` (`parentIndicatorId`,`answer`,`comments`,`commentsForOptionList`,`formId`,`categoryId`,`hFCategory`,`havingSubIndicator`,`id`,`indicatorCategory`,`indicatorName`,`optionList`,`subIndicatorDependency`,`subIndicatorForOptionList`,`subIndicatorListDTOs`,`type`,`visibility`,`isrequired`,`notify`,`orderNo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndicatorModel value) {
        // Integer fields bind as longs; a null field binds SQL NULL so it reads back as null
        // rather than 0.
        if (value.getParentIndicatorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getParentIndicatorId());
        }
        final String _tmp;
        // The answer list is stored as the text the converter returns; when the converter returns
        // null the column is set to NULL.
        _tmp = __dateConverter.fromArrayList(value.getAnswer());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Booleans are stored as integers: true binds 1, false binds 0 and null binds NULL, so
        // three states survive the round trip.
        final Integer _tmp_1;
        if (value.getComments() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getComments() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getCommentsForOptionList() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCommentsForOptionList());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFormId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCategoryId());
        }
        // Text fields bind as-is, with null mapped to SQL NULL.
        if (value.getHFCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHFCategory());
        }
        final Integer _tmp_2;
        if (value.getHavingSubIndicator() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHavingSubIndicator() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // id is bound like any other nullable integer here; the delete adapter matches on this
        // same column.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
        if (value.getIndicatorCategory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIndicatorCategory());
        }
        if (value.getIndicatorName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIndicatorName());
        }
        final String _tmp_3;
        // The Option list is kept in one text column, built by the shared converter.
        _tmp_3 = __dateConverter.fromOptionList(value.getOptionList());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        if (value.getSubIndicatorDependency() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubIndicatorDependency());
        }
        if (value.getSubIndicatorForOptionList() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSubIndicatorForOptionList());
        }
        final String _tmp_4;
        // Nested IndicatorModel objects are flattened into text inside this parent row, so
        // sub-indicators held in this field are not written as rows of their own by this call.
        _tmp_4 = __dateConverter.fromSubIndicatorList(value.getSubIndicatorListDTOs());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType());
        }
        // visibility, isrequired and notify each follow the same 1 / 0 / NULL encoding as
        // comments.
        final Integer _tmp_5;
        if (value.getVisibility() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getVisibility() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getIsrequired() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getIsrequired() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getNotify() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getNotify() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        // orderNo is the sort key used by the form and category queries below.
        if (value.getOrderNo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getOrderNo());
        }
      }
    };
    // Removes the row whose id equals the model's id.
    this.__deletionAdapterOfIndicatorModel = new EntityDeletionOrUpdateAdapter<IndicatorModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Indicator` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndicatorModel value) {
        // A null id binds NULL, and in SQL the test id = NULL is never true, so such a model
        // deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Shared statement for clearing the table; it has no placeholders, so nothing is bound before
    // running it.
    this.__preparedStmtOfDeleteall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM indicator";
        return _query;
      }
    };
  }

  // Writes one model in a transaction of its own.
  @Override
  public void insert(IndicatorModel user) {
    // Fails at once if called from inside a suspending Room transaction, where a blocking
    // transaction here could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIndicatorModel.insert(user);
      // Reached only when the insert did not throw; without this mark, endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, committing if it was marked successful and rolling back
      // otherwise.
      __db.endTransaction();
    }
  }

  // Deletes the row matching the model's id inside its own transaction.
  @Override
  public void delete(IndicatorModel user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method drops; a model with no
      // matching row simply changes nothing.
      __deletionAdapterOfIndicatorModel.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction.
  @Override
  public void deleteall() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction opens and must be
    // returned in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteall.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE; the count of removed rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the pooled statement goes back even when the delete
      // throws.
      __preparedStmtOfDeleteall.release(_stmt);
    }
  }

  // Pages through every row of the table, with no filter and no ORDER BY.
  @Override
  public DataSource.Factory<Integer, IndicatorModel> findAll() {
    final String _sql = "SELECT * FROM indicator";
    // Zero bind arguments; this one query object is reused by every data source the factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, IndicatorModel>() {
      @Override
      public LimitOffsetDataSource<IndicatorModel> create() {
        // Each data source pages the query with LIMIT and OFFSET, runs it outside a transaction
        // (the false flag), and is invalidated when the indicator table changes, so paged lists
        // reload after inserts and deletes.
        return new LimitOffsetDataSource<IndicatorModel>(__db, _statement, false, new String[]{"indicator"}) {
          @Override
          protected List<IndicatorModel> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page; a column missing from the
            // result throws here instead of giving wrong values later.
            final int _cursorIndexOfParentIndicatorId = CursorUtil.getColumnIndexOrThrow(cursor, "parentIndicatorId");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            final int _cursorIndexOfCommentsForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "commentsForOptionList");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfHFCategory = CursorUtil.getColumnIndexOrThrow(cursor, "hFCategory");
            final int _cursorIndexOfHavingSubIndicator = CursorUtil.getColumnIndexOrThrow(cursor, "havingSubIndicator");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfIndicatorCategory = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorCategory");
            final int _cursorIndexOfIndicatorName = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorName");
            final int _cursorIndexOfOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "optionList");
            final int _cursorIndexOfSubIndicatorDependency = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorDependency");
            final int _cursorIndexOfSubIndicatorForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorForOptionList");
            final int _cursorIndexOfSubIndicatorListDTOs = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorListDTOs");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
            final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(cursor, "isrequired");
            final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(cursor, "notify");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(cursor, "orderNo");
            // Sized from the cursor's row count so the list does not grow while filling.
            final List<IndicatorModel> _res = new ArrayList<IndicatorModel>(cursor.getCount());
            // The cursor starts before its first row, so the first moveToNext lands on row one and
            // the loop ends after the last row.
            while(cursor.moveToNext()) {
              final IndicatorModel _item;
              final Integer _tmpParentIndicatorId;
              // isNull is checked first because getInt has no way to report NULL, so a missing
              // parent id would otherwise come back as a number instead of null.
              if (cursor.isNull(_cursorIndexOfParentIndicatorId)) {
                _tmpParentIndicatorId = null;
              } else {
                _tmpParentIndicatorId = cursor.getInt(_cursorIndexOfParentIndicatorId);
              }
              final ArrayList<String> _tmpAnswer;
              final String _tmp;
              // getString gives null for a NULL cell; that value goes straight to the converter,
              // which decides what a null answer becomes.
              _tmp = cursor.getString(_cursorIndexOfAnswer);
              _tmpAnswer = __dateConverter.fromString(_tmp);
              final Boolean _tmpComments;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfComments)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfComments);
              }
              // Any nonzero value reads as true, so a stored 1 or 2 both give true, 0 gives false
              // and NULL gives null.
              _tmpComments = _tmp_1 == null ? null : _tmp_1 != 0;
              final Integer _tmpCommentsForOptionList;
              if (cursor.isNull(_cursorIndexOfCommentsForOptionList)) {
                _tmpCommentsForOptionList = null;
              } else {
                _tmpCommentsForOptionList = cursor.getInt(_cursorIndexOfCommentsForOptionList);
              }
              final Integer _tmpFormId;
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpHFCategory;
              // Text columns are read directly; a NULL cell becomes a null field.
              _tmpHFCategory = cursor.getString(_cursorIndexOfHFCategory);
              final Boolean _tmpHavingSubIndicator;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfHavingSubIndicator)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfHavingSubIndicator);
              }
              _tmpHavingSubIndicator = _tmp_2 == null ? null : _tmp_2 != 0;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpIndicatorCategory;
              _tmpIndicatorCategory = cursor.getString(_cursorIndexOfIndicatorCategory);
              final String _tmpIndicatorName;
              _tmpIndicatorName = cursor.getString(_cursorIndexOfIndicatorName);
              final List<Option> _tmpOptionList;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfOptionList);
              // Rebuilds the Option list from its stored text using the same converter that wrote
              // it.
              _tmpOptionList = __dateConverter.toOptionList(_tmp_3);
              final String _tmpSubIndicatorDependency;
              _tmpSubIndicatorDependency = cursor.getString(_cursorIndexOfSubIndicatorDependency);
              final Integer _tmpSubIndicatorForOptionList;
              if (cursor.isNull(_cursorIndexOfSubIndicatorForOptionList)) {
                _tmpSubIndicatorForOptionList = null;
              } else {
                _tmpSubIndicatorForOptionList = cursor.getInt(_cursorIndexOfSubIndicatorForOptionList);
              }
              final List<IndicatorModel> _tmpSubIndicatorListDTOs;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfSubIndicatorListDTOs);
              // Rebuilds the nested sub-indicator list from the text stored in this row, not by
              // querying other rows.
              _tmpSubIndicatorListDTOs = __dateConverter.toSubIndicatorList(_tmp_4);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final Boolean _tmpVisibility;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfVisibility)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfVisibility);
              }
              _tmpVisibility = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpIsrequired;
              final Integer _tmp_6;
              if (cursor.isNull(_cursorIndexOfIsrequired)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getInt(_cursorIndexOfIsrequired);
              }
              _tmpIsrequired = _tmp_6 == null ? null : _tmp_6 != 0;
              final Boolean _tmpNotify;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfNotify)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfNotify);
              }
              _tmpNotify = _tmp_7 == null ? null : _tmp_7 != 0;
              final Integer _tmpOrderNo;
              if (cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = cursor.getInt(_cursorIndexOfOrderNo);
              }
              // Arguments follow the same column order as the INSERT list, so the model read back
              // matches the one written.
              _item = new IndicatorModel(_tmpParentIndicatorId,_tmpAnswer,_tmpComments,_tmpCommentsForOptionList,_tmpFormId,_tmpCategoryId,_tmpHFCategory,_tmpHavingSubIndicator,_tmpId,_tmpIndicatorCategory,_tmpIndicatorName,_tmpOptionList,_tmpSubIndicatorDependency,_tmpSubIndicatorForOptionList,_tmpSubIndicatorListDTOs,_tmpType,_tmpVisibility,_tmpIsrequired,_tmpNotify,_tmpOrderNo);
              _res.add(_item);
            }
            // A page with no rows returns an empty list, not null.
            return _res;
          }
        };
      }
    };
  }

  // Pages through the rows of one form, sorted by orderNo.
  @Override
  public DataSource.Factory<Integer, IndicatorModel> getIndicatorsByFormId(final int fid) {
    // ORDER BY orderNo sorts ascending, and SQLite places NULL before any number, so rows without
    // an order number come first; rows with equal orderNo have no fixed order among themselves.
    final String _sql = "SELECT * FROM indicator WHERE formId=? ORDER BY orderNo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // fid is bound once at factory creation; every data source from this factory reuses the same
    // bound value, so a new form needs a new call.
    _statement.bindLong(_argIndex, fid);
    return new DataSource.Factory<Integer, IndicatorModel>() {
      @Override
      public LimitOffsetDataSource<IndicatorModel> create() {
        // Same paging and invalidation setup as in findAll, with the form filter carried by the
        // shared statement.
        return new LimitOffsetDataSource<IndicatorModel>(__db, _statement, false, new String[]{"indicator"}) {
          @Override
          protected List<IndicatorModel> convertRows(Cursor cursor) {
            // From here the row mapping matches findAll column for column; a change to the table
            // layout must be made in each of the four copies.
            final int _cursorIndexOfParentIndicatorId = CursorUtil.getColumnIndexOrThrow(cursor, "parentIndicatorId");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            final int _cursorIndexOfCommentsForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "commentsForOptionList");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfHFCategory = CursorUtil.getColumnIndexOrThrow(cursor, "hFCategory");
            final int _cursorIndexOfHavingSubIndicator = CursorUtil.getColumnIndexOrThrow(cursor, "havingSubIndicator");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfIndicatorCategory = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorCategory");
            final int _cursorIndexOfIndicatorName = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorName");
            final int _cursorIndexOfOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "optionList");
            final int _cursorIndexOfSubIndicatorDependency = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorDependency");
            final int _cursorIndexOfSubIndicatorForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorForOptionList");
            final int _cursorIndexOfSubIndicatorListDTOs = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorListDTOs");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
            final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(cursor, "isrequired");
            final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(cursor, "notify");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(cursor, "orderNo");
            final List<IndicatorModel> _res = new ArrayList<IndicatorModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final IndicatorModel _item;
              final Integer _tmpParentIndicatorId;
              // Nullable integer columns again use the isNull check so NULL stays null.
              if (cursor.isNull(_cursorIndexOfParentIndicatorId)) {
                _tmpParentIndicatorId = null;
              } else {
                _tmpParentIndicatorId = cursor.getInt(_cursorIndexOfParentIndicatorId);
              }
              final ArrayList<String> _tmpAnswer;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfAnswer);
              _tmpAnswer = __dateConverter.fromString(_tmp);
              final Boolean _tmpComments;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfComments)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfComments);
              }
              // Same nonzero-means-true decoding, e.g. a stored 0 in comments gives false.
              _tmpComments = _tmp_1 == null ? null : _tmp_1 != 0;
              final Integer _tmpCommentsForOptionList;
              if (cursor.isNull(_cursorIndexOfCommentsForOptionList)) {
                _tmpCommentsForOptionList = null;
              } else {
                _tmpCommentsForOptionList = cursor.getInt(_cursorIndexOfCommentsForOptionList);
              }
              final Integer _tmpFormId;
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpHFCategory;
              _tmpHFCategory = cursor.getString(_cursorIndexOfHFCategory);
              final Boolean _tmpHavingSubIndicator;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfHavingSubIndicator)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfHavingSubIndicator);
              }
              _tmpHavingSubIndicator = _tmp_2 == null ? null : _tmp_2 != 0;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpIndicatorCategory;
              _tmpIndicatorCategory = cursor.getString(_cursorIndexOfIndicatorCategory);
              final String _tmpIndicatorName;
              _tmpIndicatorName = cursor.getString(_cursorIndexOfIndicatorName);
              final List<Option> _tmpOptionList;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfOptionList);
              // Option list text is decoded per row, so a large stored list costs a converter call
              // for every row of the page.
              _tmpOptionList = __dateConverter.toOptionList(_tmp_3);
              final String _tmpSubIndicatorDependency;
              _tmpSubIndicatorDependency = cursor.getString(_cursorIndexOfSubIndicatorDependency);
              final Integer _tmpSubIndicatorForOptionList;
              if (cursor.isNull(_cursorIndexOfSubIndicatorForOptionList)) {
                _tmpSubIndicatorForOptionList = null;
              } else {
                _tmpSubIndicatorForOptionList = cursor.getInt(_cursorIndexOfSubIndicatorForOptionList);
              }
              final List<IndicatorModel> _tmpSubIndicatorListDTOs;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfSubIndicatorListDTOs);
              // Nested list decoded from this row's own text, as in findAll.
              _tmpSubIndicatorListDTOs = __dateConverter.toSubIndicatorList(_tmp_4);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final Boolean _tmpVisibility;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfVisibility)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfVisibility);
              }
              _tmpVisibility = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpIsrequired;
              final Integer _tmp_6;
              if (cursor.isNull(_cursorIndexOfIsrequired)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getInt(_cursorIndexOfIsrequired);
              }
              _tmpIsrequired = _tmp_6 == null ? null : _tmp_6 != 0;
              final Boolean _tmpNotify;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfNotify)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfNotify);
              }
              _tmpNotify = _tmp_7 == null ? null : _tmp_7 != 0;
              final Integer _tmpOrderNo;
              if (cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = cursor.getInt(_cursorIndexOfOrderNo);
              }
              // The model is built with the same argument order as the column list.
              _item = new IndicatorModel(_tmpParentIndicatorId,_tmpAnswer,_tmpComments,_tmpCommentsForOptionList,_tmpFormId,_tmpCategoryId,_tmpHFCategory,_tmpHavingSubIndicator,_tmpId,_tmpIndicatorCategory,_tmpIndicatorName,_tmpOptionList,_tmpSubIndicatorDependency,_tmpSubIndicatorForOptionList,_tmpSubIndicatorListDTOs,_tmpType,_tmpVisibility,_tmpIsrequired,_tmpNotify,_tmpOrderNo);
              _res.add(_item);
            }
            // Returns the page in orderNo order, since the cursor keeps the query's sort.
            return _res;
          }
        };
      }
    };
  }

  // Pages through rows matching a sub-indicator flag, a category id and part of the HFCategory
  // text, sorted by orderNo.
  @Override
  public DataSource.Factory<Integer, IndicatorModel> getIndicators(final int havingSubIndicator,
      final int selectedCategory, final String hfcategory) {
    // SQLite column names ignore case, so CategoryId and HFCategory address the categoryId and
    // hFCategory columns; LIKE with % on both sides is a substring match, e.g. hfcategory "ab"
    // matches a stored "xaby", and for ASCII letters the match ignores case.
    final String _sql = "SELECT * FROM indicator WHERE havingSubIndicator=? AND CategoryId=? AND HFCategory LIKE '%' || ? || '%' ORDER BY orderNo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // havingSubIndicator is compared to the stored 1 / 0 encoding, so 1 selects rows where the
    // flag is true and 0 rows where it is false; rows with NULL match neither.
    _statement.bindLong(_argIndex, havingSubIndicator);
    _argIndex = 2;
    // Rows whose categoryId is NULL never equal the bound value and are left out.
    _statement.bindLong(_argIndex, selectedCategory);
    _argIndex = 3;
    // A null hfcategory binds NULL; concatenating NULL yields NULL and LIKE NULL is never true, so
    // no row is returned in that case.
    if (hfcategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hfcategory);
    }
    return new DataSource.Factory<Integer, IndicatorModel>() {
      @Override
      public LimitOffsetDataSource<IndicatorModel> create() {
        // Paging and table-change invalidation work as in the other queries; all three arguments
        // stay fixed for this factory.
        return new LimitOffsetDataSource<IndicatorModel>(__db, _statement, false, new String[]{"indicator"}) {
          @Override
          protected List<IndicatorModel> convertRows(Cursor cursor) {
            // Row mapping identical to findAll; every column is looked up by name, so the SELECT *
            // result order does not matter.
            final int _cursorIndexOfParentIndicatorId = CursorUtil.getColumnIndexOrThrow(cursor, "parentIndicatorId");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            final int _cursorIndexOfCommentsForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "commentsForOptionList");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfHFCategory = CursorUtil.getColumnIndexOrThrow(cursor, "hFCategory");
            final int _cursorIndexOfHavingSubIndicator = CursorUtil.getColumnIndexOrThrow(cursor, "havingSubIndicator");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfIndicatorCategory = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorCategory");
            final int _cursorIndexOfIndicatorName = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorName");
            final int _cursorIndexOfOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "optionList");
            final int _cursorIndexOfSubIndicatorDependency = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorDependency");
            final int _cursorIndexOfSubIndicatorForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorForOptionList");
            final int _cursorIndexOfSubIndicatorListDTOs = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorListDTOs");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
            final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(cursor, "isrequired");
            final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(cursor, "notify");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(cursor, "orderNo");
            final List<IndicatorModel> _res = new ArrayList<IndicatorModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final IndicatorModel _item;
              final Integer _tmpParentIndicatorId;
              // Integer columns keep NULL as null through the isNull check.
              if (cursor.isNull(_cursorIndexOfParentIndicatorId)) {
                _tmpParentIndicatorId = null;
              } else {
                _tmpParentIndicatorId = cursor.getInt(_cursorIndexOfParentIndicatorId);
              }
              final ArrayList<String> _tmpAnswer;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfAnswer);
              _tmpAnswer = __dateConverter.fromString(_tmp);
              final Boolean _tmpComments;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfComments)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfComments);
              }
              // comments decodes 1 / 0 / NULL to true / false / null.
              _tmpComments = _tmp_1 == null ? null : _tmp_1 != 0;
              final Integer _tmpCommentsForOptionList;
              if (cursor.isNull(_cursorIndexOfCommentsForOptionList)) {
                _tmpCommentsForOptionList = null;
              } else {
                _tmpCommentsForOptionList = cursor.getInt(_cursorIndexOfCommentsForOptionList);
              }
              final Integer _tmpFormId;
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpHFCategory;
              _tmpHFCategory = cursor.getString(_cursorIndexOfHFCategory);
              final Boolean _tmpHavingSubIndicator;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfHavingSubIndicator)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfHavingSubIndicator);
              }
              // havingSubIndicator is decoded the same way even though the filter already fixed
              // its value for every returned row.
              _tmpHavingSubIndicator = _tmp_2 == null ? null : _tmp_2 != 0;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpIndicatorCategory;
              _tmpIndicatorCategory = cursor.getString(_cursorIndexOfIndicatorCategory);
              final String _tmpIndicatorName;
              _tmpIndicatorName = cursor.getString(_cursorIndexOfIndicatorName);
              final List<Option> _tmpOptionList;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfOptionList);
              // Options decoded from text with the shared converter.
              _tmpOptionList = __dateConverter.toOptionList(_tmp_3);
              final String _tmpSubIndicatorDependency;
              _tmpSubIndicatorDependency = cursor.getString(_cursorIndexOfSubIndicatorDependency);
              final Integer _tmpSubIndicatorForOptionList;
              if (cursor.isNull(_cursorIndexOfSubIndicatorForOptionList)) {
                _tmpSubIndicatorForOptionList = null;
              } else {
                _tmpSubIndicatorForOptionList = cursor.getInt(_cursorIndexOfSubIndicatorForOptionList);
              }
              final List<IndicatorModel> _tmpSubIndicatorListDTOs;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfSubIndicatorListDTOs);
              // Nested sub-indicators decoded from this row's stored text.
              _tmpSubIndicatorListDTOs = __dateConverter.toSubIndicatorList(_tmp_4);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final Boolean _tmpVisibility;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfVisibility)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfVisibility);
              }
              _tmpVisibility = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpIsrequired;
              final Integer _tmp_6;
              if (cursor.isNull(_cursorIndexOfIsrequired)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getInt(_cursorIndexOfIsrequired);
              }
              _tmpIsrequired = _tmp_6 == null ? null : _tmp_6 != 0;
              final Boolean _tmpNotify;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfNotify)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfNotify);
              }
              _tmpNotify = _tmp_7 == null ? null : _tmp_7 != 0;
              final Integer _tmpOrderNo;
              if (cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = cursor.getInt(_cursorIndexOfOrderNo);
              }
              // Constructor argument order follows the column list.
              _item = new IndicatorModel(_tmpParentIndicatorId,_tmpAnswer,_tmpComments,_tmpCommentsForOptionList,_tmpFormId,_tmpCategoryId,_tmpHFCategory,_tmpHavingSubIndicator,_tmpId,_tmpIndicatorCategory,_tmpIndicatorName,_tmpOptionList,_tmpSubIndicatorDependency,_tmpSubIndicatorForOptionList,_tmpSubIndicatorListDTOs,_tmpType,_tmpVisibility,_tmpIsrequired,_tmpNotify,_tmpOrderNo);
              _res.add(_item);
            }
            // Returns rows in orderNo order, as set by the query.
            return _res;
          }
        };
      }
    };
  }

  // Pages through the rows whose parentIndicatorId equals parentId.
  @Override
  public DataSource.Factory<Integer, IndicatorModel> getSubIndicatorsByFormId(
      final int parentId) {
    // There is no ORDER BY, so SQLite does not promise any row order here; rows with a NULL
    // parentIndicatorId are never returned.
    final String _sql = "SELECT * FROM indicator WHERE parentIndicatorId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // parentId is fixed for every data source this factory creates.
    _statement.bindLong(_argIndex, parentId);
    return new DataSource.Factory<Integer, IndicatorModel>() {
      @Override
      public LimitOffsetDataSource<IndicatorModel> create() {
        // Same paging and invalidation setup as the other queries.
        return new LimitOffsetDataSource<IndicatorModel>(__db, _statement, false, new String[]{"indicator"}) {
          @Override
          protected List<IndicatorModel> convertRows(Cursor cursor) {
            // Row mapping again matches findAll, decoding each column by name.
            final int _cursorIndexOfParentIndicatorId = CursorUtil.getColumnIndexOrThrow(cursor, "parentIndicatorId");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            final int _cursorIndexOfCommentsForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "commentsForOptionList");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfHFCategory = CursorUtil.getColumnIndexOrThrow(cursor, "hFCategory");
            final int _cursorIndexOfHavingSubIndicator = CursorUtil.getColumnIndexOrThrow(cursor, "havingSubIndicator");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfIndicatorCategory = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorCategory");
            final int _cursorIndexOfIndicatorName = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorName");
            final int _cursorIndexOfOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "optionList");
            final int _cursorIndexOfSubIndicatorDependency = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorDependency");
            final int _cursorIndexOfSubIndicatorForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorForOptionList");
            final int _cursorIndexOfSubIndicatorListDTOs = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorListDTOs");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
            final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(cursor, "isrequired");
            final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(cursor, "notify");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(cursor, "orderNo");
            final List<IndicatorModel> _res = new ArrayList<IndicatorModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final IndicatorModel _item;
              final Integer _tmpParentIndicatorId;
              // NULL parent ids are kept as null, though the filter means returned rows always
              // have one equal to parentId.
              if (cursor.isNull(_cursorIndexOfParentIndicatorId)) {
                _tmpParentIndicatorId = null;
              } else {
                _tmpParentIndicatorId = cursor.getInt(_cursorIndexOfParentIndicatorId);
              }
              final ArrayList<String> _tmpAnswer;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfAnswer);
              _tmpAnswer = __dateConverter.fromString(_tmp);
              final Boolean _tmpComments;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfComments)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfComments);
              }
              // Boolean decoding as before: nonzero true, 0 false, NULL null.
              _tmpComments = _tmp_1 == null ? null : _tmp_1 != 0;
              final Integer _tmpCommentsForOptionList;
              if (cursor.isNull(_cursorIndexOfCommentsForOptionList)) {
                _tmpCommentsForOptionList = null;
              } else {
                _tmpCommentsForOptionList = cursor.getInt(_cursorIndexOfCommentsForOptionList);
              }
              final Integer _tmpFormId;
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpHFCategory;
              _tmpHFCategory = cursor.getString(_cursorIndexOfHFCategory);
              final Boolean _tmpHavingSubIndicator;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfHavingSubIndicator)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfHavingSubIndicator);
              }
              _tmpHavingSubIndicator = _tmp_2 == null ? null : _tmp_2 != 0;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpIndicatorCategory;
              _tmpIndicatorCategory = cursor.getString(_cursorIndexOfIndicatorCategory);
              final String _tmpIndicatorName;
              _tmpIndicatorName = cursor.getString(_cursorIndexOfIndicatorName);
              final List<Option> _tmpOptionList;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfOptionList);
              // Options rebuilt from text by the shared converter.
              _tmpOptionList = __dateConverter.toOptionList(_tmp_3);
              final String _tmpSubIndicatorDependency;
              _tmpSubIndicatorDependency = cursor.getString(_cursorIndexOfSubIndicatorDependency);
              final Integer _tmpSubIndicatorForOptionList;
              if (cursor.isNull(_cursorIndexOfSubIndicatorForOptionList)) {
                _tmpSubIndicatorForOptionList = null;
              } else {
                _tmpSubIndicatorForOptionList = cursor.getInt(_cursorIndexOfSubIndicatorForOptionList);
              }
              final List<IndicatorModel> _tmpSubIndicatorListDTOs;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfSubIndicatorListDTOs);
              // Sub-indicators stored inside this row are decoded as well, separate from the rows
              // this query selects by parent id.
              _tmpSubIndicatorListDTOs = __dateConverter.toSubIndicatorList(_tmp_4);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final Boolean _tmpVisibility;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfVisibility)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfVisibility);
              }
              _tmpVisibility = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpIsrequired;
              final Integer _tmp_6;
              if (cursor.isNull(_cursorIndexOfIsrequired)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getInt(_cursorIndexOfIsrequired);
              }
              _tmpIsrequired = _tmp_6 == null ? null : _tmp_6 != 0;
              final Boolean _tmpNotify;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfNotify)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfNotify);
              }
              _tmpNotify = _tmp_7 == null ? null : _tmp_7 != 0;
              final Integer _tmpOrderNo;
              if (cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = cursor.getInt(_cursorIndexOfOrderNo);
              }
              // Built with the same argument order as the INSERT column list.
              _item = new IndicatorModel(_tmpParentIndicatorId,_tmpAnswer,_tmpComments,_tmpCommentsForOptionList,_tmpFormId,_tmpCategoryId,_tmpHFCategory,_tmpHavingSubIndicator,_tmpId,_tmpIndicatorCategory,_tmpIndicatorName,_tmpOptionList,_tmpSubIndicatorDependency,_tmpSubIndicatorForOptionList,_tmpSubIndicatorListDTOs,_tmpType,_tmpVisibility,_tmpIsrequired,_tmpNotify,_tmpOrderNo);
              _res.add(_item);
            }
            // The page's models, in whatever order the cursor produced them.
            return _res;
          }
        };
      }
    };
  }
}
