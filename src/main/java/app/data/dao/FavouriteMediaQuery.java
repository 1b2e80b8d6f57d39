/*
 * Runs a prepared MediaData query for FavouriteDao_Impl and turns every cursor row into a
 * MediaData, keeping the cursor's order. Column indexes are looked up by name once and then reused
 * for every row. The cursor and the statement serve a single call: both are closed or released
 * when call() ends, whether it returns or throws.
 */
package app.data.dao;

import android.database.Cursor;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class FavouriteMediaQuery implements Callable<List<MediaData>> {
  /**
   * Its __db field is the database that the query runs against.
   */
  public final FavouriteDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public FavouriteMediaQuery(FavouriteDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<MediaData> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks a column, so the SELECT must return all
      // six of these names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfMediapath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediapath");
      final int _cursorIndexOfImagepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagepath");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      // getCount() only sets the starting capacity of the list. An empty result gives an empty
      // list, never null.
      final List<MediaData> _result = new ArrayList<MediaData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpMediapath;
        _tmpMediapath = _cursor.getString(_cursorIndexOfMediapath);
        final String _tmpImagepath;
        _tmpImagepath = _cursor.getString(_cursorIndexOfImagepath);
        final long _tmpRank;
        // rank is read as a long, while id and duration are read as ints.
        _tmpRank = _cursor.getLong(_cursorIndexOfRank);
        _item = new MediaData(_tmpId,_tmpName,_tmpDuration,_tmpMediapath,_tmpImagepath,_tmpRank);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }
}
