/*
 * Implements a Room database of three tables, item, option and config, at schema version 1.
 * createOpenHelper supplies a RoomOpenHelper delegate that creates, drops and validates those
 * tables and forwards lifecycle events to registered callbacks. The open helper it returns is how
 * Room reaches SQLite. onOpen stores the database and starts the invalidation tracker, which
 * watches the same three tables. The DAO is created lazily once and then shared, and
 * clearAllTables empties all three tables in one transaction before compacting the file.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.ProfileConfigDao;
import app.data.dao.ProfileConfigDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileConfigDB_Impl extends ProfileConfigDB {
  // Volatile so the unlocked first check in getConfigDao sees a DAO that another thread has fully
  // published.
  private volatile ProfileConfigDao profileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version; a file stored at another version goes
    // through Room's migration path, which can end in dropAllTables followed by createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `item` (`id` INTEGER NOT NULL, `subName` TEXT, `sort` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `option` (`answer_type` INTEGER NOT NULL, `id` INTEGER NOT NULL, `imgurl` TEXT, `name` TEXT, `placeholder` TEXT, `parentId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`content` TEXT NOT NULL, `id` INTEGER NOT NULL, `view_content` TEXT, `parentId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The master table keeps one row under the fixed id 42, replaced on each write, whose hash
        // RoomOpenHelper compares with the identity hash passed below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4481657143b6ab18b90c9be363996c05')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the three entity tables are dropped, not room_master_table, and callbacks hear
        // about the lost data only after all the drops.
        db.execSQL("DROP TABLE IF EXISTS `item`");
        db.execSQL("DROP TABLE IF EXISTS `option`");
        db.execSQL("DROP TABLE IF EXISTS `config`");
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs once for a newly created file; each registered callback gets it in list order.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored and the tracker set up before any callback runs, so callbacks can
        // already use both.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migrations run, so migrations do not work against
        // them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape of item and compares it with what TableInfo.read finds in the
        // file. In each Column, the boolean is NOT NULL and the next number is the primary-key
        // position, so id is the only key column.
        final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(3);
        _columnsItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsItem.put("subName", new TableInfo.Column("subName", "TEXT", false, 0, null, 1));
        _columnsItem.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItem = new TableInfo("item", _columnsItem, _foreignKeysItem, _indicesItem);
        final TableInfo _existingItem = TableInfo.read(db, "item");
        // A mismatch returns false with both descriptions in the message; checking stops at the
        // first bad table, so later tables go unreported.
        if (!_infoItem.equals(_existingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "item(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ProfileOptionsItem).\n"
                  + " Expected:\n" + _infoItem + "\n"
                  + " Found:\n" + _existingItem);
        }
        // The seven option columns, including which TEXT columns may be null, must match the
        // CREATE statement exactly or validation fails.
        final HashMap<String, TableInfo.Column> _columnsOption = new HashMap<String, TableInfo.Column>(7);
        _columnsOption.put("answer_type", new TableInfo.Column("answer_type", "INTEGER", true, 0, null, 1));
        _columnsOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOption.put("imgurl", new TableInfo.Column("imgurl", "TEXT", false, 0, null, 1));
        _columnsOption.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsOption.put("placeholder", new TableInfo.Column("placeholder", "TEXT", false, 0, null, 1));
        _columnsOption.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, 1));
        _columnsOption.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOption = new TableInfo("option", _columnsOption, _foreignKeysOption, _indicesOption);
        final TableInfo _existingOption = TableInfo.read(db, "option");
        if (!_infoOption.equals(_existingOption)) {
          return new RoomOpenHelper.ValidationResult(false, "option(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Option).\n"
                  + " Expected:\n" + _infoOption + "\n"
                  + " Found:\n" + _existingOption);
        }
        // content is the only TEXT column across the three tables declared NOT NULL, matching its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(5);
        _columnsConfig.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsConfig.put("view_content", new TableInfo.Column("view_content", "TEXT", false, 0, null, 1));
        _columnsConfig.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, 1));
        _columnsConfig.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final TableInfo _existingConfig = TableInfo.read(db, "config");
        if (!_infoConfig.equals(_existingConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "config(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4481657143b6ab18b90c9be363996c05", "233f742540dbc10127b693cdb96bb186");
    // The configured name becomes the database file name, and a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty and the tracker watches exactly
    // the three entity tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "item","option","config");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM block on
    // disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All three deletes commit together, or none does if one of them throws.
      _db.execSQL("DELETE FROM `item`");
      _db.execSQL("DELETE FROM `option`");
      _db.execSQL("DELETE FROM `config`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws. SQLite rejects VACUUM inside a transaction, so it comes
      // after endTransaction and runs only when inTransaction() is false.
      super.endTransaction();
      // Forces the write-ahead log into the main file so VACUUM compacts the emptied data.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ProfileConfigDao getConfigDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        if(profileDao == null) {
          profileDao = new ProfileConfigDaoImpl(this);
        }
        return profileDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so Room has no auto-migrations to apply.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, so the builder need not supply any AutoMigrationSpec.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes it needs, as listed by ProfileConfigDaoImpl, so Room
    // can check they are provided.
    _typeConvertersMap.put(ProfileConfigDao.class, ProfileConfigDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
