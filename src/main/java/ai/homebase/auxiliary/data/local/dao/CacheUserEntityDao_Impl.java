/*
 * Maps CacheUserEntity rows in the cached_user table to and from SQLite through Room. Writes go
 * through an insertion adapter that replaces on conflict, a deletion adapter keyed by id, and
 * shared prepared statements. Each statement is acquired, bound, run inside a transaction and
 * released. Reads build a fresh RoomSQLiteQuery per call, read every column by name and rebuild
 * entities. All methods but deleteAllDefaultUsers are suspend functions run by CoroutinesRoom;
 * that one runs on the calling thread. Actor type goes through two switch helpers that throw on a
 * value they don't list.
 */
package ai.homebase.auxiliary.data.local.dao;

import ai.homebase.auxiliary.data.local.model.CacheUserEntity;
import ai.homebase.auxiliary.domain.enums.ActorType;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the cached_user table. actorType is stored as the text of the enum constant's name;
 * the two flags as 1 or 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheUserEntityDao_Impl implements CacheUserEntityDao {
  // The database every adapter and statement is tied to; every transaction below is begun and
  // ended on it.
  private final RoomDatabase __db;

  // Used only by insert; INSERT OR REPLACE means an entity that conflicts on a key overwrites the
  // stored row instead of failing.
  private final EntityInsertionAdapter<CacheUserEntity> __insertionAdapterOfCacheUserEntity;

  // Used only by delete; it matches on id alone.
  private final EntityDeletionOrUpdateAdapter<CacheUserEntity> __deletionAdapterOfCacheUserEntity;

  // A SharedSQLiteStatement compiles its SQL once and hands it out again; each method must
  // acquire() it and release() it in a finally block, as the methods below do.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDefaultUsers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUsersByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Paired with the statement below, this lets a caller clear the current flag and then set it on
  // one id, as two separate calls.
  private final SharedSQLiteStatement __preparedStmtOfResetCurrentUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentUser;

  // Adapters and statements are only built here; none of their SQL is compiled until first use.
  public CacheUserEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheUserEntity = new EntityInsertionAdapter<CacheUserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the index each value gets in bind(); adding a column means
        // changing both places together.
        return "INSERT OR REPLACE INTO `cached_user` (`id`,`username`,`actorType`,`accessToken`,`refreshToken`,`isDefaultUser`,`isCurrentUser`,`userJson`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CacheUserEntity value) {
        // bindString is used without a null check, so the id, username, tokens and userJson are
        // each expected to be non-null.
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getUsername());
        statement.bindString(3, __ActorType_enumToString(value.getActorType()));
        statement.bindString(4, value.getAccessToken());
        statement.bindString(5, value.getRefreshToken());
        // Booleans are stored as 1 or 0; for example, a default user that is not current binds 1
        // at index 6 and 0 at index 7.
        final int _tmpIsDefaultUser = value.isDefaultUser() ? 1 : 0;
        statement.bindLong(6, _tmpIsDefaultUser);
        final int _tmpIsCurrentUser = value.isCurrentUser() ? 1 : 0;
        statement.bindLong(7, _tmpIsCurrentUser);
        statement.bindString(8, value.getUserJson());
      }
    };
    this.__deletionAdapterOfCacheUserEntity = new EntityDeletionOrUpdateAdapter<CacheUserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id of the passed entity is used; its other fields are ignored.
        return "DELETE FROM `cached_user` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CacheUserEntity value) {
        statement.bindString(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM cached_user";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDefaultUsers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row flagged as default in one statement, however many there are.
        final String _query = "DELETE FROM cached_user where isDefaultUser = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUsersByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder takes the text form of an ActorType, bound in deleteUsersByType.
        final String _query = "DELETE FROM cached_user WHERE actorType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM cached_user WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCurrentUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Touches only rows now flagged; if none are, the update changes nothing.
        final String _query = "UPDATE cached_user SET isCurrentUser = 0 WHERE isCurrentUser = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCurrentUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets the flag on the given id only; it does not clear the flag on other rows, which
        // resetCurrentUser does.
        final String _query = "UPDATE cached_user SET isCurrentUser = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Takes one entity despite the parameter name; a list would need a different method.
  @Override
  public Object insert(final CacheUserEntity entities, final Continuation<? super Unit> $completion) {
    // Passing true makes CoroutinesRoom run the callable as a transaction on Room's transaction
    // executor, off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // endTransaction in the finally block rolls back unless setTransactionSuccessful was
        // reached, so a throw from bind or insert leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCacheUserEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final CacheUserEntity cachedUser, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() returns the number of rows deleted, which is dropped here; an entity with no
          // matching row is not an error.
          __deletionAdapterOfCacheUserEntity.handle(cachedUser);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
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
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared slot even if the delete throws.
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

  @Override
  public void deleteAllDefaultUsers() {
    // Throws if called inside a suspending transaction, because this blocking call runs on the
    // caller's thread rather than that transaction's thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDefaultUsers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDefaultUsers.release(_stmt);
    }
  }

  @Override
  public Object deleteUsersByType(final ActorType actorType, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUsersByType.acquire();
        int _argIndex = 1;
        // The enum is bound by its constant's name, so ActorType.Staff deletes the rows whose
        // actorType is Staff.
        _stmt.bindString(_argIndex, __ActorType_enumToString(actorType));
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
          __preparedStmtOfDeleteUsersByType.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // An id with no row changes nothing and raises no error.
        _stmt.bindString(_argIndex, id);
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
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object resetCurrentUser(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetCurrentUser.acquire();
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
          __preparedStmtOfResetCurrentUser.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCurrentUser(final String userId, final boolean isCurrentUser, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentUser.acquire();
        int _argIndex = 1;
        // For example, updateCurrentUser("u1", true) binds 1 at index 1 and "u1" at index 2, so
        // the statement runs as SET isCurrentUser = 1 WHERE id = 'u1'.
        final int _tmp = isCurrentUser ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, userId);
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
          __preparedStmtOfUpdateCurrentUser.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads the whole table; the list order is whatever SQLite returns, because the query has no
  // ORDER BY.
  @Override
  public Object getAll(final Continuation<? super List<CacheUserEntity>> $completion) {
    final String _sql = "SELECT * FROM cached_user";
    // The query comes from Room's shared pool and is returned by release() in the finally block
    // below, so it is used only by this one call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs a plain read outside any transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CacheUserEntity>>() {
      @Override
      @NonNull
      public List<CacheUserEntity> call() throws Exception {
        // Passing false reads straight from the cursor without first copying the rows into memory;
        // the cursor is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a renamed or missing column throws
          // IllegalArgumentException here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfActorType = CursorUtil.getColumnIndexOrThrow(_cursor, "actorType");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfIsDefaultUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultUser");
          final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
          final int _cursorIndexOfUserJson = CursorUtil.getColumnIndexOrThrow(_cursor, "userJson");
          // Presized to the row count; an empty table gives an empty list, not null.
          final List<CacheUserEntity> _result = new ArrayList<CacheUserEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CacheUserEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final ActorType _tmpActorType;
            // A stored actorType that matches no constant makes the whole call throw, not just
            // skip that row.
            _tmpActorType = __ActorType_stringToEnum(_cursor.getString(_cursorIndexOfActorType));
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            final boolean _tmpIsDefaultUser;
            final int _tmp_isDefaultUser;
            _tmp_isDefaultUser = _cursor.getInt(_cursorIndexOfIsDefaultUser);
            // Any non-zero value reads as true; only 0 reads as false.
            _tmpIsDefaultUser = _tmp_isDefaultUser != 0;
            final boolean _tmpIsCurrentUser;
            final int _tmp_isCurrentUser;
            _tmp_isCurrentUser = _cursor.getInt(_cursorIndexOfIsCurrentUser);
            _tmpIsCurrentUser = _tmp_isCurrentUser != 0;
            final String _tmpUserJson;
            _tmpUserJson = _cursor.getString(_cursorIndexOfUserJson);
            _item = new CacheUserEntity(_tmpId,_tmpUsername,_tmpActorType,_tmpAccessToken,_tmpRefreshToken,_tmpIsDefaultUser,_tmpIsCurrentUser,_tmpUserJson);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the query to the pool; it comes after close so the cursor is done
          // with it first.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final String userId, final Continuation<? super CacheUserEntity> $completion) {
    // LIMIT 1 plus moveToFirst gives at most one entity; an unknown id gives null.
    final String _sql = "SELECT * FROM cached_user WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound on the calling thread before the callable is scheduled.
    _statement.bindString(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CacheUserEntity>() {
      @Override
      @Nullable
      public CacheUserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfActorType = CursorUtil.getColumnIndexOrThrow(_cursor, "actorType");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfIsDefaultUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultUser");
          final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
          final int _cursorIndexOfUserJson = CursorUtil.getColumnIndexOrThrow(_cursor, "userJson");
          final CacheUserEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch.
          if (_cursor.moveToFirst()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpUsername;
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          final ActorType _tmpActorType;
          _tmpActorType = __ActorType_stringToEnum(_cursor.getString(_cursorIndexOfActorType));
          final String _tmpAccessToken;
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
          final String _tmpRefreshToken;
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
          final boolean _tmpIsDefaultUser;
          final int _tmp_isDefaultUser;
          _tmp_isDefaultUser = _cursor.getInt(_cursorIndexOfIsDefaultUser);
          _tmpIsDefaultUser = _tmp_isDefaultUser != 0;
          final boolean _tmpIsCurrentUser;
          final int _tmp_isCurrentUser;
          _tmp_isCurrentUser = _cursor.getInt(_cursorIndexOfIsCurrentUser);
          _tmpIsCurrentUser = _tmp_isCurrentUser != 0;
          final String _tmpUserJson;
          _tmpUserJson = _cursor.getString(_cursorIndexOfUserJson);
            _result = new CacheUserEntity(_tmpId,_tmpUsername,_tmpActorType,_tmpAccessToken,_tmpRefreshToken,_tmpIsDefaultUser,_tmpIsCurrentUser,_tmpUserJson);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDefaultUser(final Continuation<? super CacheUserEntity> $completion) {
    // If several rows have isDefaultUser = 1, this query has no ORDER BY, so which one comes back
    // is up to SQLite.
    final String _sql = "SELECT * FROM cached_user WHERE isDefaultUser = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CacheUserEntity>() {
      @Override
      @Nullable
      public CacheUserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfActorType = CursorUtil.getColumnIndexOrThrow(_cursor, "actorType");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfIsDefaultUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultUser");
          final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
          final int _cursorIndexOfUserJson = CursorUtil.getColumnIndexOrThrow(_cursor, "userJson");
          final CacheUserEntity _result;
          if (_cursor.moveToFirst()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpUsername;
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          final ActorType _tmpActorType;
          _tmpActorType = __ActorType_stringToEnum(_cursor.getString(_cursorIndexOfActorType));
          final String _tmpAccessToken;
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
          final String _tmpRefreshToken;
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
          final boolean _tmpIsDefaultUser;
          final int _tmp_isDefaultUser;
          _tmp_isDefaultUser = _cursor.getInt(_cursorIndexOfIsDefaultUser);
          _tmpIsDefaultUser = _tmp_isDefaultUser != 0;
          final boolean _tmpIsCurrentUser;
          final int _tmp_isCurrentUser;
          _tmp_isCurrentUser = _cursor.getInt(_cursorIndexOfIsCurrentUser);
          _tmpIsCurrentUser = _tmp_isCurrentUser != 0;
          final String _tmpUserJson;
          _tmpUserJson = _cursor.getString(_cursorIndexOfUserJson);
            _result = new CacheUserEntity(_tmpId,_tmpUsername,_tmpActorType,_tmpAccessToken,_tmpRefreshToken,_tmpIsDefaultUser,_tmpIsCurrentUser,_tmpUserJson);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCurrentUser(final Continuation<? super CacheUserEntity> $completion) {
    // The same rule applies as for the default user: if more than one row is flagged, the row
    // returned is not fixed by this query.
    final String _sql = "SELECT * FROM cached_user WHERE isCurrentUser = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CacheUserEntity>() {
      @Override
      @Nullable
      public CacheUserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfActorType = CursorUtil.getColumnIndexOrThrow(_cursor, "actorType");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfIsDefaultUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultUser");
          final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
          final int _cursorIndexOfUserJson = CursorUtil.getColumnIndexOrThrow(_cursor, "userJson");
          final CacheUserEntity _result;
          // With no flagged row the cursor is empty and the result is null.
          if (_cursor.moveToFirst()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpUsername;
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          final ActorType _tmpActorType;
          _tmpActorType = __ActorType_stringToEnum(_cursor.getString(_cursorIndexOfActorType));
          final String _tmpAccessToken;
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
          final String _tmpRefreshToken;
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
          final boolean _tmpIsDefaultUser;
          final int _tmp_isDefaultUser;
          _tmp_isDefaultUser = _cursor.getInt(_cursorIndexOfIsDefaultUser);
          _tmpIsDefaultUser = _tmp_isDefaultUser != 0;
          final boolean _tmpIsCurrentUser;
          final int _tmp_isCurrentUser;
          _tmp_isCurrentUser = _cursor.getInt(_cursorIndexOfIsCurrentUser);
          _tmpIsCurrentUser = _tmp_isCurrentUser != 0;
          final String _tmpUserJson;
          _tmpUserJson = _cursor.getString(_cursorIndexOfUserJson);
            _result = new CacheUserEntity(_tmpId,_tmpUsername,_tmpActorType,_tmpAccessToken,_tmpRefreshToken,_tmpIsDefaultUser,_tmpIsCurrentUser,_tmpUserJson);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the enum is handled by the two private helpers below.
    return Collections.emptyList();
  }

  // Turns a constant into its stored text; a constant missing from this switch reaches the default
  // and throws, and a null value throws NullPointerException at the switch.
  private String __ActorType_enumToString(@NonNull final ActorType _value) {
    switch (_value) {
      case Resident: return "Resident";
      case Admin: return "Admin";
      case Staff: return "Staff";
      case Visitor: return "Visitor";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the helper above; matching is exact and case-sensitive, so "admin" throws
  // IllegalArgumentException, and a null column value throws NullPointerException at the switch.
  private ActorType __ActorType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Resident": return ActorType.Resident;
      case "Admin": return ActorType.Admin;
      case "Staff": return ActorType.Staff;
      case "Visitor": return ActorType.Visitor;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
