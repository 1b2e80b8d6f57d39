package app.data.dao;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;

import w1.v_2;

/**
 * Writes a full MediaData row. On a conflict the old row is replaced rather than the insert
 * failing.
 */
public final class MediaInsertAdapter extends w1.i_2 {
  @Override
  public final String b() {
    return "INSERT OR REPLACE INTO `MediaData` (`id`,`name`,`duration`,`mediapath`,`imagepath`,`rank`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void d(a2.g_2 stmt, Object o) {
    MediaData value = (MediaData) o;
    // Bind positions 1 to 6 follow the column list in b(); changing the order of one requires
    // changing the other.
    stmt.R(1, value.getId());
    stmt.p(2, value.getName());
    stmt.R(3, value.getDuration());
    stmt.p(4, value.getMediapath());
    stmt.p(5, value.getImagepath());
    stmt.R(6, value.getRank());
  }

  public MediaInsertAdapter(v_2 database) {
    super(database);
  }
}
