package app.data.dao;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;

import w1.v_2;

/**
 * The update matches on id. OR ABORT stops this statement on a constraint conflict.
 */
public final class MediaUpdateAdapter extends w1.h_2<MediaData> {
  @Override
  public final String b() {
    return "UPDATE OR ABORT `MediaData` SET `id` = ?,`name` = ?,`duration` = ?,`mediapath` = ?,`imagepath` = ?,`rank` = ? WHERE `id` = ?";
  }

  public final void d(a2.g_2 stmt, Object o) {
    MediaData value = (MediaData) o;
    // Bind positions 1 to 6 follow the SET list in b().
    stmt.R(1, value.getId());
    stmt.p(2, value.getName());
    stmt.R(3, value.getDuration());
    stmt.p(4, value.getMediapath());
    stmt.p(5, value.getImagepath());
    stmt.R(6, value.getRank());
    // Position 7 is the WHERE id, bound to the same id, so the row keeps its key.
    stmt.R(7, value.getId());
  }

  public MediaUpdateAdapter(v_2 database) {
    super(database);
  }
}
