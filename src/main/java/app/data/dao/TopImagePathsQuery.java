/*
 * Reads column 0 of each row of the top-image query from RingDao_Impl.getTopImagePaths into a list
 * of strings, so the list holds at most eight paths, highest rank first. The cursor is closed and
 * the statement released in finally, so each instance serves one call.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class TopImagePathsQuery implements Callable<List<String>> {
    /**
     * This is the DAO whose database the query runs against.
     */
    public final RingDao_Impl dao;

    public final RoomSQLiteQuery statement;

    public TopImagePathsQuery(final RingDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<String> call() {
        final Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // An empty MediaData table gives an empty list.
            final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Column 0 is the only selected column, imagepath. A NULL path gives a null entry.
                final String _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
