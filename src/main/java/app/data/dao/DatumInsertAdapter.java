package app.data.dao;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.Datum;

import w1.v_2;

/**
 * Writes a Datum keyed by id. A conflicting row is replaced, so its other columns are lost.
 */
public final class DatumInsertAdapter extends w1.i_2 {
  @Override
  public final String b() {
    return "INSERT OR REPLACE INTO `Datum` (`id`,`name`,`ringurl`,`imageurl`,`duration`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void d(a2.g_2 stmt, Object value) {
    stmt.p(1, ((Datum) value).id);
    // only the id is stored; the other columns are always empty
    stmt.A(2);
    stmt.A(3);
    stmt.A(4);
    // duration is always written as 0.
    stmt.R(5, 0);
  }

  public DatumInsertAdapter(v_2 database) {
    super(database);
  }
}
