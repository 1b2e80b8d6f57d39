/*
 * Static helpers that show a download prompt and a no-connection alert, check connectivity, and
 * decrypt text or JSON payloads. The two decrypt paths work differently. decrypt runs plain "AES"
 * on a Base64 string, then Base64-decodes the plaintext again. decryptData uses AES/CBC with the
 * payload's own IV, checks a hex HMAC-SHA256, and only then maps the JSON through Gson. Every
 * helper catches its own exceptions, so callers get an empty string, null, false or no dialog,
 * never a throw.
 */
package ads2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.EncryptedData
import database.LazyHolder
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import app.repeatdialog.DialogClickListener
import com.google.gson.Gson

object AppUtils {

    @JvmStatic
    fun showDownloadDialog(context: Context, title: String?, message: String?, onWatchClick: (() -> Unit)?) {
        try {
            val dialog = Dialog(context)
            // A transparent window background lets the custom layout draw its own shape instead of
            // the default dialog frame.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.ask_download_dilaog)
            // The dialog cannot be cancelled, so only the watch and cancel views can close it.
            dialog.setCancelable(false)
            // If a view is missing, !! throws and the empty catch absorbs it, so the dialog is
            // never shown.
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)!!
            val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)!!
            tvTitle.text = title
            tvMessage.text = message

            dialog.findViewById<View>(R.id.watch)!!.setOnClickListener(DismissOnClickListener(dialog, onWatchClick))
            dialog.findViewById<View>(R.id.cancel)!!.setOnClickListener(DialogClickListener(dialog, 0))
            dialog.show()
        } catch (_: Exception) {
        }

    }

    /**
     * Any failure in decoding, key setup or decryption leaves the result as the empty string it
     * starts with.
     */
    @JvmStatic
    fun decrypt(encoded: String?, keyText: String): String {
        var plainText = ""
        val cipher: Cipher
        var decodedBytes: ByteArray? = null
        try {
            cipher = Cipher.getInstance("AES")
            val key: SecretKey = SecretKeySpec(keyText.toByteArray(), "AES")
            decodedBytes = Base64.decode(encoded?.toByteArray(), Base64.DEFAULT)
            cipher.init(Cipher.DECRYPT_MODE, key)
            val plainTextBytes: ByteArray = cipher.doFinal(decodedBytes)
            val finalText: String = String(plainTextBytes)
            // The AES output is itself Base64 text, so it is decoded a second time before it
            // becomes the result.
            val base64: ByteArray = Base64.decode(finalText, Base64.DEFAULT)
            plainText = String(base64)
        } catch (_: Exception) {
        }
        return plainText

    }

    /**
     * Returns null on any failure: bad key, wrong IV, padding error, HMAC mismatch or JSON that
     * Gson cannot map.
     */
    fun decryptData(data: EncryptedData, dataClass: Class<*>): Any? {
        try {
            // Get the key and IV
            val keyString = LazyHolder.hmacKey.value as String
            // Both key values are cast to String, so a non-String value throws here and the method
            // returns null.
            val aesKeyString = LazyHolder.aesKey.value as String
            val ivBytes: ByteArray = Base64.decode(data.iv, Base64.DEFAULT)
            val ivSpec = IvParameterSpec(ivBytes)

            // Decrypt the data
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // The UTF-8 bytes of the key text must be 16, 24 or 32 long, or init throws.
            val key: SecretKey = SecretKeySpec(aesKeyString.toByteArray(charset("UTF-8")), "AES")
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)
            val encryptedBytes: ByteArray = Base64.decode(data.data, Base64.DEFAULT)
            val decryptedJson: ByteArray = cipher.doFinal(encryptedBytes)

            // Verify HMAC
            val mac = Mac.getInstance("HmacSHA256")
            val hmacKey: SecretKey = SecretKeySpec(keyString.toByteArray(charset("UTF-8")), "HmacSHA256")
            mac.init(hmacKey)
            // The MAC covers the Base64 text of data.data, not the decrypted bytes. Decryption
            // therefore runs first, and its output is discarded if the check fails.
            val hmac: ByteArray = mac.doFinal(data.data.toByteArray(charset("UTF-8")))
            // Each byte becomes two lowercase hex digits, with negatives taken unsigned (byte -1
            // gives "ff"). The stored hmac must match this lowercase form exactly.
            val computedHmac = hmac.joinToString("") { "%02x".format(it) }
            if (computedHmac != data.hmac) {
                throw Exception("HMAC verification failed.")
            }

            // Deserialize the decrypted text into the requested class
            return Gson().fromJson(String(decryptedJson, Charset.forName("UTF-8")), dataClass)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        var res = false
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            // All three checks must pass, and a null active network counts as offline.
            if (activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected) {
                res = true
            }
        } catch (e: Exception) {
            // Prefixing an empty string keeps the log message non-null when the exception has no
            // message.
            Log.e("Connectivity Exception", "" + e.message)
        }
        return res
    }

    @JvmStatic
    fun showNoInternetDialog(context: Context) {
        try {
            val builder = AlertDialog.Builder(context)
            builder.setMessage("No internet connection, please check your mobile internet connection.")
            // With cancelling disabled, the Ok button is the only way to leave this alert.
            builder.setCancelable(false)
            builder.setPositiveButton("Ok", HomeNavigationListener(context))
            builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
