package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.FavouriteData;

import java.util.concurrent.Callable;

import w1.v_2;
import w1.x_2;

/**
 * Favourite reads go through b8.b_2.h with a CancellationSignal; writes go through b8.b_2.i.
 */
public final class FavouriteDao_Impl implements FavouriteDao {
  public final v_2 __db;

  public final FavouriteInsertAdapter __insertionAdapterOfFavouriteData;

  public final FavouriteDeleteAdapter __deletionAdapterOfFavouriteData;

  public FavouriteDao_Impl(v_2 __db) {
    this.__db = __db;
    w8.k_2.f(__db, "database");
    this.__insertionAdapterOfFavouriteData = new FavouriteInsertAdapter(__db);
    new FavouriteVoInsertAdapter(__db);
    this.__deletionAdapterOfFavouriteData = new FavouriteDeleteAdapter(__db);
    new FavouriteVoDeleteQuery(__db);
  }

  @Override
  public Object getFavouriteMedia(FavouriteMediaContinuation $completion) {
    // Favourites whose fid has no MediaData row are left out. There is no ORDER BY, so row order
    // is not fixed.
    final String _sql = "SELECT * FROM MediaData where id IN (select fid from FavouriteData)";
    final x_2 _statement = x_2.i(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b8.b_2.h(__db, _cancellationSignal, new FavouriteMediaQuery(this, _statement),
        $completion);
  }

  @Override
  public Object findFavouriteId(int favouriteId, o8.d_2<? super Integer> $completion) {
    // IN with one parameter matches like equality. A non-null result therefore always equals
    // favouriteId.
    final String _sql = "SELECT fid FROM FavouriteData WHERE fid IN (?) limit 1";
    final x_2 _statement = x_2.i(1, _sql);
    final int _argIndex = 1;
    _statement.R(_argIndex, favouriteId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b8.b_2.h(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = y1.b_2.b(__db, _statement);
        try {
          final Integer _result;
          // Both no matching row and a NULL fid give null.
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
          // Both cleanup calls run even when reading the cursor throws.
          _cursor.close();
          _statement.j();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertFavourite(final FavouriteData favouriteData,
      o8.d_2<? super k8.l_2> $completion) {
    return b8.b_2.i(__db, new Callable<k8.l_2>() {
      @Override
      public k8.l_2 call() throws Exception {
        __db.c();
        try {
          // INSERT OR REPLACE means adding a fid that is already stored does not fail.
          __insertionAdapterOfFavouriteData.e(favouriteData);
          // n() is reached only when the insert did not throw; j() always runs.
          __db.n();
          return k8.l_2.a;
        } finally {
          __db.j();
        }
      }
    }, $completion);
  }


  @Override
  public Object deleteFavourite(final FavouriteData favouriteData,
      o8.d_2<? super k8.l_2> $completion) {
    return b8.b_2.i(__db, new Callable<k8.l_2>() {
      @Override
      public k8.l_2 call() throws Exception {
        __db.c();
        try {
          // The acquired statement is handed back through c() in the inner finally, before the
          // outer j().
          final a2.g_2 _stmt = __deletionAdapterOfFavouriteData.a();
          try {
            __deletionAdapterOfFavouriteData.d(_stmt, favouriteData);
            // A fid that is not stored deletes nothing and does not throw.
            _stmt.v();
          } finally {
            __deletionAdapterOfFavouriteData.c(_stmt);
          }
          __db.n();
          return k8.l_2.a;
        } finally {
          __db.j();
        }
      }
    }, $completion);
  }
}
