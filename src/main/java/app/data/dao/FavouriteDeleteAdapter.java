/*
 * Deletes the FavouriteData row whose fid matches, binding getFid() as the only parameter.
 */
package app.data.dao;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.FavouriteData;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavouriteDeleteAdapter extends EntityDeletionOrUpdateAdapter<FavouriteData> {
  @Override
  public final String createQuery() {
    return "DELETE FROM `FavouriteData` WHERE `fid` = ?";
  }

  public final void bind(SupportSQLiteStatement stmt, FavouriteData value) {
    // Only fid is read, so any two FavouriteData objects with the same fid delete the same row.
    stmt.bindLong(1, value.getFid());
  }

  public FavouriteDeleteAdapter(RoomDatabase database) {
    super(database);
  }
}
