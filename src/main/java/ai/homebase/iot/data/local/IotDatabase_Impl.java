/*
 * Opens and checks the SQLite file behind the device cache and hands out its single DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop, validate and open
 * the cached_devices table, then builds the platform helper from the config's factory. On open,
 * the database is stored and the invalidation tracker started before the registered callbacks run,
 * and that tracker watches cached_devices so observers learn of writes to it. cacheDeviceDao
 * lazily creates one CacheDeviceDao_Impl that every caller shares.
 */
package ai.homebase.iot.data.local;

import ai.homebase.iot.data.local.dao.CacheDeviceDao;
import ai.homebase.iot.data.local.dao.CacheDeviceDao_Impl;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the device cache (schema version 1): the cached_devices table. A version change
 * drops and recreates it through the destructive fallback.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IotDatabase_Impl extends IotDatabase {
  // volatile so the unlocked read in cacheDeviceDao sees a DAO that another thread has fully
  // built.
  private volatile CacheDeviceDao _cacheDeviceDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 goes to the delegate; the two identical hash arguments are compared with the value
    // kept in room_master_table to tell whether the schema on disk matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Types and NOT NULL flags here must agree with onValidateSchema or opening fails:
        // serial_number, hub_type and space_name are the only nullable columns, and id is the
        // primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_devices` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `building_id` INTEGER NOT NULL, `device_type_id` TEXT NOT NULL, `label` TEXT NOT NULL, `serial_number` TEXT, `model_id` TEXT NOT NULL, `service_provider` TEXT NOT NULL, `display` INTEGER NOT NULL, `hub_type` TEXT, `space_name` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's hash for later opens; OR REPLACE overwrites the row with the same
        // id instead of failing.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '25cf3ccee523bb54c5b8f841f0a49423')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every cached device is lost here; each registered callback is then told through
        // onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `cached_devices`");
        // The callback list is read into a local and checked for null, since none may have been
        // added.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Set first so the database object is in place before the tracker and the onOpen callbacks
        // use it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Triggers for full-text tables are removed before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected shape of cached_devices: 11 columns, no foreign keys and no indices, compared
        // as a whole with what TableInfo.read finds on disk.
        final HashMap<String, TableInfo.Column> _columnsCachedDevices = new HashMap<String, TableInfo.Column>(11);
        // The fourth argument is the primary-key position: 1 for id, 0 for every other column.
        _columnsCachedDevices.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDevices.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDevices.put("building_id", new TableInfo.Column("building_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDevices.put("device_type_id", new TableInfo.Column("device_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDevices.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false marks a nullable column, matching the absent NOT NULL in createAllTables.
        _columnsCachedDevices.put("serial_number", new TableInfo.Column("serial_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDevices.put("model_id", new TableInfo.Column("model_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDevices.put("service_provider", new TableInfo.Column("service_provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDevices.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDevices.put("hub_type", new TableInfo.Column("hub_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDevices.put("space_name", new TableInfo.Column("space_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedDevices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedDevices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedDevices = new TableInfo("cached_devices", _columnsCachedDevices, _foreignKeysCachedDevices, _indicesCachedDevices);
        final TableInfo _existingCachedDevices = TableInfo.read(db, "cached_devices");
        // Any difference, such as a renamed column or a changed nullability, fails validation and
        // Room will not open the database; the message prints expected and found so the mismatch
        // can be read from the error.
        if (!_infoCachedDevices.equals(_existingCachedDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "cached_devices(ai.homebase.iot.data.local.model.entity.CacheDeviceEntity).\n"
                  + " Expected:\n" + _infoCachedDevices + "\n"
                  + " Found:\n" + _existingCachedDevices);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "25cf3ccee523bb54c5b8f841f0a49423", "25cf3ccee523bb54c5b8f841f0a49423");
    // Passing the RoomOpenHelper as callback is what makes the create, open, migrate and validate
    // steps above run when the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only cached_devices is tracked; with no views or full-text shadow tables both maps stay
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cached_devices");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread unless main-thread queries were allowed, since the delete,
    // checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete commits only if setTransactionSuccessful is reached; an exception leaves it
      // rolled back when endTransaction runs.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cached_devices`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Moves the write-ahead log into the main file so VACUUM can shrink it; the returned cursor
      // must be closed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while a caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters the DAO needs so Room can check that each one was supplied when the
    // database was built.
    _typeConvertersMap.put(CacheDeviceDao.class, CacheDeviceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations or specs are declared, so both this list and the spec set stay empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CacheDeviceDao cacheDeviceDao() {
    // The fast path skips the lock once the DAO exists; the second check inside the lock stops two
    // threads each creating one.
    if (_cacheDeviceDao != null) {
      return _cacheDeviceDao;
    } else {
      synchronized(this) {
        if(_cacheDeviceDao == null) {
          _cacheDeviceDao = new CacheDeviceDao_Impl(this);
        }
        return _cacheDeviceDao;
      }
    }
  }
}
