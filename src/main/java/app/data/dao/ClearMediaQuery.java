/*
 * Supplies the fixed SQL that deletes every MediaData row, as one statement that callers reuse
 * through acquire() and release().
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearMediaQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM MediaData";
        return _query;
    }

    public ClearMediaQuery(final RoomDatabase database) {
        super(database);
    }
}
