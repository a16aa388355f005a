/*
 * Stores form-submission records in the `FormSubmit` table and reads them back as paged lists,
 * turning each `FormSubmitModel` into a 30-column row and back again. Writes go through a one-row
 * insert-or-replace, a delete keyed on `id` and an update that sets only the `isSync` flag of one
 * row. Reads return paging factories over either every row or only rows with a given sync flag,
 * and both use the same row-to-model mapping. Every write first checks it is not inside a
 * suspending transaction and then runs in its own transaction on the shared `__db`. All columns
 * without a plain type go through the one `DateConverter` instance.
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
import com.zalrilia.kadp.ui.forms.FormList;
import com.zalrilia.kadp.ui.forms.FormSubmitModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements `FormSubmitDao` on top of a `RoomDatabase`; one instance reuses its adapters and
 * prepared statement for every call, so it is meant to be created once per database.
 */
@SuppressWarnings("unchecked")
public final class FormSubmitDao_Impl implements FormSubmitDao {
  /**
   * Database that owns every transaction, statement and query run here; all the adapters below are
   * bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement for one model; used only by `insert`.
   */
  private final EntityInsertionAdapter<FormSubmitModel> __insertionAdapterOfFormSubmitModel;

  /**
   * Binds only the `id` of a model into the DELETE statement; used only by `delete`.
   */
  private final EntityDeletionOrUpdateAdapter<FormSubmitModel> __deletionAdapterOfFormSubmitModel;

