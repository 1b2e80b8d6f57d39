package app.data.dao;

import w1.v_2;
import w1.z_2;

/**
 * Removes every MediaData row. It has no parameters to bind.
 */
public final class ClearMediaQuery extends z_2 {
    @Override
    public final String b() {
        final String _query = "DELETE FROM MediaData";
        return _query;
    }

    public ClearMediaQuery(final v_2 database) {
        super(database);
    }
}
