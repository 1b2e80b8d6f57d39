package app.data.dao;

import w1.v_2;
import w1.z_2;

/**
 * Needs one id bound at position 1 before it runs.
 */
public final class FavouriteVoDeleteQuery extends z_2 {
  @Override
  public final String b() {
    final String _query = "Delete FROM FavouriteVo WHERE id = ?";
    return _query;
  }

  public FavouriteVoDeleteQuery(v_2 database) {
    super(database);
  }
}