  /**
   * Pooled UPDATE statement for the sync flag, acquired and released around each `update` call so
   * that the compiled SQL is reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Converts the form list to and from a string column and `Date` to and from a long, on both the
   * write path (bind) and the read path (convertRows).
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Only stores the database and sets up the adapters and statement objects; no SQL is run until a
   * DAO method is called.
   */
  public FormSubmitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormSubmitModel = new EntityInsertionAdapter<FormSubmitModel>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the parameter numbers used in `bind`: parameter 1 is `FormId`,
        // 12 is `id`, 28 is `isSync`, 29 is `createdAt` and 30 is `weekId`. A row that clashes
        // with an existing row on a unique key replaces it instead of failing.
        return "INSERT OR REPLACE INTO `FormSubmit` (`FormId`,`aicName`,`area`,`dayofwork`,`FamilyId`,`designationofmonitor`,`districtCode`,`districtName`,`formName`,`formsList`,`healthCenterId`,`id`,`lat`,`longitude`,`name`,`populationType`,`siteName`,`supervisorAgency`,`supervisorName`,`teamNo`,`tehsilCode`,`tehsilName`,`typeofPost`,`ucCode`,`ucName`,`village_Mohallaha_St`,`divisionCode`,`isSync`,`createdAt`,`weekId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 30 placeholders in column order; each nullable field binds SQL NULL when absent,
      // so missing values are stored as NULL and never as an empty string or zero.
      @Override
      public void bind(SupportSQLiteStatement stmt, FormSubmitModel value) {
        if (value.getFormId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFormId());
        }
        if (value.getAicname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAicname());
        }
        if (value.getArea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArea());
        }
        if (value.getDayofwork() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDayofwork());
        }
        // Parameter 5 targets the `FamilyId` column but takes its value from `getDesignationId`;
        // the readers below map `FamilyId` back into the same constructor slot, so the pairing
        // stays consistent both ways.
        if (value.getDesignationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesignationId());
        }
        if (value.getDesignationofmonitor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesignationofmonitor());
        }
        if (value.getDistrictCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistrictCode());
        }
        if (value.getDistrictName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistrictName());
        }
        if (value.getFormName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFormName());
        }
        // The form list is stored as one string from the converter; a null result binds NULL, and
        // reading it back goes through `toFormList`.
        final String _tmp = __dateConverter.fromFormList(value.getFormList());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getHealthCenterId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getHealthCenterId());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
        if (value.getLat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLat());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLongitude());
        }
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        if (value.getPopulationType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPopulationType());
        }
        if (value.getSiteName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSiteName());
        }
        if (value.getSupervisorAgency() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSupervisorAgency());
        }
        if (value.getSupervisorName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSupervisorName());
        }
        if (value.getTeamNo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTeamNo());
        }
        if (value.getTehsilCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTehsilCode());
        }
        if (value.getTehsilName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTehsilName());
        }
        if (value.getTypeofPost() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTypeofPost());
        }
        if (value.getUcCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUcCode());
        }
        if (value.getUcName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUcName());
        }
        if (value.getVillage_Mohallaha_St() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVillage_Mohallaha_St());
        }
        if (value.getDivisionCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDivisionCode());
        }
        // A `Boolean` is stored as an integer in three states: true binds 1, false binds 0 and
        // null binds NULL, which the readers turn back into true, false and null.
        final Integer _tmp_1;
        if (value.isSync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isSync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_1);
        }
        // `createdAt` has no null branch: the converter's long result is always bound, so this
        // column is never written as NULL from here.
        final long _tmp_2 = __dateConverter.toLong(value.getCreatedAt());
        stmt.bindLong(29, _tmp_2);
        if (value.getWeekId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getWeekId());
        }
      }
    };
    // Deletes the row whose `id` equals the model's id; the other fields of the model play no part
    // in choosing the row.
    this.__deletionAdapterOfFormSubmitModel = new EntityDeletionOrUpdateAdapter<FormSubmitModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FormSubmit` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormSubmitModel value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such a call deletes no
        // row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Shared statement for `update`; its two placeholders are the new flag value and the row id.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE formsubmit SET isSync = ? WHERE id =?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row inside its own transaction; an exception from the adapter skips
   * `setTransactionSuccessful`, so `endTransaction` rolls the write back.
   */
  @Override
  public void insert(final FormSubmitModel user) {
    // Fails fast when called from inside a suspending (coroutine) transaction, where this blocking
    // transaction code must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormSubmitModel.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes at most the rows matching the model's `id`; a model whose id has no row is a no-op,
   * not an error.
   */
  @Override
  public void delete(final FormSubmitModel user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds the id through the deletion adapter and runs the DELETE.
      __deletionAdapterOfFormSubmitModel.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the sync flag of the row with the given id; when no row has that id, nothing changes and
   * no error is raised, since the affected-row count is not returned.
   */
  @Override
  public void update(final Boolean syncStatus, final int id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be handed back with `release` in the
    // `finally` below, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // Same three-state mapping as in `bind`: for example `update(true, 7)` binds 1 and 7, and
    // `update(null, 7)` sets `isSync` of row 7 to NULL.
    if (syncStatus == null) {
      _tmp = null;
    } else {
      _tmp = syncStatus ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The id goes to parameter 2, matching `WHERE id =?` in the statement text.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Runs the UPDATE inside the transaction opened just above, so a failure rolls it back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, even when the update throws, so
      // it always goes back to the pool.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Returns a paging factory over the whole table in storage order; no query runs until a page is
   * loaded.
   */
  @Override
  public DataSource.Factory<Integer, FormSubmitModel> findAll() {
    final String _sql = "SELECT * FROM formsubmit";
    // The query object is acquired once, with no bound arguments, and every data source this
    // factory creates shares it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, FormSubmitModel>() {
      @Override
      public LimitOffsetDataSource<FormSubmitModel> create() {
        // Each data source pages the shared query with LIMIT/OFFSET, watches the `formsubmit`
        // table so that any write there invalidates it, and does not wrap its reads in a
        // transaction (`false`).
        return new LimitOffsetDataSource<FormSubmitModel>(__db, _statement, false, "formsubmit") {
          @Override
          protected List<FormSubmitModel> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page; a missing column throws here,
            // before any row is read, so renaming a column in the table breaks this mapping.
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "FormId");
            final int _cursorIndexOfAicname = CursorUtil.getColumnIndexOrThrow(cursor, "aicName");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(cursor, "area");
            final int _cursorIndexOfDayofwork = CursorUtil.getColumnIndexOrThrow(cursor, "dayofwork");
            // The `FamilyId` column fills the designation-id slot, mirroring parameter 5 of the
            // insert.
            final int _cursorIndexOfDesignationId = CursorUtil.getColumnIndexOrThrow(cursor, "FamilyId");
            final int _cursorIndexOfDesignationofmonitor = CursorUtil.getColumnIndexOrThrow(cursor, "designationofmonitor");
            final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(cursor, "districtCode");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(cursor, "districtName");
            final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(cursor, "formName");
            final int _cursorIndexOfFormList = CursorUtil.getColumnIndexOrThrow(cursor, "formsList");
            final int _cursorIndexOfHealthCenterId = CursorUtil.getColumnIndexOrThrow(cursor, "healthCenterId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPopulationType = CursorUtil.getColumnIndexOrThrow(cursor, "populationType");
            final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(cursor, "siteName");
            final int _cursorIndexOfSupervisorAgency = CursorUtil.getColumnIndexOrThrow(cursor, "supervisorAgency");
            final int _cursorIndexOfSupervisorName = CursorUtil.getColumnIndexOrThrow(cursor, "supervisorName");
            final int _cursorIndexOfTeamNo = CursorUtil.getColumnIndexOrThrow(cursor, "teamNo");
            final int _cursorIndexOfTehsilCode = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilCode");
            final int _cursorIndexOfTehsilName = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilName");
            final int _cursorIndexOfTypeofPost = CursorUtil.getColumnIndexOrThrow(cursor, "typeofPost");
            final int _cursorIndexOfUcCode = CursorUtil.getColumnIndexOrThrow(cursor, "ucCode");
            final int _cursorIndexOfUcName = CursorUtil.getColumnIndexOrThrow(cursor, "ucName");
            final int _cursorIndexOfVillageMohallahaSt = CursorUtil.getColumnIndexOrThrow(cursor, "village_Mohallaha_St");
            final int _cursorIndexOfDivisionCode = CursorUtil.getColumnIndexOrThrow(cursor, "divisionCode");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfWeekId = CursorUtil.getColumnIndexOrThrow(cursor, "weekId");
            // The list is sized to the page cursor's row count, so an empty page yields an empty
            // list rather than null.
            final List<FormSubmitModel> _res = new ArrayList<FormSubmitModel>(cursor.getCount());
            // Walks every row of the page cursor once, building one model per row in cursor order.
            while(cursor.moveToNext()) {
              final FormSubmitModel _item;
              final Integer _tmpFormId;
              // Integer columns are checked with `isNull` first because `getInt` cannot return
              // null; a NULL `FormId` becomes a null `Integer`.
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              final String _tmpAicname;
              _tmpAicname = cursor.getString(_cursorIndexOfAicname);
              final String _tmpArea;
              _tmpArea = cursor.getString(_cursorIndexOfArea);
              final String _tmpDayofwork;
              _tmpDayofwork = cursor.getString(_cursorIndexOfDayofwork);
              final String _tmpDesignationId;
              _tmpDesignationId = cursor.getString(_cursorIndexOfDesignationId);
              final String _tmpDesignationofmonitor;
              _tmpDesignationofmonitor = cursor.getString(_cursorIndexOfDesignationofmonitor);
              final String _tmpDistrictCode;
              _tmpDistrictCode = cursor.getString(_cursorIndexOfDistrictCode);
              final String _tmpDistrictName;
              _tmpDistrictName = cursor.getString(_cursorIndexOfDistrictName);
              final String _tmpFormName;
              _tmpFormName = cursor.getString(_cursorIndexOfFormName);
              final ArrayList<FormList> _tmpFormList;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfFormList);
              // The stored string is turned back into the form list by the same converter that
              // wrote it in `bind`.
              _tmpFormList = __dateConverter.toFormList(_tmp);
              final Integer _tmpHealthCenterId;
              if (cursor.isNull(_cursorIndexOfHealthCenterId)) {
                _tmpHealthCenterId = null;
              } else {
                _tmpHealthCenterId = cursor.getInt(_cursorIndexOfHealthCenterId);
              }
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpLat;
              _tmpLat = cursor.getString(_cursorIndexOfLat);
              final String _tmpLongitude;
              _tmpLongitude = cursor.getString(_cursorIndexOfLongitude);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpPopulationType;
              _tmpPopulationType = cursor.getString(_cursorIndexOfPopulationType);
              final String _tmpSiteName;
              _tmpSiteName = cursor.getString(_cursorIndexOfSiteName);
              final String _tmpSupervisorAgency;
              _tmpSupervisorAgency = cursor.getString(_cursorIndexOfSupervisorAgency);
              final String _tmpSupervisorName;
              _tmpSupervisorName = cursor.getString(_cursorIndexOfSupervisorName);
              final String _tmpTeamNo;
              _tmpTeamNo = cursor.getString(_cursorIndexOfTeamNo);
              final String _tmpTehsilCode;
              _tmpTehsilCode = cursor.getString(_cursorIndexOfTehsilCode);
              final String _tmpTehsilName;
              _tmpTehsilName = cursor.getString(_cursorIndexOfTehsilName);
              final String _tmpTypeofPost;
              _tmpTypeofPost = cursor.getString(_cursorIndexOfTypeofPost);
              final String _tmpUcCode;
              _tmpUcCode = cursor.getString(_cursorIndexOfUcCode);
              final String _tmpUcName;
              _tmpUcName = cursor.getString(_cursorIndexOfUcName);
              final String _tmpVillage_Mohallaha_St;
              _tmpVillage_Mohallaha_St = cursor.getString(_cursorIndexOfVillageMohallahaSt);
              final String _tmpDivisionCode;
              _tmpDivisionCode = cursor.getString(_cursorIndexOfDivisionCode);
              final Boolean _tmpIsSync;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsSync)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsSync);
              }
              // Any non-zero stored value reads as true: 1 gives true, 0 gives false, 2 would also
              // give true, and NULL gives null.
              if (_tmp_1 == null) {
                _tmpIsSync = null;
              } else {
                _tmpIsSync = _tmp_1 != 0;
              }
              final Date _tmpCreatedAt;
              final long _tmp_2;
              // `createdAt` is read with `getLong` and no null check, so the converter always gets
              // a primitive long.
              _tmp_2 = cursor.getLong(_cursorIndexOfCreatedAt);
              _tmpCreatedAt = __dateConverter.toDate(_tmp_2);
              final Integer _tmpWeekId;
              if (cursor.isNull(_cursorIndexOfWeekId)) {
                _tmpWeekId = null;
              } else {
                _tmpWeekId = cursor.getInt(_cursorIndexOfWeekId);
              }
              // Arguments must stay in the order of the `FormSubmitModel` constructor parameters;
              // swapping two same-typed string arguments would compile but put values in the wrong
              // fields.
              _item = new FormSubmitModel(_tmpFormId,_tmpAicname,_tmpArea,_tmpDayofwork,_tmpDesignationId,_tmpDesignationofmonitor,_tmpDistrictCode,_tmpDistrictName,_tmpFormName,_tmpFormList,_tmpHealthCenterId,_tmpId,_tmpLat,_tmpLongitude,_tmpName,_tmpPopulationType,_tmpSiteName,_tmpSupervisorAgency,_tmpSupervisorName,_tmpTeamNo,_tmpTehsilCode,_tmpTehsilName,_tmpTypeofPost,_tmpUcCode,_tmpUcName,_tmpVillage_Mohallaha_St,_tmpDivisionCode,_tmpIsSync,_tmpCreatedAt,_tmpWeekId);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Same as `findAll`, but limited to rows whose `isSync` equals the given flag; rows whose
   * `isSync` is NULL never match either value.
   */
  @Override
  public DataSource.Factory<Integer, FormSubmitModel> getFormBySync(final boolean isSync) {
    final String _sql = "SELECT * FROM formsubmit WHERE isSync=?";
    // One argument slot is reserved, and the flag is bound once here, when the factory is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // true filters on `isSync = 1` and false on `isSync = 0`; a row stored with some other
    // non-zero value reads as true but is returned by neither filter.
    final int _tmp = isSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return new DataSource.Factory<Integer, FormSubmitModel>() {
      @Override
      public LimitOffsetDataSource<FormSubmitModel> create() {
        // Every data source from this factory reuses the already-bound query, so to query a
        // different flag the caller must call `getFormBySync` again rather than reuse the factory.
        return new LimitOffsetDataSource<FormSubmitModel>(__db, _statement, false, "formsubmit") {
          @Override
          protected List<FormSubmitModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "FormId");
            final int _cursorIndexOfAicname = CursorUtil.getColumnIndexOrThrow(cursor, "aicName");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(cursor, "area");
            final int _cursorIndexOfDayofwork = CursorUtil.getColumnIndexOrThrow(cursor, "dayofwork");
            // The same name-to-slot mapping as in `findAll`, including `FamilyId` into the
            // designation-id slot; any change to one reader has to be made in both.
            final int _cursorIndexOfDesignationId = CursorUtil.getColumnIndexOrThrow(cursor, "FamilyId");
            final int _cursorIndexOfDesignationofmonitor = CursorUtil.getColumnIndexOrThrow(cursor, "designationofmonitor");
            final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(cursor, "districtCode");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(cursor, "districtName");
            final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(cursor, "formName");
            final int _cursorIndexOfFormList = CursorUtil.getColumnIndexOrThrow(cursor, "formsList");
            final int _cursorIndexOfHealthCenterId = CursorUtil.getColumnIndexOrThrow(cursor, "healthCenterId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPopulationType = CursorUtil.getColumnIndexOrThrow(cursor, "populationType");
            final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(cursor, "siteName");
            final int _cursorIndexOfSupervisorAgency = CursorUtil.getColumnIndexOrThrow(cursor, "supervisorAgency");
            final int _cursorIndexOfSupervisorName = CursorUtil.getColumnIndexOrThrow(cursor, "supervisorName");
            final int _cursorIndexOfTeamNo = CursorUtil.getColumnIndexOrThrow(cursor, "teamNo");
            final int _cursorIndexOfTehsilCode = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilCode");
            final int _cursorIndexOfTehsilName = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilName");
            final int _cursorIndexOfTypeofPost = CursorUtil.getColumnIndexOrThrow(cursor, "typeofPost");
            final int _cursorIndexOfUcCode = CursorUtil.getColumnIndexOrThrow(cursor, "ucCode");
            final int _cursorIndexOfUcName = CursorUtil.getColumnIndexOrThrow(cursor, "ucName");
            final int _cursorIndexOfVillageMohallahaSt = CursorUtil.getColumnIndexOrThrow(cursor, "village_Mohallaha_St");
            final int _cursorIndexOfDivisionCode = CursorUtil.getColumnIndexOrThrow(cursor, "divisionCode");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfWeekId = CursorUtil.getColumnIndexOrThrow(cursor, "weekId");
            final List<FormSubmitModel> _res = new ArrayList<FormSubmitModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final FormSubmitModel _item;
              final Integer _tmpFormId;
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              final String _tmpAicname;
              _tmpAicname = cursor.getString(_cursorIndexOfAicname);
              final String _tmpArea;
              _tmpArea = cursor.getString(_cursorIndexOfArea);
              final String _tmpDayofwork;
              _tmpDayofwork = cursor.getString(_cursorIndexOfDayofwork);
              final String _tmpDesignationId;
              _tmpDesignationId = cursor.getString(_cursorIndexOfDesignationId);
              final String _tmpDesignationofmonitor;
              _tmpDesignationofmonitor = cursor.getString(_cursorIndexOfDesignationofmonitor);
              final String _tmpDistrictCode;
              _tmpDistrictCode = cursor.getString(_cursorIndexOfDistrictCode);
              final String _tmpDistrictName;
              _tmpDistrictName = cursor.getString(_cursorIndexOfDistrictName);
              final String _tmpFormName;
              _tmpFormName = cursor.getString(_cursorIndexOfFormName);
              final ArrayList<FormList> _tmpFormList;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfFormList);
              _tmpFormList = __dateConverter.toFormList(_tmp);
              final Integer _tmpHealthCenterId;
              if (cursor.isNull(_cursorIndexOfHealthCenterId)) {
                _tmpHealthCenterId = null;
              } else {
                _tmpHealthCenterId = cursor.getInt(_cursorIndexOfHealthCenterId);
              }
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpLat;
              _tmpLat = cursor.getString(_cursorIndexOfLat);
              final String _tmpLongitude;
              _tmpLongitude = cursor.getString(_cursorIndexOfLongitude);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpPopulationType;
              _tmpPopulationType = cursor.getString(_cursorIndexOfPopulationType);
              final String _tmpSiteName;
              _tmpSiteName = cursor.getString(_cursorIndexOfSiteName);
              final String _tmpSupervisorAgency;
              _tmpSupervisorAgency = cursor.getString(_cursorIndexOfSupervisorAgency);
              final String _tmpSupervisorName;
              _tmpSupervisorName = cursor.getString(_cursorIndexOfSupervisorName);
              final String _tmpTeamNo;
              _tmpTeamNo = cursor.getString(_cursorIndexOfTeamNo);
              final String _tmpTehsilCode;
              _tmpTehsilCode = cursor.getString(_cursorIndexOfTehsilCode);
              final String _tmpTehsilName;
              _tmpTehsilName = cursor.getString(_cursorIndexOfTehsilName);
              final String _tmpTypeofPost;
              _tmpTypeofPost = cursor.getString(_cursorIndexOfTypeofPost);
              final String _tmpUcCode;
              _tmpUcCode = cursor.getString(_cursorIndexOfUcCode);
              final String _tmpUcName;
              _tmpUcName = cursor.getString(_cursorIndexOfUcName);
              final String _tmpVillage_Mohallaha_St;
              _tmpVillage_Mohallaha_St = cursor.getString(_cursorIndexOfVillageMohallahaSt);
              final String _tmpDivisionCode;
              _tmpDivisionCode = cursor.getString(_cursorIndexOfDivisionCode);
              final Boolean _tmpIsSync;
              final Integer _tmp_1;
              // NULL `isSync` is kept separate from 0 so the model can tell "unknown" apart from
              // false, although the WHERE clause already leaves NULL rows out of this query.
              if (cursor.isNull(_cursorIndexOfIsSync)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsSync);
              }
              if (_tmp_1 == null) {
                _tmpIsSync = null;
              } else {
                _tmpIsSync = _tmp_1 != 0;
              }
              final Date _tmpCreatedAt;
              final long _tmp_2;
              _tmp_2 = cursor.getLong(_cursorIndexOfCreatedAt);
              _tmpCreatedAt = __dateConverter.toDate(_tmp_2);
              final Integer _tmpWeekId;
              if (cursor.isNull(_cursorIndexOfWeekId)) {
                _tmpWeekId = null;
              } else {
                _tmpWeekId = cursor.getInt(_cursorIndexOfWeekId);
              }
              // Builds the model in the same constructor order as `findAll`, so both factories
              // produce identical models for the same row.
              _item = new FormSubmitModel(_tmpFormId,_tmpAicname,_tmpArea,_tmpDayofwork,_tmpDesignationId,_tmpDesignationofmonitor,_tmpDistrictCode,_tmpDistrictName,_tmpFormName,_tmpFormList,_tmpHealthCenterId,_tmpId,_tmpLat,_tmpLongitude,_tmpName,_tmpPopulationType,_tmpSiteName,_tmpSupervisorAgency,_tmpSupervisorName,_tmpTeamNo,_tmpTehsilCode,_tmpTehsilName,_tmpTypeofPost,_tmpUcCode,_tmpUcName,_tmpVillage_Mohallaha_St,_tmpDivisionCode,_tmpIsSync,_tmpCreatedAt,_tmpWeekId);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }
}
