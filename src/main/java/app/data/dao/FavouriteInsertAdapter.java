package app.data.dao;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.FavouriteData;

import w1.v_2;

/**
 * Binds only the fid. On a conflict the old row is replaced rather than the insert failing.
 */
public final class FavouriteInsertAdapter extends w1.i_2 {
  @Override
  public final String b() {
    return "INSERT OR REPLACE INTO `FavouriteData` (`fid`) VALUES (?)";
  }

  @Override
  public final void d(a2.g_2 stmt, Object value) {
    stmt.R(1, ((FavouriteData) value).getFid());
  }

  public FavouriteInsertAdapter(v_2 database) {
    super(database);
  }
}
