/*
 * Stores and removes lock ids in the telmetia_credential_lock_ids table through Room, converting
 * each UUID to column text with a UuidConverter before binding. The suspending insert, update,
 * delete and deleteAll calls each wrap their work in a Callable that CoroutinesRoom.execute runs
 * inside a transaction. Each call commits only when it reaches setTransactionSuccessful and then
 * resumes the caller with the result.
 */
package ai.homebase.telmetia.cache.dao;

import ai.homebase.telmetia.cache.dao.converter.UuidConverter;
import ai.homebase.telmetia.cache.model.entity.LockId;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the telmetia_credential_lock_ids table. The lock id is stored as the text of the UUID.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LockIdDao_Impl implements LockIdDao {
  private final RoomDatabase __db;

  // Adapter for the INSERT OR IGNORE statement, shared by both insert overloads.
  private final EntityInsertionAdapter<LockId> __insertionAdapterOfLockId;

  // Converter that every bind uses to turn the lock UUID into text.
  private final UuidConverter __uuidConverter = new UuidConverter();

  private final EntityDeletionOrUpdateAdapter<LockId> __deletionAdapterOfLockId;

  private final EntityDeletionOrUpdateAdapter<LockId> __updateAdapterOfLockId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LockIdDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLockId = new EntityInsertionAdapter<LockId>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row that conflicts on lockId is skipped without an error, and its returned id is -1.
        return "INSERT OR IGNORE INTO `telmetia_credential_lock_ids` (`lockId`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LockId entity) {
        final String _tmp = __uuidConverter.uuidToString(entity.getLockId());
        // A null from the converter is bound as SQL NULL. Since `=` never matches NULL, such an
        // entity matches no row in a delete or an update.
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
      }
    };
    this.__deletionAdapterOfLockId = new EntityDeletionOrUpdateAdapter<LockId>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by lockId alone, the only column that any statement in this class touches.
        return "DELETE FROM `telmetia_credential_lock_ids` WHERE `lockId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LockId entity) {
        final String _tmp = __uuidConverter.uuidToString(entity.getLockId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfLockId = new EntityDeletionOrUpdateAdapter<LockId>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both parameters are bound from the same getLockId value, so for lock L the statement
        // sets lockId to L where lockId is L. The row is rewritten unchanged, and an update can
        // never change the id itself.
        return "UPDATE OR ABORT `telmetia_credential_lock_ids` SET `lockId` = ? WHERE `lockId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LockId entity) {
        final String _tmp = __uuidConverter.uuidToString(entity.getLockId());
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
    // Shared parameterless statement that empties the table, compiled once and reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM telmetia_credential_lock_ids";
        return _query;
      }
    };
  }

  // Suspending insert of one lock id that resolves to the row id, or to -1 if the insert was
  // skipped. An exception before the commit rolls it back.
  @Override
  public Object insert(final LockId obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLockId.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction and returns the ids in list order, with -1 for
  // skipped duplicates.
  @Override
  public Object insert(final List<? extends LockId> obj, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The unchecked cast only drops the wildcard; the list is only read.
          final List<Long> _result = __insertionAdapterOfLockId.insertAndReturnIdsList((List<LockId>) obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-row update that completes with Unit even when no row matched.
  @Override
  public Object update(final LockId obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLockId.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All updates share one transaction, so a failure leaves none of them applied.
  @Override
  public Object update(final List<? extends LockId> obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLockId.handleMultiple((List<LockId>) obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row for the given lock id; an absent row is not an error.
  @Override
  public Object delete(final LockId obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLockId.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every listed lock id inside one transaction.
  @Override
  public Object delete(final List<? extends LockId> obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLockId.handleMultiple((List<LockId>) obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes all rows in one transaction and completes with Unit.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is returned to Room even when the delete or the commit throws.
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

  // No converter classes are requested from Room, because UuidConverter is created directly in
  // this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
