/*
 * Maps CredentialLockIdRef rows, each a user id paired with a lock id, to and from SQLite through
 * Room. The shared UuidConverter turns each UUID into text before binding and turns the text back
 * into a UUID when reading. The suspending insert, update, delete and deleteAll calls each pass a
 * Callable to CoroutinesRoom.execute, which runs it in a database transaction and resumes the
 * caller's continuation with the result. The two lookups are blocking instead: each reads a cursor
 * row by row into new entities and throws if either id comes back null.
 */
package ai.homebase.telmetia.cache.dao;

import ai.homebase.telmetia.cache.dao.converter.UuidConverter;
import ai.homebase.telmetia.cache.model.entity.ref.CredentialLockIdRef;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the telmetia_credential_lock_id_ref table, keyed by the (telmetia_user_id, lock_id) pair. Both ids are
 * stored as the text of the UUID.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CredentialLockIdRefDao_Impl implements CredentialLockIdRefDao {
  // Database that every adapter, shared statement and query in this DAO runs against.
  private final RoomDatabase __db;

  // Binds an entity into the INSERT OR IGNORE statement and is reused by both insert overloads.
  private final EntityInsertionAdapter<CredentialLockIdRef> __insertionAdapterOfCredentialLockIdRef;

  // One converter instance serves every bind and every read, turning a UUID into column text and
  // column text back into a UUID.
  private final UuidConverter __uuidConverter = new UuidConverter();

  // Deletes the row that matches both ids of the given entity.
  private final EntityDeletionOrUpdateAdapter<CredentialLockIdRef> __deletionAdapterOfCredentialLockIdRef;

  // Update adapter; its bind below shows why an update can never move a row to different ids.
  private final EntityDeletionOrUpdateAdapter<CredentialLockIdRef> __updateAdapterOfCredentialLockIdRef;

  // Reusable statement that deletes every row; deleteAll acquires and releases it around each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CredentialLockIdRefDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCredentialLockIdRef = new EntityInsertionAdapter<CredentialLockIdRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // When a row with the same key already exists, SQLite skips the insert instead of raising
        // an error, and the returned id for that entity is -1.
        return "INSERT OR IGNORE INTO `telmetia_credential_lock_id_ref` (`telmetia_user_id`,`lock_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CredentialLockIdRef entity) {
        final String _tmp = __uuidConverter.uuidToString(entity.getUserId());
        // A null from the converter is bound as SQL NULL rather than a string. Parameter 1 is the
        // user id and parameter 2 the lock id, matching the order of the column list.
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = __uuidConverter.uuidToString(entity.getLockId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfCredentialLockIdRef = new EntityDeletionOrUpdateAdapter<CredentialLockIdRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Because `=` never matches NULL in SQL, an entity whose id converts to null deletes
        // nothing.
        return "DELETE FROM `telmetia_credential_lock_id_ref` WHERE `telmetia_user_id` = ? AND `lock_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CredentialLockIdRef entity) {
        final String _tmp = __uuidConverter.uuidToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = __uuidConverter.uuidToString(entity.getLockId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfCredentialLockIdRef = new EntityDeletionOrUpdateAdapter<CredentialLockIdRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET and WHERE are bound from the same two getters, so an entity (U, L) binds U, L, U, L.
        // The row keyed by (U, L) is rewritten with its own values, and if no such row exists
        // nothing changes. OR ABORT makes a constraint conflict fail the statement.
        return "UPDATE OR ABORT `telmetia_credential_lock_id_ref` SET `telmetia_user_id` = ?,`lock_id` = ? WHERE `telmetia_user_id` = ? AND `lock_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CredentialLockIdRef entity) {
        final String _tmp = __uuidConverter.uuidToString(entity.getUserId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = __uuidConverter.uuidToString(entity.getLockId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = __uuidConverter.uuidToString(entity.getUserId());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = __uuidConverter.uuidToString(entity.getLockId());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
      }
    };
    // Single parameterless statement that empties the table; SharedSQLiteStatement lets calls
    // reuse one compiled statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM telmetia_credential_lock_id_ref";
        return _query;
      }
    };
  }

  // Suspending insert of one ref that resolves to the new row id, or to -1 when the conflict
  // clause skipped it. The Object return is the Kotlin suspend form: it carries either the result
  // or a suspension marker.
  @Override
  public Object insert(final CredentialLockIdRef obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // An exception thrown before setTransactionSuccessful leaves the transaction unmarked, so
        // endTransaction in the finally block rolls the insert back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCredentialLockIdRef.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts every ref in one transaction and resolves to one id per element in list order, with -1
  // for skipped duplicates. An exception partway through rolls all of them back.
  @Override
  public Object insert(final List<? extends CredentialLockIdRef> obj, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The unchecked cast only narrows the wildcard; the list is read, never written.
          final List<Long> _result = __insertionAdapterOfCredentialLockIdRef.insertAndReturnIdsList((List<CredentialLockIdRef>) obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending single-row update that completes with Unit whether or not a row matched.
  @Override
  public Object update(final CredentialLockIdRef obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCredentialLockIdRef.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs every update in the list inside one transaction, so either all of them commit or none do.
  @Override
  public Object update(final List<? extends CredentialLockIdRef> obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCredentialLockIdRef.handleMultiple((List<CredentialLockIdRef>) obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row matching both ids of the given ref; a missing row is not an error.
  @Override
  public Object delete(final CredentialLockIdRef obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCredentialLockIdRef.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes each ref in the list inside one shared transaction.
  @Override
  public Object delete(final List<? extends CredentialLockIdRef> obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCredentialLockIdRef.handleMultiple((List<CredentialLockIdRef>) obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking, non-suspending read of every ref for one user; returns an empty list when none
  // match.
  @Override
  public List<CredentialLockIdRef> getAllByUserId(final UUID userId) {
    final String _sql = "SELECT * FROM telmetia_credential_lock_id_ref WHERE telmetia_user_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __uuidConverter.uuidToString(userId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Fails fast when called from inside a suspending Room transaction, where this blocking query
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and the lookup throws if the
      // result lacks either column.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "telmetia_user_id");
      final int _cursorIndexOfLockId = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_id");
      // The list is pre-sized to the row count and stays empty when the cursor has no rows.
      final List<CredentialLockIdRef> _result = new ArrayList<CredentialLockIdRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CredentialLockIdRef _item;
        final UUID _tmpUserId;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUserId);
        }
        // A null from the converter aborts the whole read with IllegalStateException rather than
        // returning a partial list, because the entity needs both ids.
        final UUID _tmp_2 = __uuidConverter.fromString(_tmp_1);
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
        } else {
          _tmpUserId = _tmp_2;
        }
        final UUID _tmpLockId;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLockId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLockId);
        }
        final UUID _tmp_4 = __uuidConverter.fromString(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
        } else {
          _tmpLockId = _tmp_4;
        }
        _item = new CredentialLockIdRef(_tmpUserId, _tmpLockId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to Room's pool even when a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same read as getAllByUserId but filtered on lock_id, so it returns every user paired with the
  // given lock.
  @Override
  public List<CredentialLockIdRef> getAllByDeviceId(final UUID lockId) {
    final String _sql = "SELECT * FROM telmetia_credential_lock_id_ref WHERE lock_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __uuidConverter.uuidToString(lockId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "telmetia_user_id");
      final int _cursorIndexOfLockId = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_id");
      final List<CredentialLockIdRef> _result = new ArrayList<CredentialLockIdRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CredentialLockIdRef _item;
        final UUID _tmpUserId;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUserId);
        }
        final UUID _tmp_2 = __uuidConverter.fromString(_tmp_1);
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
        } else {
          _tmpUserId = _tmp_2;
        }
        final UUID _tmpLockId;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLockId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLockId);
        }
        final UUID _tmp_4 = __uuidConverter.fromString(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
        } else {
          _tmpLockId = _tmp_4;
        }
        _item = new CredentialLockIdRef(_tmpUserId, _tmpLockId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empties the table in one transaction and completes with Unit.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired outside the transaction. The outer finally releases it
        // even if the delete or the commit throws, so later deleteAll calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Names no type-converter classes for Room to supply, because the UuidConverter is created
  // directly in this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
