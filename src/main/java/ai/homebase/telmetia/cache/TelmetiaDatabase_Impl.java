/*
 * Opens, creates, validates and clears the SQLite store that holds credentials, lock ids and the
 * link rows joining them, and hands out one DAO of each kind. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks create or drop the tables, record the schema hash, start
 * invalidation tracking on open and compare the on-disk layout with the expected columns. The DAO
 * getters build their implementations lazily, passing this database to each. clearAllTables
 * empties all three tables away from the main thread and then compacts the file.
 */
package ai.homebase.telmetia.cache;

import ai.homebase.telmetia.cache.dao.CredentialDao;
import ai.homebase.telmetia.cache.dao.CredentialDao_Impl;
import ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao;
import ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao_Impl;
import ai.homebase.telmetia.cache.dao.LockIdDao;
import ai.homebase.telmetia.cache.dao.LockIdDao_Impl;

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
 * Room database of the Telmetia credential cache (schema version 2): credentials, lock ids and the links between
 * them. A version change drops and recreates every table through the destructive fallback.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TelmetiaDatabase_Impl extends TelmetiaDatabase {
  // Each DAO is created by its getter on first request and reused afterwards. volatile lets the
  // unsynchronized null check see an instance that another thread has published.
  private volatile CredentialDao _credentialDao;

  private volatile LockIdDao _lockIdDao;

  private volatile CredentialLockIdRefDao _credentialLockIdRefDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares the version 2 given here with the file's stored version to choose
    // between creating, migrating or just opening. It also compares the hash passed after the
    // delegate with the one kept in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // telmetia_user_id is the only primary key column, so each user has at most one credential
        // row. payload is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `telmetia_credentials` (`telmetia_user_id` TEXT NOT NULL, `jwtId` TEXT NOT NULL, `jwtAccess` TEXT NOT NULL, `integrationId` TEXT NOT NULL, `badgeNumber` INTEGER NOT NULL, `payload` TEXT, `expiration` INTEGER NOT NULL, PRIMARY KEY(`telmetia_user_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `telmetia_credential_lock_ids` (`lockId` TEXT NOT NULL, PRIMARY KEY(`lockId`))");
        // The composite primary key stores each user and lock pair once. No table declares foreign
        // keys, so SQLite does not require link rows to match existing credential or lock id rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `telmetia_credential_lock_id_ref` (`telmetia_user_id` TEXT NOT NULL, `lock_id` TEXT NOT NULL, PRIMARY KEY(`telmetia_user_id`, `lock_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema hash that later opens check. INSERT OR REPLACE overwrites the
        // existing row rather than adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '55a74c5ce0ed989f4e0add84706727be')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the three entity tables are dropped; room_master_table stays. Registered callbacks
        // learn of the destructive migration only after the drops.
        db.execSQL("DROP TABLE IF EXISTS `telmetia_credentials`");
        db.execSQL("DROP TABLE IF EXISTS `telmetia_credential_lock_ids`");
        db.execSQL("DROP TABLE IF EXISTS `telmetia_credential_lock_id_ref`");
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
        // mDatabase is assigned before the invalidation tracker is initialised and before
        // callbacks run, so both work on the connection that was just opened.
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
        // Called before migrations and clears Room's FTS content-sync triggers. No table in this
        // schema is an FTS table, and onPostMigrate has nothing to restore.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // For each table the expected shape is built from the entity and compared with what
        // TableInfo.read finds on disk. The fourth Column argument is the column's position in the
        // primary key, with 0 meaning it is not part of the key. For example, a NOT NULL payload
        // column on disk has a different notNull flag, so the check fails here.
        final HashMap<String, TableInfo.Column> _columnsTelmetiaCredentials = new HashMap<String, TableInfo.Column>(7);
        _columnsTelmetiaCredentials.put("telmetia_user_id", new TableInfo.Column("telmetia_user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCredentials.put("jwtId", new TableInfo.Column("jwtId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCredentials.put("jwtAccess", new TableInfo.Column("jwtAccess", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCredentials.put("integrationId", new TableInfo.Column("integrationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCredentials.put("badgeNumber", new TableInfo.Column("badgeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCredentials.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCredentials.put("expiration", new TableInfo.Column("expiration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelmetiaCredentials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelmetiaCredentials = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelmetiaCredentials = new TableInfo("telmetia_credentials", _columnsTelmetiaCredentials, _foreignKeysTelmetiaCredentials, _indicesTelmetiaCredentials);
        final TableInfo _existingTelmetiaCredentials = TableInfo.read(db, "telmetia_credentials");
        // Checking stops at the first table that differs, so the message names only that table,
        // with its expected and found layouts.
        if (!_infoTelmetiaCredentials.equals(_existingTelmetiaCredentials)) {
          return new RoomOpenHelper.ValidationResult(false, "telmetia_credentials(ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential).\n"
                  + " Expected:\n" + _infoTelmetiaCredentials + "\n"
                  + " Found:\n" + _existingTelmetiaCredentials);
        }
        final HashMap<String, TableInfo.Column> _columnsTelmetiaCredentialLockIds = new HashMap<String, TableInfo.Column>(1);
        _columnsTelmetiaCredentialLockIds.put("lockId", new TableInfo.Column("lockId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelmetiaCredentialLockIds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelmetiaCredentialLockIds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelmetiaCredentialLockIds = new TableInfo("telmetia_credential_lock_ids", _columnsTelmetiaCredentialLockIds, _foreignKeysTelmetiaCredentialLockIds, _indicesTelmetiaCredentialLockIds);
        final TableInfo _existingTelmetiaCredentialLockIds = TableInfo.read(db, "telmetia_credential_lock_ids");
        if (!_infoTelmetiaCredentialLockIds.equals(_existingTelmetiaCredentialLockIds)) {
          return new RoomOpenHelper.ValidationResult(false, "telmetia_credential_lock_ids(ai.homebase.telmetia.cache.model.entity.LockId).\n"
                  + " Expected:\n" + _infoTelmetiaCredentialLockIds + "\n"
                  + " Found:\n" + _existingTelmetiaCredentialLockIds);
        }
        final HashMap<String, TableInfo.Column> _columnsTelmetiaCredentialLockIdRef = new HashMap<String, TableInfo.Column>(2);
        _columnsTelmetiaCredentialLockIdRef.put("telmetia_user_id", new TableInfo.Column("telmetia_user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions 1 and 2 fix the composite key's column order: user id first, then lock id.
        _columnsTelmetiaCredentialLockIdRef.put("lock_id", new TableInfo.Column("lock_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelmetiaCredentialLockIdRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelmetiaCredentialLockIdRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelmetiaCredentialLockIdRef = new TableInfo("telmetia_credential_lock_id_ref", _columnsTelmetiaCredentialLockIdRef, _foreignKeysTelmetiaCredentialLockIdRef, _indicesTelmetiaCredentialLockIdRef);
        final TableInfo _existingTelmetiaCredentialLockIdRef = TableInfo.read(db, "telmetia_credential_lock_id_ref");
        if (!_infoTelmetiaCredentialLockIdRef.equals(_existingTelmetiaCredentialLockIdRef)) {
          return new RoomOpenHelper.ValidationResult(false, "telmetia_credential_lock_id_ref(ai.homebase.telmetia.cache.model.entity.ref.CredentialLockIdRef).\n"
                  + " Expected:\n" + _infoTelmetiaCredentialLockIdRef + "\n"
                  + " Found:\n" + _existingTelmetiaCredentialLockIdRef);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "55a74c5ce0ed989f4e0add84706727be", "55a74c5ce0ed989f4e0add84706727be");
    // The file name comes from the Room configuration, and the configured factory, not this class,
    // creates the actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these three tables are watched for changes; there are no views or FTS shadow tables to
    // map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "telmetia_credentials","telmetia_credential_lock_ids","telmetia_credential_lock_id_ref");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was configured to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `telmetia_credentials`");
      _db.execSQL("DELETE FROM `telmetia_credential_lock_ids`");
      _db.execSQL("DELETE FROM `telmetia_credential_lock_id_ref`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint moves pending pages into the main
      // file and VACUUM then compacts it. VACUUM is skipped while an outer transaction is still
      // open, because SQLite does not allow VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CredentialDao_Impl reports no required converters, because it creates its UUID and date
    // converters itself.
    _typeConvertersMap.put(CredentialDao.class, CredentialDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LockIdDao.class, LockIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CredentialLockIdRefDao.class, CredentialLockIdRefDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both collections are empty: this schema declares no auto-migration specs and no
    // auto-migrations.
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
  public CredentialDao credentialDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // null check under the lock stops two threads from each creating one.
    if (_credentialDao != null) {
      return _credentialDao;
    } else {
      synchronized(this) {
        if(_credentialDao == null) {
          _credentialDao = new CredentialDao_Impl(this);
        }
        return _credentialDao;
      }
    }
  }

  @Override
  public LockIdDao lockIdDao() {
    if (_lockIdDao != null) {
      return _lockIdDao;
    } else {
      synchronized(this) {
        if(_lockIdDao == null) {
          _lockIdDao = new LockIdDao_Impl(this);
        }
        return _lockIdDao;
      }
    }
  }

  @Override
  public CredentialLockIdRefDao credentialLockIdRefDao() {
    if (_credentialLockIdRefDao != null) {
      return _credentialLockIdRefDao;
    } else {
      synchronized(this) {
        if(_credentialLockIdRefDao == null) {
          _credentialLockIdRefDao = new CredentialLockIdRefDao_Impl(this);
        }
        return _credentialLockIdRefDao;
      }
    }
  }
}
