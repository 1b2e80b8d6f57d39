package app.data.dao;

import w1.v_2;
import w1.z_2;

/**
 * Removes every TagData row. It has no parameters to bind.
 */
public final class ClearTagsQuery extends z_2 {
    @Override
    public final String b() {
        final String _query = "DELETE FROM TagData";
        return _query;
    }

    public ClearTagsQuery(final v_2 database) {
        super(database);
    }
}
