/*
 * Inserts a FavouriteVo row keyed by its favouriteId string, and replaces any existing row that
 * has a conflicting key.
 */
package app.data.dao;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.FavouriteVo;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavouriteVoInsertAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `FavouriteVo` (`id`,`fid`) VALUES (?,nullif(?, 0))";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object value) {
    // favouriteId is bound with bindString, so the id column receives text rather than a number.
    stmt.bindString(1, ((FavouriteVo) value).favouriteId);
    // fid is always bound as 0, which the query turns into NULL
    stmt.bindLong(2, 0);
  }

  public FavouriteVoInsertAdapter(RoomDatabase database) {
    super(database);
  }
}
