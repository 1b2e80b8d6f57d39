package app.data.dao;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.FavouriteData;

import w1.v_2;

/**
 * Deletes by fid alone; the other fields of the given FavouriteData are never read.
 */
public final class FavouriteDeleteAdapter extends w1.h_2<FavouriteData> {
  @Override
  public final String b() {
    return "DELETE FROM `FavouriteData` WHERE `fid` = ?";
  }

  public final void d(a2.g_2 stmt, Object value) {
    stmt.R(1, ((FavouriteData) value).getFid());
  }

  public FavouriteDeleteAdapter(v_2 database) {
    super(database);
  }
}
