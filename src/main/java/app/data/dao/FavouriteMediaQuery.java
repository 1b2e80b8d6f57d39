package app.data.dao;

import android.database.Cursor;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import w1.x_2;

/**
 * Maps every row from the statement into a MediaData. An empty result gives an empty list, never
 * null.
 */
public final class FavouriteMediaQuery implements Callable<List<MediaData>> {
  public final FavouriteDao_Impl dao;

  public final x_2 statement;

  public FavouriteMediaQuery(FavouriteDao_Impl dao, x_2 statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<MediaData> call() throws Exception {
    final Cursor _cursor = y1.b_2.b(dao.__db, statement);
    try {
      // Indexes are looked up by name once, before the loop. This keeps the mapping independent of
      // the column order that SELECT * produces.
      final int _cursorIndexOfId = y1.a_2.a(_cursor, "id");
      final int _cursorIndexOfName = y1.a_2.a(_cursor, "name");
      final int _cursorIndexOfDuration = y1.a_2.a(_cursor, "duration");
      final int _cursorIndexOfMediapath = y1.a_2.a(_cursor, "mediapath");
      final int _cursorIndexOfImagepath = y1.a_2.a(_cursor, "imagepath");
      final int _cursorIndexOfRank = y1.a_2.a(_cursor, "rank");
      // getCount only sets the initial capacity.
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
      // Cleanup runs whether or not mapping a row throws.
      _cursor.close();
      statement.j();
    }
  }
}
