/*
 * Implements CachedUserDao over the CachedUser table with Room. The constructor builds every write
 * statement once against the shared RoomDatabase: an insert adapter, a delete-by-entity adapter
 * and five shared statements that later calls borrow and hand back. Each write method asserts it
 * is not inside a suspending transaction, then runs its one statement inside its own transaction.
 * Reads map cursor rows to CachedUser by column name and turn userType text back into ActorType
 * through LegacyUserTypeConverter. getDefaultUser suspends through CoroutinesRoom, while getAll
 * and getById block the calling thread.
 */
package ai.homebase.auxiliary.model.dao;

import ai.homebase.auxiliary.enums.ActorType;
import ai.homebase.auxiliary.model.entity.CachedUser;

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
 * Room DAO for the deprecated CachedUser table, read only to move an old default user into
 * cached_user. userType goes through LegacyUserTypeConverter (the DAO's @TypeConverters).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedUserDao_Impl implements CachedUserDao {
  // Owns the connection and the transactions; every adapter and shared statement below is built on
  // this same database.
  private final RoomDatabase __db;

  // Reused across insert calls: the SQL is compiled once and the six columns are rebound for each
  // entity.
  private final EntityInsertionAdapter<CachedUser> __insertionAdapterOfCachedUser;

  // Only the id reaches the SQL, so the other fields of the entity passed to delete do not affect
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<CachedUser> __deletionAdapterOfCachedUser;

  // Each SharedSQLiteStatement lends one compiled statement at a time through acquire and takes it
  // back on release. Callers must release it in a finally block, even when execution throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDefaultUsers;

  private final SharedSQLiteStatement __preparedStmtOfResetCurrentUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUsersByType;

  public CachedUserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedUser = new EntityInsertionAdapter<CachedUser>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE turns a clash on a unique or primary key into a replacement of the
        // stored row, so inserting a user whose key already exists overwrites it instead of
        // failing. The column order here fixes bind indexes 1 to 6 below.
        return "INSERT OR REPLACE INTO `CachedUser` (`id`,`identifier`,`userType`,`userJson`,`currentUser`,`defaultUser`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedUser value) {
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getIdentifier());
        // Stores the enum name, so Resident is written as 'Resident'. A row inserted here
        // therefore never carries 'PRIMARY' and is not matched by getDefaultUser's filter.
        statement.bindString(3, LegacyUserTypeConverter.fromActorType(value.getUserType()));
        statement.bindString(4, value.getUserJson());
        // Both flags are stored as integers. The queries below treat 1 as set, and
        // resetCurrentUser writes 0.
        statement.bindLong(5, value.getCurrentUser());
        statement.bindLong(6, value.getDefaultUser());
      }
    };
    this.__deletionAdapterOfCachedUser = new EntityDeletionOrUpdateAdapter<CachedUser>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `CachedUser` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedUser value) {
        statement.bindString(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CachedUser";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CachedUser WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDefaultUsers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Backs deleteAllDefaultUsers. It removes only rows flagged defaultUser = 1 and leaves
        // rows holding 0 or any other value.
        final String _query = "DELETE FROM CachedUser WHERE defaultUser = 1";
        return _query;
      }
    };
    this.__preparedStmtOfResetCurrentUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row's currentUser becomes 0; nothing is deleted.
        final String _query = "Update CachedUser Set currentUser = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUsersByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both conditions must hold, so a non-default row of the given type survives
        // deleteUsersByType.
        final String _query = "DELETE FROM CachedUser WHERE userType = ? AND defaultUser = 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CachedUser entities) {
    // Room throws here when this blocking method is called inside a suspending (coroutine)
    // transaction. Every blocking method in this class opens with the same check.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedUser.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CachedUser cachedUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE. An id with no stored row deletes nothing
      // and raises no error.
      __deletionAdapterOfCachedUser.handle(cachedUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the outer try, so the outer finally always returns it to the shared
    // statement, even when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // An id that matches no row deletes nothing and returns normally.
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAllDefaultUsers() {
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
  public void resetCurrentUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCurrentUser.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfResetCurrentUser.release(_stmt);
    }
  }

  @Override
  public void deleteUsersByType(final ActorType actorType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUsersByType.acquire();
    int _argIndex = 1;
    // Matches on the enum name. Passing Resident deletes default rows stored as 'Resident' but not
    // legacy default rows stored as 'PRIMARY', even though those read back as Resident.
    _stmt.bindString(_argIndex, LegacyUserTypeConverter.fromActorType(actorType));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUsersByType.release(_stmt);
    }
  }

  // Returns the legacy default user, or null. CoroutinesRoom.execute with inTransaction false runs
  // the Callable on Room's query executor and suspends the caller until it finishes. The
  // cancellation signal lets cancelling the coroutine abort the running query.
  @Override
  public Object getDefaultUser(final Continuation<? super CachedUser> $completion) {
    // Compares against the raw text 'PRIMARY' in SQL, not through the converter. With no ORDER BY,
    // LIMIT 1 picks whichever matching row SQLite returns first when several match.
    final String _sql = "SELECT * FROM CachedUser WHERE defaultUser = 1 AND userType = 'PRIMARY' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedUser>() {
      @Override
      @Nullable
      public CachedUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, so the column order of SELECT *
          // does not matter. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfUserJson = CursorUtil.getColumnIndexOrThrow(_cursor, "userJson");
          final int _cursorIndexOfCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUser");
          final int _cursorIndexOfDefaultUser = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultUser");
          final CachedUser _result;
          if (_cursor.moveToFirst()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpIdentifier;
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
          final ActorType _tmpUserType;
          // After this the value is an ActorType, so callers cannot tell a legacy 'PRIMARY' row
          // from one stored as 'Resident'. Text that is neither 'PRIMARY' nor an ActorType name
          // makes valueOf throw IllegalArgumentException out of this call.
          _tmpUserType = LegacyUserTypeConverter.toActorType(_cursor.getString(_cursorIndexOfUserType));
          final String _tmpUserJson;
          _tmpUserJson = _cursor.getString(_cursorIndexOfUserJson);
          final int _tmpCurrentUser;
          _tmpCurrentUser = _cursor.getInt(_cursorIndexOfCurrentUser);
          final int _tmpDefaultUser;
          _tmpDefaultUser = _cursor.getInt(_cursorIndexOfDefaultUser);
            _result = new CachedUser(_tmpId,_tmpIdentifier,_tmpUserType,_tmpUserJson,_tmpCurrentUser,_tmpDefaultUser);
          } else {
            // No matching row gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Despite the name, this returns only rows with defaultUser = 1, or an empty list when none
  // match, and it blocks the calling thread.
  @Override
  public List<CachedUser> getAll() {
    final String _sql = "SELECT * FROM CachedUser WHERE defaultUser = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfUserJson = CursorUtil.getColumnIndexOrThrow(_cursor, "userJson");
      final int _cursorIndexOfCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUser");
      final int _cursorIndexOfDefaultUser = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultUser");
      final List<CachedUser> _result = new ArrayList<CachedUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CachedUser _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpIdentifier;
        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        final ActorType _tmpUserType;
        // Same conversion as in getDefaultUser: a 'PRIMARY' row arrives as Resident, and an
        // unknown type name throws and aborts the whole list.
        _tmpUserType = LegacyUserTypeConverter.toActorType(_cursor.getString(_cursorIndexOfUserType));
        final String _tmpUserJson;
        _tmpUserJson = _cursor.getString(_cursorIndexOfUserJson);
        final int _tmpCurrentUser;
        _tmpCurrentUser = _cursor.getInt(_cursorIndexOfCurrentUser);
        final int _tmpDefaultUser;
        _tmpDefaultUser = _cursor.getInt(_cursorIndexOfDefaultUser);
        _item = new CachedUser(_tmpId,_tmpIdentifier,_tmpUserType,_tmpUserJson,_tmpCurrentUser,_tmpDefaultUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CachedUser getById(final String id) {
    // Id in the SQL matches the id column because SQLite compares column names without regard to
    // case.
    final String _sql = "SELECT * FROM CachedUser WHERE Id = ?";
    // Acquires a pooled query with one argument slot, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfUserJson = CursorUtil.getColumnIndexOrThrow(_cursor, "userJson");
      final int _cursorIndexOfCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUser");
      final int _cursorIndexOfDefaultUser = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultUser");
      final CachedUser _result;
      if (_cursor.moveToFirst()) {
      final String _tmpId;
      _tmpId = _cursor.getString(_cursorIndexOfId);
      final String _tmpIdentifier;
      _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
      final ActorType _tmpUserType;
      _tmpUserType = LegacyUserTypeConverter.toActorType(_cursor.getString(_cursorIndexOfUserType));
      final String _tmpUserJson;
      _tmpUserJson = _cursor.getString(_cursorIndexOfUserJson);
      final int _tmpCurrentUser;
      _tmpCurrentUser = _cursor.getInt(_cursorIndexOfCurrentUser);
      final int _tmpDefaultUser;
      _tmpDefaultUser = _cursor.getInt(_cursorIndexOfDefaultUser);
        _result = new CachedUser(_tmpId,_tmpIdentifier,_tmpUserType,_tmpUserJson,_tmpCurrentUser,_tmpDefaultUser);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because LegacyUserTypeConverter is a Kotlin object whose @JvmStatic methods are called
  // statically, so Room needs no converter instance supplied to the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
