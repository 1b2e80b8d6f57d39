/*
 * Writes one TagData row with its five columns. INSERT OR REPLACE means that a row with a
 * conflicting key overwrites the existing one.
 */
package app.data.dao;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.TagData;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TagInsertAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `TagData` (`id`,`mediamapid`,`name`,`sequence`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object o) {
    TagData value = (TagData) o;
    // nullif in createQuery() turns an id of 0 into NULL.
    stmt.bindLong(1, value.getId());
    // mediamapid links the tag to a MediaData id, which getMediaByTags matches against.
    stmt.bindLong(2, value.getMediamapid());
    stmt.bindString(3, value.getName());
    stmt.bindLong(4, value.getSequence());
    final int _tmp;
    // SQLite has no boolean type, so isSelected is stored as 1 or 0.
    _tmp = value.isSelected() ? 1 : 0;
    stmt.bindLong(5, _tmp);
  }

  public TagInsertAdapter(RoomDatabase database) {
    super(database);
  }
}
