/*
 * Turns the rows of a tag-filtered MediaData query, built by RingDao_Impl.getMediaByTags, into a
 * list of MediaData that keeps the cursor's order, which is highest rank first. Column indexes are
 * looked up by name once and reused for every row. The cursor and the statement are closed or
 * released in finally, so each instance serves a single call.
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

public final class MediaByTagsQuery implements Callable<List<MediaData>> {
    /**
     * This is the DAO whose database field the query reads from.
     */
    public final RingDao_Impl dao;

    public final RoomSQLiteQuery statement;

    public MediaByTagsQuery(final RingDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<MediaData> call() {
        final Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // getColumnIndexOrThrow throws if any of the six names is missing from the result, so
            // the query must select all of them.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfMediapath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediapath");
            final int _cursorIndexOfImagepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagepath");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
            // Capacity comes from the row count. With no matching rows the result is an empty
            // list.
            final ArrayList<MediaData> _result = new ArrayList<MediaData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each item is built from the six columns in constructor order. Example: the row
                // (3, "a", 30, "m", "i", 5) becomes MediaData(3, "a", 30, "m", "i", 5L).
                final MediaData _item = new MediaData(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfDuration), _cursor.getString(_cursorIndexOfMediapath), _cursor.getString(_cursorIndexOfImagepath), _cursor.getLong(_cursorIndexOfRank));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
