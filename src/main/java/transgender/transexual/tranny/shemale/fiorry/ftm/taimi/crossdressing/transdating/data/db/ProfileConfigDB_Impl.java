package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import j1.g_2;
import j1.h_2;

import app.data.dao.ProfileConfigDao;
import dao.ProfileConfigDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileConfigDB_Impl extends ProfileConfigDB {
  // Volatile so a DAO published by one thread is seen fully built by others in getConfigDao.
  private volatile ProfileConfigDao profileDao;

  @Override
  protected h_2 createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1. The identity hash passed after this delegate is the same string written
    // into room_master_table below, and the two must change together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(g_2 db) {
        // Keep these column definitions in step with onValidateSchema: each NOT NULL column there
        // is marked true, and id is the primary key.
        db.l("CREATE TABLE IF NOT EXISTS `item` (`id` INTEGER NOT NULL, `subName` TEXT, `sort` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.l("CREATE TABLE IF NOT EXISTS `option` (`answer_type` INTEGER NOT NULL, `id` INTEGER NOT NULL, `imgurl` TEXT, `name` TEXT, `placeholder` TEXT, `parentId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.l("CREATE TABLE IF NOT EXISTS `config` (`content` TEXT NOT NULL, `id` INTEGER NOT NULL, `view_content` TEXT, `parentId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single hash row however often this runs.
        db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4481657143b6ab18b90c9be363996c05')");
      }

      @Override
      public void dropAllTables(g_2 db) {
        db.l("DROP TABLE IF EXISTS `item`");
        db.l("DROP TABLE IF EXISTS `option`");
        db.l("DROP TABLE IF EXISTS `config`");
        // mCallbacks may be null when none were configured; each callback is told only after all
        // three tables are gone.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(g_2 db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(g_2 db) {
        // Set before the tracker and callbacks run, so they see the opened database.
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
      public void onPreMigrate(g_2 db) {
        i1.c_2.a(db);
      }

      @Override
      public void onPostMigrate(g_2 db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(g_2 db) {
        // Tables are checked in the order item, option, config. The first mismatch returns at
        // once, and its message names the entity class with the expected and found schema.
        final HashMap<String, i1.g_2.a_2> _columnsItem = new HashMap<String, i1.g_2.a_2>(3);
        // The true/false flags follow the NOT NULL clauses in createAllTables, and only id has 1
        // in the fourth slot, matching its PRIMARY KEY.
        _columnsItem.put("id", new i1.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsItem.put("subName", new i1.g_2.a_2("subName", "TEXT", false, 0, null, 1));
        _columnsItem.put("sort", new i1.g_2.a_2("sort", "INTEGER", true, 0, null, 1));
        final HashSet<i1.g_2.b_2> _foreignKeysItem = new HashSet<i1.g_2.b_2>(0);
        final HashSet<i1.g_2.d_2> _indicesItem = new HashSet<i1.g_2.d_2>(0);
        final i1.g_2 _infoItem = new i1.g_2("item", _columnsItem, _foreignKeysItem, _indicesItem);
        final i1.g_2 _existingItem = i1.g_2.a(db, "item");
        if (!_infoItem.equals(_existingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "item(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ProfileOptionsItem).\n"
                  + " Expected:\n" + _infoItem + "\n"
                  + " Found:\n" + _existingItem);
        }
        final HashMap<String, i1.g_2.a_2> _columnsOption = new HashMap<String, i1.g_2.a_2>(7);
        _columnsOption.put("answer_type", new i1.g_2.a_2("answer_type", "INTEGER", true, 0, null, 1));
        _columnsOption.put("id", new i1.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsOption.put("imgurl", new i1.g_2.a_2("imgurl", "TEXT", false, 0, null, 1));
        _columnsOption.put("name", new i1.g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsOption.put("placeholder", new i1.g_2.a_2("placeholder", "TEXT", false, 0, null, 1));
        _columnsOption.put("parentId", new i1.g_2.a_2("parentId", "INTEGER", true, 0, null, 1));
        _columnsOption.put("sort", new i1.g_2.a_2("sort", "INTEGER", true, 0, null, 1));
        final HashSet<i1.g_2.b_2> _foreignKeysOption = new HashSet<i1.g_2.b_2>(0);
        final HashSet<i1.g_2.d_2> _indicesOption = new HashSet<i1.g_2.d_2>(0);
        final i1.g_2 _infoOption = new i1.g_2("option", _columnsOption, _foreignKeysOption, _indicesOption);
        final i1.g_2 _existingOption = i1.g_2.a(db, "option");
        if (!_infoOption.equals(_existingOption)) {
          return new RoomOpenHelper.ValidationResult(false, "option(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Option).\n"
                  + " Expected:\n" + _infoOption + "\n"
                  + " Found:\n" + _existingOption);
        }
        final HashMap<String, i1.g_2.a_2> _columnsConfig = new HashMap<String, i1.g_2.a_2>(5);
        _columnsConfig.put("content", new i1.g_2.a_2("content", "TEXT", true, 0, null, 1));
        _columnsConfig.put("id", new i1.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsConfig.put("view_content", new i1.g_2.a_2("view_content", "TEXT", false, 0, null, 1));
        _columnsConfig.put("parentId", new i1.g_2.a_2("parentId", "INTEGER", true, 0, null, 1));
        _columnsConfig.put("sort", new i1.g_2.a_2("sort", "INTEGER", true, 0, null, 1));
        final HashSet<i1.g_2.b_2> _foreignKeysConfig = new HashSet<i1.g_2.b_2>(0);
        final HashSet<i1.g_2.d_2> _indicesConfig = new HashSet<i1.g_2.d_2>(0);
        final i1.g_2 _infoConfig = new i1.g_2("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final i1.g_2 _existingConfig = i1.g_2.a(db, "config");
        if (!_infoConfig.equals(_existingConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "config(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4481657143b6ab18b90c9be363996c05", "233f742540dbc10127b693cdb96bb186");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.b).c(config.c)
        .b(_openCallback)
        .a();
    final h_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow or view tables exist, so only the three base tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "item","option","config");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread.
    super.assertNotMainThread();
    final g_2 _db = super.getOpenHelper().O();
    try {
      // The three DELETEs share one transaction, so either all tables are emptied or none are.
      // Rows go but the tables stay.
      super.beginTransaction();
      _db.l("DELETE FROM `item`");
      _db.l("DELETE FROM `option`");
      _db.l("DELETE FROM `config`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws. SQLite rejects VACUUM inside a transaction, so it comes
      // after endTransaction and runs only when k0() is false.
      super.endTransaction();
      _db.P("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.k0()) {
        _db.l("VACUUM");
      }
    }
  }

  @Override
  public ProfileConfigDao getConfigDao() {
    // Double-checked locking: the unlocked read is the fast path, and the second check under the
    // lock stops two threads from each creating a DAO.
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        if(profileDao == null) {
          profileDao = new ProfileConfigDao_Impl(this);
        }
        return profileDao;
      }
    }
  }

  @Override
  public List<h1.b_2> getAutoMigrations(
      Map<Class<? extends h1.a_2>, h1.a_2> autoMigrationSpecs) {
    // No auto-migrations are declared, so the list is always empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends h1.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends h1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends h1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Reports the converters the DAO needs so they can be checked against those supplied.
    _typeConvertersMap.put(ProfileConfigDao.class, ProfileConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
