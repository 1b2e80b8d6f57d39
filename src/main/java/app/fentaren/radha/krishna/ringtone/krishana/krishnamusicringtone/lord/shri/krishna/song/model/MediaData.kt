package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model

import java.io.Serializable

/** One ring row of table MediaData; Gson fills it from the API under the same names. */
data class MediaData(
    val id: Int,
    val name: String,
    val duration: Int,
    val mediapath: String,
    val imagepath: String,
    val rank: Long
) : Serializable
