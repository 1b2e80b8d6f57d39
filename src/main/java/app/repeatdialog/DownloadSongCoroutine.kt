/*
 * Downloads a song's audio from its songPath URL into a chalisa folder under the app's files
 * directory, and skips the copy when that file already exists. The file name follows the same rule
 * that SongViewModel.isSongDownloaded checks. _loading is set to true at the end whether the copy
 * succeeded, failed or was skipped.
 */
package app.repeatdialog

import android.content.Context
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.SongDatum
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

suspend fun downloadSong(
    context: Context, datum: SongDatum?, viewModel: SongViewModel
) {
    val downloadDirectory = File("${context.filesDir.path}${File.separator}chalisa")
    if (!downloadDirectory.exists() || !downloadDirectory.isDirectory) {
        downloadDirectory.mkdir()
    }


    // Takes the text after the last slash, so songs/aarti becomes aarti.mp3; a null datum or
    // songName gives null.mp3.
    val name = "${datum?.songName?.substringAfterLast("/")}.mp3"

    val file = File(downloadDirectory, name)

    if (!file.exists()) {
        // A null songPath becomes the text null, so URL throws MalformedURLException, which is an
        // IOException and is caught below.
        val urlString = datum?.songPath.toString()

            println("Downloading ${file.name}...")
            try {
                BufferedInputStream(URL(urlString).openStream()).use { inputStream ->
                    BufferedOutputStream(FileOutputStream(file)).use { outputStream ->
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }
                println("${file.name} downloaded successfully.")
            } catch (e: IOException) {
                println("Failed to download ${file.name}: ${e.message}")
                // A partial file would pass the exists() check above and never be downloaded again.
                file.delete()
            }

    } else {
        println("File $name already exists.")
    }

    viewModel._loading.value = true
}
