package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model

/** Encrypted API envelope: Base64 IV, Base64 ciphertext and the HMAC of the ciphertext. */
data class EncryptedData(val iv: String, val data: String, val hmac: String)
