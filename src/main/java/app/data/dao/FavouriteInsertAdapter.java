/*
 * Inserts a FavouriteData by its fid. Because of INSERT OR REPLACE, inserting an fid that already
 * exists replaces that row instead of failing.
 */
package app.data.dao;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.FavouriteData;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavouriteInsertAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `FavouriteData` (`fid`) VALUES (?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object value) {
    // bind takes an Object and casts it, so passing anything other than a FavouriteData throws
    // ClassCastException.
    stmt.bindLong(1, ((FavouriteData) value).getFid());
  }

  public FavouriteInsertAdapter(RoomDatabase database) {
    super(database);
  }
}
