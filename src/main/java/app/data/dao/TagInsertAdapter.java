package app.data.dao;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.TagData;

import w1.v_2;

/**
 * On a conflict the old TagData row is replaced instead of the insert failing.
 */
public final class TagInsertAdapter extends w1.i_2 {
  @Override
  public final String b() {
    return "INSERT OR REPLACE INTO `TagData` (`id`,`mediamapid`,`name`,`sequence`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void d(a2.g_2 stmt, Object o) {
    TagData value = (TagData) o;
    // nullif in b() turns an id of 0 into NULL.
    stmt.R(1, value.getId());
    stmt.R(2, value.getMediamapid());
    stmt.p(3, value.getName());
    stmt.R(4, value.getSequence());
    final int _tmp;
    // The boolean is stored as 1 for true and 0 for false.
    _tmp = value.isSelected() ? 1 : 0;
    stmt.R(5, _tmp);
  }

  public TagInsertAdapter(v_2 database) {
    super(database);
  }
}
