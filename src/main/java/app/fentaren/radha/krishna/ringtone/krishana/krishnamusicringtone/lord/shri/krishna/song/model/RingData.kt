package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model

/** Decrypted ring list payload of the API: the rings and their tags. */
data class RingData(val data: List<MediaData>, val tagdata: List<TagData>)
