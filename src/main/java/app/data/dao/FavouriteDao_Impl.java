/*
 * Implements the favourites DAO on a Room database. A favourite is stored as an fid row in
 * FavouriteData, and the favourites lookup joins those ids to MediaData. Each method returns the
 * result of CoroutinesRoom.execute, which runs a callable and resumes $completion. Reads pass
 * false and a fresh CancellationSignal; writes pass true and do their work inside their own
 * begin/end transaction. Each read statement is acquired per call and released by the callable
 * that consumes it.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.FavouriteData;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Favourite reads go through CoroutinesRoom.execute with a CancellationSignal; writes go through it in a
 * transaction.
 */
public final class FavouriteDao_Impl implements FavouriteDao {
  /**
   * This is the database that every adapter and query in this class runs against.
   */
  public final RoomDatabase __db;

  /**
   * Writes one FavouriteData and replaces any existing row with the same fid.
   */
  public final FavouriteInsertAdapter __insertionAdapterOfFavouriteData;

  /**
   * Deletes a row using its fid alone.
   */
  public final FavouriteDeleteAdapter __deletionAdapterOfFavouriteData;

  public FavouriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // checkNotNullParameter throws on null, so a null database fails construction before any
    // adapter is built.
    Intrinsics.checkNotNullParameter(__db, "database");
    this.__insertionAdapterOfFavouriteData = new FavouriteInsertAdapter(__db);
    new FavouriteVoInsertAdapter(__db);
    this.__deletionAdapterOfFavouriteData = new FavouriteDeleteAdapter(__db);
    new FavouriteVoDeleteQuery(__db);
  }

  @Override
  public Object getFavouriteMedia(Continuation<? super List<MediaData>> $completion) {
    // Returns the MediaData rows whose id appears as an fid. The query has no ORDER BY, so the
    // order of the rows is not fixed.
    final String _sql = "SELECT * FROM MediaData where id IN (select fid from FavouriteData)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // FavouriteMediaQuery closes the cursor and releases _statement when it finishes, so
    // _statement must not be used again after this call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FavouriteMediaQuery(this, _statement),
        $completion);
  }

  @Override
  public Object findFavouriteId(int favouriteId, Continuation<? super Integer> $completion) {
    // IN (?) with a single bound value matches exactly as fid = ? would, and limit 1 keeps at most
    // one row.
    final String _sql = "SELECT fid FROM FavouriteData WHERE fid IN (?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final int _argIndex = 1;
    _statement.bindLong(_argIndex, favouriteId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The result is null when no row has this fid or when the stored fid is NULL; otherwise
          // it equals favouriteId. Example: with fid 7 stored, favouriteId 7 gives 7 and
          // favouriteId 8 gives null.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement is released here, so this callable can only run once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertFavourite(final FavouriteData favouriteData,
      Continuation<? super Unit> $completion) {
    // true is the inTransaction flag of CoroutinesRoom.execute; the callable also opens its own
    // transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavouriteData.insert(favouriteData);
          // setTransactionSuccessful() is reached only when the insert did not throw; endTransaction() always runs.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }


  @Override
  public Object deleteFavourite(final FavouriteData favouriteData,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The acquired statement is handed back through release() in the inner finally, before the
          // outer endTransaction().
          final SupportSQLiteStatement _stmt = __deletionAdapterOfFavouriteData.acquire();
          try {
            __deletionAdapterOfFavouriteData.bind(_stmt, favouriteData);
            // Deletes the row with a matching fid. When no row matches, nothing changes and
            // nothing is thrown, so setTransactionSuccessful() still runs.
            _stmt.executeUpdateDelete();
          } finally {
            __deletionAdapterOfFavouriteData.release(_stmt);
          }
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
