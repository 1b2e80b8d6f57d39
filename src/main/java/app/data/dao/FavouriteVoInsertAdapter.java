package app.data.dao;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.FavouriteVo;

import w1.v_2;

/**
 * Writes a FavouriteVo row. On a conflict the old row is replaced, so the insert does not fail.
 */
public final class FavouriteVoInsertAdapter extends w1.i_2 {
  @Override
  public final String b() {
    return "INSERT OR REPLACE INTO `FavouriteVo` (`id`,`fid`) VALUES (?,nullif(?, 0))";
  }

  @Override
  public final void d(a2.g_2 stmt, Object value) {
    stmt.p(1, ((FavouriteVo) value).id);
    // fid is always bound as 0, which the query turns into NULL
    stmt.R(2, 0);
  }

  public FavouriteVoInsertAdapter(v_2 database) {
    super(database);
  }
}
