/*
 * Backs AppDatabase with SQLite: it creates, drops and empties the eleven tables, tells Room how
 * to open the file and hands out one DAO of each kind. On a new file RoomOpenHelper calls
 * createAllTables and then onCreate. On every open it calls onOpen, which records the database and
 * starts invalidation tracking before builder callbacks run. The CREATE statements, dropAllTables,
 * createInvalidationTracker and clearAllTables each name the same eleven tables, and a table added
 * to one list must be added to all four.
 */
package com.zalrilia.kadp.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalrilia.kadp.data.db.dao.AppStatusDao;
import com.zalrilia.kadp.data.db.dao.AppStatusDao_Impl;
import com.zalrilia.kadp.data.db.dao.BookmarkDao;
import com.zalrilia.kadp.data.db.dao.BookmarkDao_Impl;
import com.zalrilia.kadp.data.db.dao.CategoryDao;
import com.zalrilia.kadp.data.db.dao.CategoryDao_Impl;
import com.zalrilia.kadp.data.db.dao.DashboardStatDao;
import com.zalrilia.kadp.data.db.dao.DashboardStatDao_Impl;
import com.zalrilia.kadp.data.db.dao.FormSubmitDao;
import com.zalrilia.kadp.data.db.dao.FormSubmitDao_Impl;
import com.zalrilia.kadp.data.db.dao.IndicatorDao;
import com.zalrilia.kadp.data.db.dao.IndicatorDao_Impl;
import com.zalrilia.kadp.data.db.dao.OptionsDao;
import com.zalrilia.kadp.data.db.dao.OptionsDao_Impl;
import com.zalrilia.kadp.data.db.dao.RolesDao;
import com.zalrilia.kadp.data.db.dao.RolesDao_Impl;
import com.zalrilia.kadp.data.db.dao.TahsilDao;
import com.zalrilia.kadp.data.db.dao.TahsilDao_Impl;
import com.zalrilia.kadp.data.db.dao.UCDao;
import com.zalrilia.kadp.data.db.dao.UCDao_Impl;
import com.zalrilia.kadp.data.db.dao.UserDao;
import com.zalrilia.kadp.data.db.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * The schema of every table the DAOs read and write, at version 1, and one DAO instance of each
 * kind, made on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once by its accessor; volatile makes an instance set
  // under the lock visible to threads that read the field without it.
  private volatile AppStatusDao _appStatusDao;

  private volatile BookmarkDao _bookmarkDao;

  private volatile CategoryDao _categoryDao;

  private volatile DashboardStatDao _dashboardStatDao;

  private volatile FormSubmitDao _formSubmitDao;

  private volatile IndicatorDao _indicatorDao;

  private volatile OptionsDao _optionsDao;

  private volatile RolesDao _rolesDao;

  private volatile TahsilDao _tahsilDao;

  private volatile UCDao _ucDao;

  private volatile UserDao _userDao;

  // Called once while Room builds the database; the returned helper opens the file named in the
  // configuration, kadp.db here, when a connection is first needed.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) marks schema version 1. A file at another version needs a migration, and the
    // builder in KadpApplication adds none, so Room throws when opening such a file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a new file. A nullable INTEGER primary key such as appstatus.id is the
        // rowid, so inserting NULL there makes SQLite assign the next id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appstatus` (`id` INTEGER, `Err` TEXT, `getAppDetail` TEXT, `getAppStatus` TEXT, PRIMARY KEY(`id`))");
        // bookmark and FormSubmit use AUTOINCREMENT, so an id is never handed out again after its
        // row is deleted. bookmark.created is NOT NULL, which DateConverter.toLong meets by
        // storing Long.MIN_VALUE for a null date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `full_name` TEXT NOT NULL, `description` TEXT, `language` TEXT, `stargazers_count` INTEGER NOT NULL, `created` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`categoryId` INTEGER, `CategoryName` TEXT, `WeekId` INTEGER, PRIMARY KEY(`categoryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_stat_tbl` (`id` INTEGER, `todayCount` INTEGER, `totalCount` INTEGER, PRIMARY KEY(`id`))");
        // FormSubmit is keyed by id, not FormId, and createdAt is its only NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FormSubmit` (`FormId` INTEGER, `aicName` TEXT, `area` TEXT, `dayofwork` TEXT, `FamilyId` TEXT, `designationofmonitor` TEXT, `districtCode` TEXT, `districtName` TEXT, `formName` TEXT, `formsList` TEXT, `healthCenterId` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `lat` TEXT, `longitude` TEXT, `name` TEXT, `populationType` TEXT, `siteName` TEXT, `supervisorAgency` TEXT, `supervisorName` TEXT, `teamNo` TEXT, `tehsilCode` TEXT, `tehsilName` TEXT, `typeofPost` TEXT, `ucCode` TEXT, `ucName` TEXT, `village_Mohallaha_St` TEXT, `divisionCode` TEXT, `isSync` INTEGER, `createdAt` INTEGER NOT NULL, `weekId` INTEGER)");
        // optionList and subIndicatorListDTOs are TEXT, the form in which DateConverter keeps
        // lists of Option and IndicatorModel as JSON.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Indicator` (`parentIndicatorId` INTEGER, `answer` TEXT, `comments` INTEGER, `commentsForOptionList` INTEGER, `formId` INTEGER, `categoryId` INTEGER, `hFCategory` TEXT, `havingSubIndicator` INTEGER, `id` INTEGER, `indicatorCategory` TEXT, `indicatorName` TEXT, `optionList` TEXT, `subIndicatorDependency` TEXT, `subIndicatorForOptionList` INTEGER, `subIndicatorListDTOs` TEXT, `type` TEXT, `visibility` INTEGER, `isrequired` INTEGER, `notify` INTEGER, `orderNo` INTEGER, PRIMARY KEY(`id`))");
        // Because of the 'en' default, rows inserted without naming Option_language still pass the
        // language filter of OptionsDao_Impl.findById and getAll.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Options_tbl` (`id` INTEGER, `option_name` TEXT, `inputType` TEXT, `mid` INTEGER, `selectedValue` TEXT, `setChecked` INTEGER, `minValue` INTEGER, `maxValue` INTEGER, `Option_language` TEXT DEFAULT 'en', PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_role_tbl` (`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tahsil_tbl` (`id` INTEGER, `name` TEXT, `OId_DISTRICT` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uc_tbl` (`id` INTEGER, `name` TEXT, `TEHSIL` TEXT, `OId_DISTRICT` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        // Runs after the eleven CREATE statements, so the hash is recorded only once the entity
        // tables exist.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      // Room calls this for a destructive rebuild; it must name every table createAllTables makes,
      // or an old table would outlive the rebuild.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `appstatus`");
        _db.execSQL("DROP TABLE IF EXISTS `bookmark`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `dashboard_stat_tbl`");
        _db.execSQL("DROP TABLE IF EXISTS `FormSubmit`");
        _db.execSQL("DROP TABLE IF EXISTS `Indicator`");
        _db.execSQL("DROP TABLE IF EXISTS `Options_tbl`");
        _db.execSQL("DROP TABLE IF EXISTS `user_role_tbl`");
        _db.execSQL("DROP TABLE IF EXISTS `tahsil_tbl`");
        _db.execSQL("DROP TABLE IF EXISTS `uc_tbl`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
      }

      // Called once for a new file, after createAllTables; the null check covers a builder given
      // no callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set first so RoomDatabase's own methods see the open database before the tracker and the
        // callbacks run.
        mDatabase = _db;
        // Done on every open, not only on creation, so writes are tracked from the first query
        // onward.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder; when none is set, Room uses its framework SQLite
    // factory.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * The tables whose changes invalidate the paged data sources reading them.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The schema has no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "appstatus", "bookmark", "category", "dashboard_stat_tbl", "FormSubmit", "Indicator", "Options_tbl", "user_role_tbl", "tahsil_tbl", "uc_tbl", "User");
  }

  // Empties every table but keeps the schema and version; room_master_table is not in the list, so
  // the identity hash survives.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, which the builder in
    // KadpApplication does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eleven deletes share one transaction: if one throws, setTransactionSuccessful is
      // skipped and endTransaction in finally rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `appstatus`");
      _db.execSQL("DELETE FROM `bookmark`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `dashboard_stat_tbl`");
      _db.execSQL("DELETE FROM `FormSubmit`");
      _db.execSQL("DELETE FROM `Indicator`");
      _db.execSQL("DELETE FROM `Options_tbl`");
      _db.execSQL("DELETE FROM `user_role_tbl`");
      _db.execSQL("DELETE FROM `tahsil_tbl`");
      _db.execSQL("DELETE FROM `uc_tbl`");
      _db.execSQL("DELETE FROM `User`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  // Stored in room_master_table when the tables are created; a stored hash that differs from it
  // makes Room refuse to open the file.
  private static final String IDENTITY_HASH = "a1f3c6b0e4d25f7a9c8b1e2d3f4a5b60";

  // Double-checked locking: the unlocked read returns the DAO once it exists, and the second check
  // under the lock keeps two threads that both saw null from making two instances.
  @Override
  public AppStatusDao appStatusDao() {
    if (_appStatusDao != null) {
      return _appStatusDao;
    } else {
      // Every accessor locks on this same database object, so creating one DAO briefly blocks
      // first calls to the others.
      synchronized(this) {
        if(_appStatusDao == null) {
          _appStatusDao = new AppStatusDao_Impl(this);
        }
        return _appStatusDao;
      }
    }
  }

  // Same pattern; each accessor keeps its own field, so the first call to one creates only that
  // DAO.
  @Override
  public BookmarkDao bookmarkDao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  // The Koin single for CategoryDao calls this, so Koin and any direct caller share the one
  // instance.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public DashboardStatDao dashboardStatDao() {
    if (_dashboardStatDao != null) {
      return _dashboardStatDao;
    } else {
      synchronized(this) {
        if(_dashboardStatDao == null) {
          _dashboardStatDao = new DashboardStatDao_Impl(this);
        }
        return _dashboardStatDao;
      }
    }
  }

  @Override
  public FormSubmitDao formSubmitDao() {
    if (_formSubmitDao != null) {
      return _formSubmitDao;
    } else {
      synchronized(this) {
        if(_formSubmitDao == null) {
          _formSubmitDao = new FormSubmitDao_Impl(this);
        }
        return _formSubmitDao;
      }
    }
  }

  @Override
  public IndicatorDao indicatorDao() {
    if (_indicatorDao != null) {
      return _indicatorDao;
    } else {
      synchronized(this) {
        if(_indicatorDao == null) {
          _indicatorDao = new IndicatorDao_Impl(this);
        }
        return _indicatorDao;
      }
    }
  }

  // OptionsDao_Impl's constructor only stores the database and prepares its adapters, so creating
  // it under the lock runs no query.
  @Override
  public OptionsDao optionsDao() {
    if (_optionsDao != null) {
      return _optionsDao;
    } else {
      synchronized(this) {
        if(_optionsDao == null) {
          _optionsDao = new OptionsDao_Impl(this);
        }
        return _optionsDao;
      }
    }
  }

  @Override
  public RolesDao rolesDao() {
    if (_rolesDao != null) {
      return _rolesDao;
    } else {
      synchronized(this) {
        if(_rolesDao == null) {
          _rolesDao = new RolesDao_Impl(this);
        }
        return _rolesDao;
      }
    }
  }

  @Override
  public TahsilDao tahsilDao() {
    if (_tahsilDao != null) {
      return _tahsilDao;
    } else {
      synchronized(this) {
        if(_tahsilDao == null) {
          _tahsilDao = new TahsilDao_Impl(this);
        }
        return _tahsilDao;
      }
    }
  }

  @Override
  public UCDao ucDao() {
    if (_ucDao != null) {
      return _ucDao;
    } else {
      synchronized(this) {
        if(_ucDao == null) {
          _ucDao = new UCDao_Impl(this);
        }
        return _ucDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
