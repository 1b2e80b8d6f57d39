/*
 * Writes a Datum row keyed by its songId, and replaces any existing row that has a conflicting
 * key.
 */
package app.data.dao;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.Datum;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatumInsertAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `Datum` (`id`,`name`,`ringurl`,`imageurl`,`duration`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object value) {
    stmt.bindString(1, ((Datum) value).songId);
    // only the id is stored; the other columns are always empty
    stmt.bindNull(2);
    stmt.bindNull(3);
    stmt.bindNull(4);
    // duration is bound as 0 rather than NULL, unlike columns 2 to 4.
    stmt.bindLong(5, 0);
  }

  public DatumInsertAdapter(RoomDatabase database) {
    super(database);
  }
}
