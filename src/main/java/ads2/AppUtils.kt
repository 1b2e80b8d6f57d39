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
            val vdialog = Dialog(context)
            vdialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            vdialog.setContentView(R.layout.ask_download_dilaog)
            vdialog.setCancelable(false)
            val tvTitle = vdialog.findViewById<TextView>(R.id.tv_title)!!
            val tvMessage = vdialog.findViewById<TextView>(R.id.tv_message)!!
            tvTitle.text = title
            tvMessage.text = message

            vdialog.findViewById<View>(R.id.watch)!!.setOnClickListener(DismissOnClickListener(vdialog, onWatchClick))
            vdialog.findViewById<View>(R.id.cancel)!!.setOnClickListener(DialogClickListener(vdialog, 0))
            vdialog.show()
        } catch (_: Exception) {
        }

    }

    @JvmStatic
    fun decrypt(result: String?, rapid1: String): String {
        var plainText = ""
        val cipher: Cipher
        var decodedBytes: ByteArray? = null
        try {
            cipher = (Cipher.getInstance("AES") as Cipher)
            val key: SecretKey = SecretKeySpec(rapid1.toByteArray(), "AES")
            decodedBytes = Base64.decode(result?.toByteArray(), Base64.DEFAULT)
            cipher.init(Cipher.DECRYPT_MODE, key)
            val plainTextBytes: ByteArray = cipher.doFinal(decodedBytes)
            val finalText: String = String(plainTextBytes)
            val base64: ByteArray = Base64.decode(finalText, Base64.DEFAULT)
            plainText = String(base64)
        } catch (_: Exception) {
        }
        return plainText

    }

    fun decryptData(data: EncryptedData, dataClass: Class<*>): Any? {
        try {
            // Get the key and IV
            val keyString = LazyHolder.hmacKey.value as String
            val rapid1 = LazyHolder.aesKey.value as String
            val ivBytes: ByteArray = Base64.decode(data.iv, Base64.DEFAULT)
            val ivSpec = IvParameterSpec(ivBytes)

            // Decrypt the data
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val key: SecretKey = SecretKeySpec(rapid1.toByteArray(charset("UTF-8")), "AES")
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)
            val decryptedDataBytes: ByteArray = Base64.decode(data.data, Base64.DEFAULT)
            val decryptedJson: ByteArray = cipher.doFinal(decryptedDataBytes)

            // Verify HMAC
            val mac = Mac.getInstance("HmacSHA256")
            val hmacKey: SecretKey = SecretKeySpec(keyString.toByteArray(charset("UTF-8")), "HmacSHA256")
            mac.init(hmacKey)
            val hmac: ByteArray = mac.doFinal(data.data.toByteArray(charset("UTF-8")))
            val expectedHmac = hmac.joinToString("") { "%02x".format(it) }
            if (expectedHmac != data.hmac) {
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
            val connectivityManager: ConnectivityManager
            connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected) {
                res = true
            }
        } catch (e: Exception) {
            Log.e("Connectivity Exception", "" + e.message)
        }
        return res
    }

    @JvmStatic
    fun showNoInternetDialog(context: Context) {
        try {
            val builder = AlertDialog.Builder(context)
            builder.setMessage("No internet connection, please check your mobile internet connection.")
            builder.setCancelable(false)
            builder.setPositiveButton("Ok", HomeNavigationListener(context))
            builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
