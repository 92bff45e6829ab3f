/*
 * Concrete Room database for AppDatabase, holding two tables that map to CacheUserEntity and
 * CachedUser. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and checks
 * these tables against schema version 11 and a fixed identity hash. Room calls that delegate when
 * the file is opened. Each DAO getter builds its implementation once on first use and then returns
 * that same object. The invalidation tracker watches both tables, and clearAllTables empties both
 * in one transaction before compacting the file.
 */
package ai.homebase.auxiliary.model.dao;

import ai.homebase.auxiliary.data.local.dao.CacheUserEntityDao;
import ai.homebase.auxiliary.data.local.dao.CacheUserEntityDao_Impl;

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
 * Room database of the signed-in users (schema version 11): cached_user, and the deprecated
 * CachedUser table kept for moving an old default user over.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile makes the DAO assigned inside the lock in cachedUsersDao visible to threads that read
  // it without locking.
  private volatile CacheUserEntityDao _cacheUserEntityDao;

  // Filled by the same lazy pattern, in cachedUserDao.
  private volatile CachedUserDao _cachedUserDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // If the file on disk has a version other than 11, Room runs migrations or, when allowed, a
    // destructive reset before validation. The hash pair passed below is compared with the hash
    // stored in room_master_table on open, and a mismatch stops the open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run on a file that already has the table; id is the primary key,
        // so two cached users cannot share an id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_user` (`id` TEXT NOT NULL, `username` TEXT NOT NULL, `actorType` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `isDefaultUser` INTEGER NOT NULL, `isCurrentUser` INTEGER NOT NULL, `userJson` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CachedUser` (`id` TEXT NOT NULL, `identifier` TEXT NOT NULL, `userType` TEXT NOT NULL, `userJson` TEXT NOT NULL, `currentUser` INTEGER NOT NULL, `defaultUser` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that later opens compare against the hash given to
        // RoomOpenHelper, so a file written under a different schema is detected.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '313623f55a8fe90f70a80e6ca33e6149')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Reached only on a destructive migration, which deletes every cached user along with the
        // stored access and refresh tokens; registered callbacks get onDestructiveMigration after
        // the drop.
        db.execSQL("DROP TABLE IF EXISTS `cached_user`");
        db.execSQL("DROP TABLE IF EXISTS `CachedUser`");
        // The callback list is read into a local once, so the null check and the loop see the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the file is newly created, after createAllTables has made both tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database reference and the invalidation tracker are set up before user callbacks
        // run, so those callbacks can already query and observe tables.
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
        // Removes any full-text-search sync triggers before migrations touch the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected shape of cached_user: 8 columns, all NOT NULL, with id the only primary-key
        // column (position 1, while 0 means the column is not in the key).
        final HashMap<String, TableInfo.Column> _columnsCachedUser = new HashMap<String, TableInfo.Column>(8);
        _columnsCachedUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedUser.put("actorType", new TableInfo.Column("actorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedUser.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedUser.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedUser.put("isDefaultUser", new TableInfo.Column("isDefaultUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedUser.put("isCurrentUser", new TableInfo.Column("isCurrentUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedUser.put("userJson", new TableInfo.Column("userJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedUser = new TableInfo("cached_user", _columnsCachedUser, _foreignKeysCachedUser, _indicesCachedUser);
        // TableInfo.read takes the real columns, keys and indices from the file. Equality requires
        // every name, type, nullability and key position to match; otherwise the open fails with
        // the Expected/Found text built below.
        final TableInfo _existingCachedUser = TableInfo.read(db, "cached_user");
        if (!_infoCachedUser.equals(_existingCachedUser)) {
          return new RoomOpenHelper.ValidationResult(false, "cached_user(ai.homebase.auxiliary.data.local.model.CacheUserEntity).\n"
                  + " Expected:\n" + _infoCachedUser + "\n"
                  + " Found:\n" + _existingCachedUser);
        }
        // Same check for the CachedUser table with its 6 columns; the result is valid only if both
        // tables pass.
        final HashMap<String, TableInfo.Column> _columnsCachedUser_1 = new HashMap<String, TableInfo.Column>(6);
        _columnsCachedUser_1.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedUser_1.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedUser_1.put("userType", new TableInfo.Column("userType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedUser_1.put("userJson", new TableInfo.Column("userJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedUser_1.put("currentUser", new TableInfo.Column("currentUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedUser_1.put("defaultUser", new TableInfo.Column("defaultUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedUser_1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedUser_1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedUser_1 = new TableInfo("CachedUser", _columnsCachedUser_1, _foreignKeysCachedUser_1, _indicesCachedUser_1);
        final TableInfo _existingCachedUser_1 = TableInfo.read(db, "CachedUser");
        if (!_infoCachedUser_1.equals(_existingCachedUser_1)) {
          return new RoomOpenHelper.ValidationResult(false, "CachedUser(ai.homebase.auxiliary.model.entity.CachedUser).\n"
                  + " Expected:\n" + _infoCachedUser_1 + "\n"
                  + " Found:\n" + _existingCachedUser_1);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "313623f55a8fe90f70a80e6ca33e6149", "313623f55a8fe90f70a80e6ca33e6149");
    // config.name picks the database file; Room uses a null name for an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both table names are registered, so a write to either one notifies any observer registered
    // on that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cached_user","CachedUser");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if a statement
      // throws, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cached_user`");
      _db.execSQL("DELETE FROM `CachedUser`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pages back to the main file.
      // VACUUM then shrinks the file, but SQLite refuses it inside a transaction, so the check
      // skips it while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converter classes its implementation needs; Room checks this map
    // against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheUserEntityDao.class, CacheUserEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachedUserDao.class, CachedUserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below stay empty, and upgrades
    // depend on migrations supplied to the builder or on a destructive reset.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CacheUserEntityDao cachedUsersDao() {
    // Double-checked locking: the read outside the lock is the fast path once the DAO exists, and
    // the repeated null check inside the lock keeps two threads from building two DAOs.
    if (_cacheUserEntityDao != null) {
      return _cacheUserEntityDao;
    } else {
      synchronized(this) {
        if(_cacheUserEntityDao == null) {
          _cacheUserEntityDao = new CacheUserEntityDao_Impl(this);
        }
        return _cacheUserEntityDao;
      }
    }
  }

  @Override
  public CachedUserDao cachedUserDao() {
    // Same pattern for the CachedUser DAO, locked on the same database object.
    if (_cachedUserDao != null) {
      return _cachedUserDao;
    } else {
      synchronized(this) {
        if(_cachedUserDao == null) {
          _cachedUserDao = new CachedUserDao_Impl(this);
        }
        return _cachedUserDao;
      }
    }
  }
}
