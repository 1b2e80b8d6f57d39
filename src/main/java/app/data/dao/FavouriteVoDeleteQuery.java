/*
 * Supplies the shared SQL that deletes the FavouriteVo row with a given id; the caller binds that
 * id as parameter 1.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FavouriteVoDeleteQuery extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    final String _query = "Delete FROM FavouriteVo WHERE id = ?";
    return _query;
  }

  public FavouriteVoDeleteQuery(RoomDatabase database) {
    super(database);
  }
}
