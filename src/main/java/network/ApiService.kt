/*
 * Retrofit interface in which every endpoint takes a full or relative URL per call through @Url,
 * in place of the client's base URL path.
 */
package network

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.EncryptedData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The app's server: two encrypted-data requests and the media download. */
interface ApiService {
    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>

    @GET
    suspend fun getEncryptedData(@Url path: String, @QueryMap params: Map<String, String>): Response<EncryptedData>

    @GET
    suspend fun getSongs(@HeaderMap headers: Map<String, String>, @Url url: String): Response<EncryptedData>
}
