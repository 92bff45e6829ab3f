/*
 * Stores and reads cached device records in the cached_devices table through Room, mapping each
 * CacheDeviceEntity to eleven columns and back. The constructor builds four entity adapters and
 * two shared delete statements over one RoomDatabase. Each write method wraps its adapter or
 * statement in a transaction, so a batch commits or rolls back as a whole. Reads run a SELECT,
 * look up column indexes by name once, and rebuild entities row by row. Four enum fields are
 * stored as their constant names through paired private converters at the end of the class, and
 * the display flag is stored as 1 or 0.
 */
package ai.homebase.iot.data.local.dao;

import ai.homebase.auxiliary.enums.HubType;
import ai.homebase.auxiliary.model.DeviceType;
import ai.homebase.iot.data.local.model.entity.CacheDeviceEntity;
import ai.homebase.iot.domain.model.enums.DeviceModel;
import ai.homebase.iot.domain.model.enums.ServiceProvider;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CacheDeviceDao over one RoomDatabase; apart from upsert, which hands off to the
 * interface's default body, each method works only through the adapters, statements and converters
 * defined in this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDeviceDao_Impl implements CacheDeviceDao {
  // Database that owns the connection; each transaction, shared statement and query in this class
  // goes through it.
  private final RoomDatabase __db;

  // Insert adapter used by the varargs insert. OR IGNORE means a row that breaks a key or unique
  // constraint is skipped and the stored row is kept, without an error.
  private final EntityInsertionAdapter<CacheDeviceEntity> __insertionAdapterOfCacheDeviceEntity;

  // Insert adapter used by the List insert. OR REPLACE means that on the same kind of conflict the
  // stored row is deleted and the new entity is written in its place, so the two insert overloads
  // treat a clashing entity in opposite ways.
  private final EntityInsertionAdapter<CacheDeviceEntity> __insertionAdapterOfCacheDeviceEntity_1;

  // Deletes by id alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<CacheDeviceEntity> __deletionAdapterOfCacheDeviceEntity;

  // Rewrites all eleven columns of the row found by id. OR IGNORE skips an entity whose new values
  // would break a constraint instead of failing the batch.
  private final EntityDeletionOrUpdateAdapter<CacheDeviceEntity> __updateAdapterOfCacheDeviceEntity;

  // Reusable DELETE filtered by building; its single parameter is bound on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByBuildingId;

  // Reusable DELETE with no filter and no parameters.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter and statement once; each holds only its SQL text and binding logic, and
  // Room reuses the compiled statement across calls.
  public CacheDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheDeviceEntity = new EntityInsertionAdapter<CacheDeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 11 in bind below, so a column change must
        // update both together.
        return "INSERT OR IGNORE INTO `cached_devices` (`id`,`name`,`building_id`,`device_type_id`,`label`,`serial_number`,`model_id`,`service_provider`,`display`,`hub_type`,`space_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CacheDeviceEntity value) {
        // Nullable text fields bind SQL NULL instead of a string; the same pattern repeats for
        // name, label, serial number and space name.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        // building_id is an int on the entity and is always bound as a number, never NULL.
        statement.bindLong(3, value.getBuildingId());
        if (value.getDeviceType() == null) {
          statement.bindNull(4);
        } else {
          // The converter stores the enum's constant name, so DeviceType.Lock becomes the text
          // "Lock"; the read path maps the same text back.
          statement.bindString(4, deviceTypeToString(value.getDeviceType()));
        }
        if (value.getLabel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLabel());
        }
        if (value.getSerialNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSerialNumber());
        }
        if (value.getDeviceModel() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, deviceModelToString(value.getDeviceModel()));
        }
        if (value.getServiceProvider() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, serviceProviderToString(value.getServiceProvider()));
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.getShouldDisplay() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (value.getHubType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, hubTypeToString(value.getHubType()));
        }
        if (value.getSpaceName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getSpaceName());
        }
      }
    };
    // Binds exactly like the first adapter; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfCacheDeviceEntity_1 = new EntityInsertionAdapter<CacheDeviceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cached_devices` (`id`,`name`,`building_id`,`device_type_id`,`label`,`serial_number`,`model_id`,`service_provider`,`display`,`hub_type`,`space_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CacheDeviceEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getBuildingId());
        if (value.getDeviceType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, deviceTypeToString(value.getDeviceType()));
        }
        if (value.getLabel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLabel());
        }
        if (value.getSerialNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSerialNumber());
        }
        if (value.getDeviceModel() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, deviceModelToString(value.getDeviceModel()));
        }
        if (value.getServiceProvider() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, serviceProviderToString(value.getServiceProvider()));
        }
        final int _tmp;
        _tmp = value.getShouldDisplay() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (value.getHubType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, hubTypeToString(value.getHubType()));
        }
        if (value.getSpaceName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getSpaceName());
        }
      }
    };
    this.__deletionAdapterOfCacheDeviceEntity = new EntityDeletionOrUpdateAdapter<CacheDeviceEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cached_devices` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CacheDeviceEntity value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such an entity deletes
        // nothing.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCacheDeviceEntity = new EntityDeletionOrUpdateAdapter<CacheDeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both in SET and in WHERE from the same getter, so the key column keeps
        // its value and only the other ten columns can change.
        return "UPDATE OR IGNORE `cached_devices` SET `id` = ?,`name` = ?,`building_id` = ?,`device_type_id` = ?,`label` = ?,`serial_number` = ?,`model_id` = ?,`service_provider` = ?,`display` = ?,`hub_type` = ?,`space_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CacheDeviceEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getBuildingId());
        if (value.getDeviceType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, deviceTypeToString(value.getDeviceType()));
        }
        if (value.getLabel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLabel());
        }
        if (value.getSerialNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSerialNumber());
        }
        if (value.getDeviceModel() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, deviceModelToString(value.getDeviceModel()));
        }
        if (value.getServiceProvider() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, serviceProviderToString(value.getServiceProvider()));
        }
        final int _tmp;
        _tmp = value.getShouldDisplay() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (value.getHubType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, hubTypeToString(value.getHubType()));
        }
        if (value.getSpaceName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getSpaceName());
        }
        // Index 12 is the WHERE parameter; it must be the entity's id again so the row is found by
        // its current key.
        if (value.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getId());
        }
      }
    };
    // Its query removes every cached device of one building, leaving other buildings' rows
    // untouched.
    this.__preparedStmtOfDeleteAllByBuildingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cached_devices WHERE building_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cached_devices";
        return _query;
      }
    };
  }

  // Writes all given entities through the OR IGNORE adapter inside one transaction. If any insert
  // throws, setTransactionSuccessful is never reached and endTransaction rolls back the whole
  // batch.
  @Override
  public void insert(final CacheDeviceEntity... device) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheDeviceEntity.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction always closes; it commits only when
      // setTransactionSuccessful was reached first.
      __db.endTransaction();
    }
  }

  // Same transaction pattern as the varargs insert, but through the OR REPLACE adapter. Where a
  // new entity conflicts with a stored row on a key or unique column, this overload keeps the new
  // values while the varargs overload keeps the old ones.
  @Override
  public void insert(final List<CacheDeviceEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheDeviceEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the entity's id inside a transaction; an id with no row is not an error
  // and simply removes nothing.
  @Override
  public void delete(final CacheDeviceEntity device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCacheDeviceEntity.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the UPDATE once per entity in list order, all in one transaction; an
  // entity whose id matches no row changes nothing.
  @Override
  public void update(final List<CacheDeviceEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCacheDeviceEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Hands off to the interface's default upsert body, passing this DAO, so any DAO calls it makes
  // on that instance run against the methods here. The outer transaction makes those calls commit
  // or roll back together, because SQLite transactions opened inside it nest into it rather than
  // committing on their own.
  @Override
  public void upsert(final List<CacheDeviceEntity> entities) {
    __db.beginTransaction();
    try {
      CacheDeviceDao.DefaultImpls.upsert(CacheDeviceDao_Impl.this, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement, binds the building id and runs the DELETE in a transaction.
  // release in finally hands the statement back for later calls even when the delete throws.
  @Override
  public void deleteAllByBuildingId(final int buildingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByBuildingId.acquire();
    int _argIndex = 1;
    // Index 1 is the only placeholder, building_id=?.
    _stmt.bindLong(_argIndex, buildingId);
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but not used; zero matches
      // is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByBuildingId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Same check, acquire, transaction and release sequence as deleteAllByBuildingId, with nothing
    // to bind.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row with no ORDER BY, so callers must not rely on the order; an empty table yields
  // an empty list, never null.
  @Override
  public List<CacheDeviceEntity> getAll() {
    final String _sql = "SELECT * FROM cached_devices";
    // The query object comes from a shared pool; 0 is its bind-argument count, and release in
    // finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks Room not to copy the cursor first, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name once per query, not per row; a missing column throws here
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "building_id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfServiceProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "service_provider");
      final int _cursorIndexOfShouldDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfHubType = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_type");
      final int _cursorIndexOfSpaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "space_name");
      // Sized to the row count up front so the list does not grow while filling.
      final List<CacheDeviceEntity> _result = new ArrayList<CacheDeviceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheDeviceEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpBuildingId;
        // building_id is read as an int with no null check, matching the non-null int on the
        // entity.
        _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        final DeviceType _tmpDeviceType;
        // Enum columns are read as text and passed to the converter; a null string gives a null
        // field, while text matching no constant throws IllegalArgumentException and fails the
        // whole read.
        _tmpDeviceType = deviceTypeStringToEnum(_cursor.getString(_cursorIndexOfDeviceType));
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpSerialNumber;
        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
          _tmpSerialNumber = null;
        } else {
          _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        }
        final DeviceModel _tmpDeviceModel;
        _tmpDeviceModel = deviceModelStringToEnum(_cursor.getString(_cursorIndexOfDeviceModel));
        final ServiceProvider _tmpServiceProvider;
        _tmpServiceProvider = serviceProviderStringToEnum(_cursor.getString(_cursorIndexOfServiceProvider));
        final boolean _tmpShouldDisplay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldDisplay);
        // Any nonzero value reads as true: 1 or 2 give true, 0 gives false.
        _tmpShouldDisplay = _tmp != 0;
        final HubType _tmpHubType;
        _tmpHubType = hubTypeStringToEnum(_cursor.getString(_cursorIndexOfHubType));
        final String _tmpSpaceName;
        if (_cursor.isNull(_cursorIndexOfSpaceName)) {
          _tmpSpaceName = null;
        } else {
          _tmpSpaceName = _cursor.getString(_cursorIndexOfSpaceName);
        }
        // The argument order must match the entity constructor: id, name, buildingId, deviceType,
        // label, serialNumber, deviceModel, serviceProvider, shouldDisplay, hubType, spaceName.
        _item = new CacheDeviceEntity(_tmpId,_tmpName,_tmpBuildingId,_tmpDeviceType,_tmpLabel,_tmpSerialNumber,_tmpDeviceModel,_tmpServiceProvider,_tmpShouldDisplay,_tmpHubType,_tmpSpaceName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even when row
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first matching row, or null when none matches. A null deviceId binds NULL, which
  // no row equals, so it also yields null.
  @Override
  public CacheDeviceEntity getById(final String deviceId) {
    final String _sql = "SELECT * FROM cached_devices where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "building_id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfServiceProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "service_provider");
      final int _cursorIndexOfShouldDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfHubType = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_type");
      final int _cursorIndexOfSpaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "space_name");
      final CacheDeviceEntity _result;
      // moveToFirst reads only the first row; any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpBuildingId;
        _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        final DeviceType _tmpDeviceType;
        _tmpDeviceType = deviceTypeStringToEnum(_cursor.getString(_cursorIndexOfDeviceType));
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpSerialNumber;
        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
          _tmpSerialNumber = null;
        } else {
          _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        }
        final DeviceModel _tmpDeviceModel;
        _tmpDeviceModel = deviceModelStringToEnum(_cursor.getString(_cursorIndexOfDeviceModel));
        final ServiceProvider _tmpServiceProvider;
        _tmpServiceProvider = serviceProviderStringToEnum(_cursor.getString(_cursorIndexOfServiceProvider));
        final boolean _tmpShouldDisplay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldDisplay);
        _tmpShouldDisplay = _tmp != 0;
        final HubType _tmpHubType;
        _tmpHubType = hubTypeStringToEnum(_cursor.getString(_cursorIndexOfHubType));
        final String _tmpSpaceName;
        if (_cursor.isNull(_cursorIndexOfSpaceName)) {
          _tmpSpaceName = null;
        } else {
          _tmpSpaceName = _cursor.getString(_cursorIndexOfSpaceName);
        }
        _result = new CacheDeviceEntity(_tmpId,_tmpName,_tmpBuildingId,_tmpDeviceType,_tmpLabel,_tmpSerialNumber,_tmpDeviceModel,_tmpServiceProvider,_tmpShouldDisplay,_tmpHubType,_tmpSpaceName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the IN list at call time with one placeholder per id, then binds the ids in list order.
  // Example: ids "a", "b", "c" give "WHERE id IN (?,?,?)" with "a" at index 1, "b" at 2 and "c" at
  // 3. The result order follows SQLite, not the input list, and an id repeated in the input still
  // returns its row once.
  @Override
  public List<CacheDeviceEntity> loadAllByIds(final List<String> deviceIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM cached_devices WHERE id IN (");
    // deviceIds must not be null, since size() is called on it directly.
    final int _inputSize = deviceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the id count because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : deviceIds) {
      // A null entry binds NULL, which IN never matches, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "building_id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfServiceProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "service_provider");
      final int _cursorIndexOfShouldDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfHubType = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_type");
      final int _cursorIndexOfSpaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "space_name");
      final List<CacheDeviceEntity> _result = new ArrayList<CacheDeviceEntity>(_cursor.getCount());
      // Each row is rebuilt with the same column handling as in getAll.
      while(_cursor.moveToNext()) {
        final CacheDeviceEntity _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpBuildingId;
        _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        final DeviceType _tmpDeviceType;
        _tmpDeviceType = deviceTypeStringToEnum(_cursor.getString(_cursorIndexOfDeviceType));
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpSerialNumber;
        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
          _tmpSerialNumber = null;
        } else {
          _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        }
        final DeviceModel _tmpDeviceModel;
        _tmpDeviceModel = deviceModelStringToEnum(_cursor.getString(_cursorIndexOfDeviceModel));
        final ServiceProvider _tmpServiceProvider;
        _tmpServiceProvider = serviceProviderStringToEnum(_cursor.getString(_cursorIndexOfServiceProvider));
        final boolean _tmpShouldDisplay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldDisplay);
        _tmpShouldDisplay = _tmp != 0;
        final HubType _tmpHubType;
        _tmpHubType = hubTypeStringToEnum(_cursor.getString(_cursorIndexOfHubType));
        final String _tmpSpaceName;
        if (_cursor.isNull(_cursorIndexOfSpaceName)) {
          _tmpSpaceName = null;
        } else {
          _tmpSpaceName = _cursor.getString(_cursorIndexOfSpaceName);
        }
        _item_1 = new CacheDeviceEntity(_tmpId,_tmpName,_tmpBuildingId,_tmpDeviceType,_tmpLabel,_tmpSerialNumber,_tmpDeviceModel,_tmpServiceProvider,_tmpShouldDisplay,_tmpHubType,_tmpSpaceName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No separate converter classes are needed because all enum mapping is done by the private
  // methods below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes the constant's name. A null input returns null, matching the callers' own null checks,
  // and the default branch throws for any DeviceType constant not listed, so a new constant needs
  // a case here and one in deviceTypeStringToEnum.
  private String deviceTypeToString(final DeviceType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Light: return "Light";
      case Thermostat: return "Thermostat";
      case Lock: return "Lock";
      case Switch: return "Switch";
      case Refrigerator: return "Refrigerator";
      case Washer: return "Washer";
      case DishWasher: return "DishWasher";
      case Dryer: return "Dryer";
      case Unknown: return "Unknown";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Same name mapping for DeviceModel; keep its cases in step with deviceModelStringToEnum or
  // stored rows will fail to read back.
  private String deviceModelToString(final DeviceModel _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Unknown: return "Unknown";
      case Control: return "Control";
      case NDE: return "NDE";
      case LE: return "LE";
      case Control_B: return "Control_B";
      case NDE_B: return "NDE_B";
      case LE_B: return "LE_B";
      case CTE: return "CTE";
      case MT20W: return "MT20W";
      case BLE_Wallmount_Reader: return "BLE_Wallmount_Reader";
      case RCK: return "RCK";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Same name mapping for ServiceProvider; the text written here is exactly what
  // serviceProviderStringToEnum must recognise.
  private String serviceProviderToString(final ServiceProvider _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case BigBang: return "BigBang";
      case Droplit: return "Droplit";
      case Virtual: return "Virtual";
      case Brivo: return "Brivo";
      case Unikey: return "Unikey";
      case Engage: return "Engage";
      case Yonomi: return "Yonomi";
      case ElnoRel: return "ElnoRel";
      case Leviton: return "Leviton";
      case LGThinQ: return "LGThinQ";
      case TLJLock: return "TLJLock";
      case Cambium: return "Cambium";
      case Aruba: return "Aruba";
      case Unknown: return "Unknown";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // HubType has two listed constants; any other value throws instead of being stored.
  private String hubTypeToString(final HubType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Unit: return "Unit";
      case Space: return "Space";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of deviceTypeToString, matching the stored text exactly and case-sensitively, so
  // "light" throws IllegalArgumentException instead of mapping to Light.
  private DeviceType deviceTypeStringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "Light": return DeviceType.Light;
      case "Thermostat": return DeviceType.Thermostat;
      case "Lock": return DeviceType.Lock;
      case "Switch": return DeviceType.Switch;
      case "Refrigerator": return DeviceType.Refrigerator;
      case "Washer": return DeviceType.Washer;
      case "DishWasher": return DeviceType.DishWasher;
      case "Dryer": return DeviceType.Dryer;
      case "Unknown": return DeviceType.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Inverse of deviceModelToString; text written by an older or newer constant set that is not
  // listed here makes every read of that row throw.
  private DeviceModel deviceModelStringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "Unknown": return DeviceModel.Unknown;
      case "Control": return DeviceModel.Control;
      case "NDE": return DeviceModel.NDE;
      case "LE": return DeviceModel.LE;
      case "Control_B": return DeviceModel.Control_B;
      case "NDE_B": return DeviceModel.NDE_B;
      case "LE_B": return DeviceModel.LE_B;
      case "CTE": return DeviceModel.CTE;
      case "MT20W": return DeviceModel.MT20W;
      case "BLE_Wallmount_Reader": return DeviceModel.BLE_Wallmount_Reader;
      case "RCK": return DeviceModel.RCK;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Inverse of serviceProviderToString with the same exact-match rule and the same exception for
  // unknown text.
  private ServiceProvider serviceProviderStringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "BigBang": return ServiceProvider.BigBang;
      case "Droplit": return ServiceProvider.Droplit;
      case "Virtual": return ServiceProvider.Virtual;
      case "Brivo": return ServiceProvider.Brivo;
      case "Unikey": return ServiceProvider.Unikey;
      case "Engage": return ServiceProvider.Engage;
      case "Yonomi": return ServiceProvider.Yonomi;
      case "ElnoRel": return ServiceProvider.ElnoRel;
      case "Leviton": return ServiceProvider.Leviton;
      case "LGThinQ": return ServiceProvider.LGThinQ;
      case "TLJLock": return ServiceProvider.TLJLock;
      case "Cambium": return ServiceProvider.Cambium;
      case "Aruba": return ServiceProvider.Aruba;
      case "Unknown": return ServiceProvider.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Inverse of hubTypeToString: "Unit" and "Space" map back, null stays null, and anything else
  // throws.
  private HubType hubTypeStringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "Unit": return HubType.Unit;
      case "Space": return HubType.Space;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
