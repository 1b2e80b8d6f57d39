package app.data.dao;

import android.database.Cursor;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import w1.x_2;

/**
 * Maps tag-matched rows into MediaData, keeping the highest-rank-first order of the query.
 */
public final class MediaByTagsQuery implements Callable<List<MediaData>> {
    public final RingDao_Impl dao;

    public final x_2 statement;

    public MediaByTagsQuery(final RingDao_Impl dao, final x_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<MediaData> call() {
        final Cursor _cursor = y1.b_2.b(this.dao.database, this.statement);
        try {
            // Columns are found by name, so the order of columns in SELECT * does not matter.
            final int _cursorIndexOfId = y1.a_2.a(_cursor, "id");
            final int _cursorIndexOfName = y1.a_2.a(_cursor, "name");
            final int _cursorIndexOfDuration = y1.a_2.a(_cursor, "duration");
            final int _cursorIndexOfMediapath = y1.a_2.a(_cursor, "mediapath");
            final int _cursorIndexOfImagepath = y1.a_2.a(_cursor, "imagepath");
            final int _cursorIndexOfRank = y1.a_2.a(_cursor, "rank");
            final ArrayList<MediaData> _result = new ArrayList<MediaData>(_cursor.getCount());
            // Each media appears at most once, even if several of its tags match, because the
            // outer query filters with IN.
            while (_cursor.moveToNext()) {
                final MediaData _item = new MediaData(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfDuration), _cursor.getString(_cursorIndexOfMediapath), _cursor.getString(_cursorIndexOfImagepath), _cursor.getLong(_cursorIndexOfRank));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and statement cleanup runs even when a row fails to map.
            _cursor.close();
            this.statement.j();
        }
    }
}
