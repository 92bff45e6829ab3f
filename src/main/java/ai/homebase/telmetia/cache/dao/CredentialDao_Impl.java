/*
 * Reads and writes rows of telmetia_credentials for Kotlin suspend callers. Each public method
 * wraps its work in a Callable that CoroutinesRoom.execute runs, and every write runs in a
 * transaction that is marked successful only if the statement did not throw. Insert, update and
 * delete go through entity adapters that bind a credential's seven columns, while deleteByUserId
 * and deleteAll reuse shared prepared statements. The three queries bind their ids, select
 * credential rows and hand the cursor to __readCredentialsWithLockIds, which collects the user ids
 * and fills each credential's lock ids from the join table.
 */
package ai.homebase.telmetia.cache.dao;

import ai.homebase.telmetia.cache.dao.converter.DateConverter;
import ai.homebase.telmetia.cache.dao.converter.UuidConverter;
import ai.homebase.telmetia.cache.model.entity.LockId;
import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential;
import ai.homebase.telmetia.cache.model.entity.relation.CredentialWithLockIds;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the telmetia_credentials table. The user id is stored as the text of the UUID and the expiration as
 * epoch milliseconds. Each credential's lock ids are loaded in a second query through telmetia_credential_lock_id_ref.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CredentialDao_Impl implements CredentialDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert methods.
  private final EntityInsertionAdapter<TelmetiaMobileCredential> __insertionAdapterOfTelmetiaMobileCredential;

  // One instance of each converter per DAO, used both when binding parameters and when reading
  // rows. Stored keys and bound query arguments therefore pass through the same conversion.
  private final UuidConverter __uuidConverter = new UuidConverter();

  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter<TelmetiaMobileCredential> __deletionAdapterOfTelmetiaMobileCredential;

  private final EntityDeletionOrUpdateAdapter<TelmetiaMobileCredential> __updateAdapterOfTelmetiaMobileCredential;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CredentialDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // No SQL runs here; the adapters and shared statements only hold their SQL until they are
    // first used.
    this.__insertionAdapterOfTelmetiaMobileCredential = new EntityInsertionAdapter<TelmetiaMobileCredential>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, inserting a credential whose user id already exists leaves the stored
        // row untouched instead of raising an error.
        return "INSERT OR IGNORE INTO `telmetia_credentials` (`telmetia_user_id`,`jwtId`,`jwtAccess`,`integrationId`,`badgeNumber`,`payload`,`expiration`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TelmetiaMobileCredential entity) {
        // Each absent value is bound as NULL. A NOT NULL column then refuses it, and under OR
        // IGNORE SQLite skips that row.
        final String _tmp_1 = __uuidConverter.uuidToString(entity.getTelmetiaUserId());
        if (_tmp_1 == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp_1);
        }
        if (entity.getJwtId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJwtId());
        }
        if (entity.getJwtAccess() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getJwtAccess());
        }
        if (entity.getIntegrationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIntegrationId());
        }
        // badgeNumber is bound directly with no null check; it is read back as a primitive int.
        statement.bindLong(5, entity.getBadgeNumber());
        if (entity.getPayload() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPayload());
        }
        final Long _tmp_7 = __dateConverter.dateToTimestamp(entity.getExpiration());
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_7);
        }
      }
    };
    this.__deletionAdapterOfTelmetiaMobileCredential = new EntityDeletionOrUpdateAdapter<TelmetiaMobileCredential>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletion matches on the primary key alone, so the passed credential's other fields need
        // not agree with the stored row.
        return "DELETE FROM `telmetia_credentials` WHERE `telmetia_user_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TelmetiaMobileCredential entity) {
        final String _tmp = __uuidConverter.uuidToString(entity.getTelmetiaUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfTelmetiaMobileCredential = new EntityDeletionOrUpdateAdapter<TelmetiaMobileCredential>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key is bound twice from the same getter, as the new telmetia_user_id and in the
        // WHERE clause, so an update never moves a row to another id. A credential with no stored
        // row updates nothing. OR ABORT undoes this statement's change if a constraint fails.
        return "UPDATE OR ABORT `telmetia_credentials` SET `telmetia_user_id` = ?,`jwtId` = ?,`jwtAccess` = ?,`integrationId` = ?,`badgeNumber` = ?,`payload` = ?,`expiration` = ? WHERE `telmetia_user_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TelmetiaMobileCredential entity) {
        final String _tmp_1 = __uuidConverter.uuidToString(entity.getTelmetiaUserId());
        if (_tmp_1 == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp_1);
        }
        if (entity.getJwtId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJwtId());
        }
        if (entity.getJwtAccess() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getJwtAccess());
        }
        if (entity.getIntegrationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIntegrationId());
        }
        statement.bindLong(5, entity.getBadgeNumber());
        if (entity.getPayload() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPayload());
        }
        final Long _tmp_7 = __dateConverter.dateToTimestamp(entity.getExpiration());
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_7);
        }
        final String _tmp_8 = __uuidConverter.uuidToString(entity.getTelmetiaUserId());
        if (_tmp_8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_8);
        }
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM telmetia_credentials WHERE telmetia_user_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM telmetia_credentials";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TelmetiaMobileCredential obj, final Continuation<? super Long> $completion) {
    // The true argument marks the call as transactional, so Room dispatches it on its transaction
    // context.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTelmetiaMobileCredential.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends TelmetiaMobileCredential> obj, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cast only narrows the wildcard type. All rows go in through one transaction, so an
          // exception part-way rolls back the rows already inserted from the list.
          final List<Long> _result = __insertionAdapterOfTelmetiaMobileCredential.insertAndReturnIdsList((List<TelmetiaMobileCredential>) obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final TelmetiaMobileCredential obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this one credential and its changed-row count is discarded,
          // so a missing row is not reported.
          __updateAdapterOfTelmetiaMobileCredential.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends TelmetiaMobileCredential> obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All updates in the list commit together; a credential with no stored row is skipped by
          // its UPDATE.
          __updateAdapterOfTelmetiaMobileCredential.handleMultiple((List<TelmetiaMobileCredential>) obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final TelmetiaMobileCredential obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with update, the count of removed rows is discarded, so deleting an absent
          // credential completes normally.
          __deletionAdapterOfTelmetiaMobileCredential.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends TelmetiaMobileCredential> obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes for the whole list commit together; ids that are not stored delete nothing.
          __deletionAdapterOfTelmetiaMobileCredential.handleMultiple((List<TelmetiaMobileCredential>) obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByUserId(final UUID userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before binding and released in the outer finally, so it
        // goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
        int _argIndex = 1;
        final String _tmp = __uuidConverter.uuidToString(userId);
        // If the converter returns null, NULL is bound and the == comparison matches no row, so
        // nothing is deleted.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByUserId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire and release pattern as deleteByUserId, with no arguments to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every credential but leaves the join and lock id tables as they are, so
            // their rows survive this call.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCredentialByUserId(final UUID userId,
      final Continuation<? super CredentialWithLockIds> $completion) {
    // The query is acquired and bound on the calling thread before the work is dispatched. It is
    // released in the callable's finally once the cursor has been read.
    final String _sql = "SELECT * FROM telmetia_credentials WHERE telmetia_user_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __uuidConverter.uuidToString(userId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CredentialWithLockIds>() {
      @Override
      @Nullable
      public CredentialWithLockIds call() throws Exception {
        // The credential read and the lock id read run in one transaction, so both see the same
        // state of the tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<CredentialWithLockIds> _rows = __readCredentialsWithLockIds(_cursor);
            // The user id is the primary key, so at most one row returns; an unknown id gives null
            // rather than an exception.
            final CredentialWithLockIds _result = _rows.isEmpty() ? null : _rows.get(0);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCredentialByUserIds(final List<UUID> userIds,
      final Continuation<? super List<CredentialWithLockIds>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per id. For three ids the query ends in IN (?,?,?), and the
    // ids bind at indexes 1 to 3.
    _stringBuilder.append("SELECT * FROM telmetia_credentials WHERE telmetia_user_id IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order. A repeated id takes its own placeholder, but the matching row
    // still comes back once.
    for (UUID _item : userIds) {
      final String _tmp = __uuidConverter.uuidToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CredentialWithLockIds>>() {
      @Override
      @NonNull
      public List<CredentialWithLockIds> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Results follow the cursor's row order; with no ORDER BY, SQLite does not tie that
            // order to the order of userIds.
            final List<CredentialWithLockIds> _result = __readCredentialsWithLockIds(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCredentialByDeviceId(final List<UUID> userIds,
      final Continuation<? super List<CredentialWithLockIds>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The values in userIds are compared with lock_id in the join table, so the result is every
    // credential linked to at least one of them. A credential linked to several is still returned
    // once, because the outer query only filters by IN.
    _stringBuilder.append("SELECT * FROM telmetia_credentials WHERE telmetia_user_id IN (SELECT telmetia_user_id FROM telmetia_credential_lock_id_ref WHERE lock_id IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The two closing brackets end both the placeholder list and the subquery.
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (UUID _item : userIds) {
      final String _tmp = __uuidConverter.uuidToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CredentialWithLockIds>>() {
      @Override
      @NonNull
      public List<CredentialWithLockIds> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<CredentialWithLockIds> _result = __readCredentialsWithLockIds(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter has to be registered on the database builder for this DAO, since it creates its
    // own.
    return Collections.emptyList();
  }

  /**
   * Reads every credential row of the cursor, then loads the lock ids of all of them in one query.
   */
  private List<CredentialWithLockIds> __readCredentialsWithLockIds(@NonNull final Cursor _cursor) {
    // Column indexes are looked up by name once; a missing column throws before any row is read.
    final int _cursorIndexOfTelmetiaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "telmetia_user_id");
    final int _cursorIndexOfJwtId = CursorUtil.getColumnIndexOrThrow(_cursor, "jwtId");
    final int _cursorIndexOfJwtAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "jwtAccess");
    final int _cursorIndexOfIntegrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationId");
    final int _cursorIndexOfBadgeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeNumber");
    final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
    final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
    // Keyed by the stored user id text. Filling each key with an empty list first means a
    // credential with no linked lock ids gets an empty list, not null.
    final ArrayMap<String, ArrayList<LockId>> _collectionLockIds = new ArrayMap<String, ArrayList<LockId>>();
    while (_cursor.moveToNext()) {
      final String _tmpKey = _cursor.getString(_cursorIndexOfTelmetiaUserId);
      // The containsKey check keeps a single list per user even if the cursor repeats an id.
      if (!_collectionLockIds.containsKey(_tmpKey)) {
        _collectionLockIds.put(_tmpKey, new ArrayList<LockId>());
      }
    }
    // Rewinds to before the first row, so the second loop starts at row one again.
    _cursor.moveToPosition(-1);
    __fetchRelationshiptelmetiaCredentialLockIdsAsaiHomebaseTelmetiaCacheModelEntityLockId(_collectionLockIds);
    // Sized by the cursor's row count, which equals the number of results.
    final List<CredentialWithLockIds> _result = new ArrayList<CredentialWithLockIds>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final UUID _tmpTelmetiaUserId = __uuidConverter.fromString(_cursor.isNull(_cursorIndexOfTelmetiaUserId) ? null : _cursor.getString(_cursorIndexOfTelmetiaUserId));
      // If the converter gives null for the stored user id, reading stops with
      // IllegalStateException instead of building a credential without a key.
      if (_tmpTelmetiaUserId == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
      }
      final String _tmpJwtId = _cursor.getString(_cursorIndexOfJwtId);
      final String _tmpJwtAccess = _cursor.getString(_cursorIndexOfJwtAccess);
      final String _tmpIntegrationId = _cursor.getString(_cursorIndexOfIntegrationId);
      final int _tmpBadgeNumber = _cursor.getInt(_cursorIndexOfBadgeNumber);
      final String _tmpPayload = _cursor.isNull(_cursorIndexOfPayload) ? null : _cursor.getString(_cursorIndexOfPayload);
      // A NULL expiration in the cursor is passed to the converter as null, and a null Date result
      // throws.
      final Date _tmpExpiration = __dateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfExpiration) ? null : _cursor.getLong(_cursorIndexOfExpiration));
      if (_tmpExpiration == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
      }
      final TelmetiaMobileCredential _tmpCredential = new TelmetiaMobileCredential(_tmpTelmetiaUserId, _tmpJwtId, _tmpJwtAccess, _tmpIntegrationId, _tmpBadgeNumber, _tmpPayload, _tmpExpiration);
      // Looked up with the same getString text used as the key in the first pass, so each
      // credential finds the list filled for it.
      final ArrayList<LockId> _tmpLockIdsCollection = _collectionLockIds.get(_cursor.getString(_cursorIndexOfTelmetiaUserId));
      _result.add(new CredentialWithLockIds(_tmpCredential, _tmpLockIdsCollection));
    }
    return _result;
  }

  private void __fetchRelationshiptelmetiaCredentialLockIdsAsaiHomebaseTelmetiaCacheModelEntityLockId(
      @NonNull final ArrayMap<String, ArrayList<LockId>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No credentials means no keys, and the lock id query is skipped.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above the bind-parameter limit, RelationUtil splits the map into smaller maps and passes
    // each back into this method, so every chunk's query stays within the limit. The true flag
    // marks the values as collections.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptelmetiaCredentialLockIdsAsaiHomebaseTelmetiaCacheModelEntityLockId(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The INNER JOIN keeps only link rows whose lock id exists in telmetia_credential_lock_ids.
    // Column 0 is the lock id and column 1 the owning user id, which the fixed indexes below rely
    // on.
    _stringBuilder.append("SELECT `telmetia_credential_lock_ids`.`lockId` AS `lockId`,_junction.`telmetia_user_id` FROM `telmetia_credential_lock_id_ref` AS _junction INNER JOIN `telmetia_credential_lock_ids` ON (_junction.`lock_id` = `telmetia_credential_lock_ids`.`lockId`) WHERE _junction.`telmetia_user_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The false argument means the cursor is not copied. It is read once here and closed in
    // finally, inside the caller's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.telmetia_user_id
      final int _itemKeyIndex = 1;
      final int _cursorIndexOfLockId = 0;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row for a user id that is not in the map gives null here and is skipped.
        final ArrayList<LockId> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UUID _tmpLockId = __uuidConverter.fromString(_cursor.isNull(_cursorIndexOfLockId) ? null : _cursor.getString(_cursorIndexOfLockId));
          if (_tmpLockId == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
          }
          // Each link row adds one LockId. The join table's composite key stops the same lock from
          // being added twice for one user.
          _tmpRelation.add(new LockId(_tmpLockId));
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
