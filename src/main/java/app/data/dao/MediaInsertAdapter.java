/*
 * Writes one MediaData row with all six columns. INSERT OR REPLACE means that a row whose key is
 * already present overwrites the existing row instead of failing.
 */
package app.data.dao;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MediaInsertAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `MediaData` (`id`,`name`,`duration`,`mediapath`,`imagepath`,`rank`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object o) {
    // The cast makes any argument that is not a MediaData throw ClassCastException.
    MediaData value = (MediaData) o;
    // Bind positions 1 to 6 follow the column list in createQuery(); changing the order of one requires
    // changing the other.
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, value.getName());
    stmt.bindLong(3, value.getDuration());
    // mediapath and imagepath go through bindString, just as name does.
    stmt.bindString(4, value.getMediapath());
    stmt.bindString(5, value.getImagepath());
    stmt.bindLong(6, value.getRank());
  }

  public MediaInsertAdapter(RoomDatabase database) {
    super(database);
  }
}
