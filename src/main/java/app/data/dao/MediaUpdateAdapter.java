/*
 * Rewrites every column of the MediaData row that has the same id as the given object. OR ABORT
 * makes a constraint conflict throw instead of being ignored.
 */
package app.data.dao;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MediaUpdateAdapter extends EntityDeletionOrUpdateAdapter<MediaData> {
  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `MediaData` SET `id` = ?,`name` = ?,`duration` = ?,`mediapath` = ?,`imagepath` = ?,`rank` = ? WHERE `id` = ?";
  }

  public final void bind(SupportSQLiteStatement stmt, MediaData value) {
    // Bind positions 1 to 6 follow the SET list in createQuery().
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, value.getName());
    stmt.bindLong(3, value.getDuration());
    stmt.bindString(4, value.getMediapath());
    stmt.bindString(5, value.getImagepath());
    stmt.bindLong(6, value.getRank());
    // Parameter 7 is the WHERE key. Because getId() is bound again here, the row is found by the
    // same id it sets, so this update never changes an id.
    stmt.bindLong(7, value.getId());
  }

  public MediaUpdateAdapter(RoomDatabase database) {
    super(database);
  }
}
