/*
 * Supplies the fixed SQL that deletes every TagData row, as one statement that callers reuse
 * through acquire() and release().
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearTagsQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM TagData";
        return _query;
    }

    public ClearTagsQuery(final RoomDatabase database) {
        super(database);
    }
}
