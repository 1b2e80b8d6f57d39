package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model

/** One tag row of table TagData: names the ring with id mediamapid; an id of 0 lets SQLite pick one. */
data class TagData(
    val id: Int,
    val mediamapid: Int,
    val name: String,
    val sequence: Int,
    val isSelected: Boolean
)
