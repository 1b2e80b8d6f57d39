package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.download;

import android.os.Bundle;
import android.view.View;

import app.adapter.MusicListAdapter;

import app.ui.ActivityDownloadListBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/**
 * An activity that displays a list of downloaded music files stored in the app's external storage.
 */
public final class DownloadListActivity extends AppCompatActivity {

    /**
     * This array from the first listing is what the adapter shows; the emptiness check below uses
     * the separate second listing.
     */
    public File[] downloadedFiles;
    public ActivityDownloadListBinding binding;

    public static final int DEFAULT_INDEX = 0;

    // -------------------------------------------------------------------------
    // Lifecycle Methods
    // -------------------------------------------------------------------------
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The binding must exist before loadDownloadedFiles runs, because that method writes
            // to its views.
            binding = ActivityDownloadListBinding.inflate(getLayoutInflater());
            setContentView(binding.root);

            // Load downloaded files from local storage
            loadDownloadedFiles();

            // Handle back button click
            binding.backButton.setOnClickListener(v -> finish());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -------------------------------------------------------------------------
    // File Management
    // -------------------------------------------------------------------------

    /**
     * Retrieves the downloaded files from the app's external storage and displays them in the list.
     * If no files are found, an empty view is displayed.
     */
    public final void loadDownloadedFiles() {
        try {
            File filesDir = getExternalFilesDir(null);
            // The folder sits under the app-specific external files directory; the space is part
            // of the folder name.
            File downloadDir = new File(filesDir + File.separator + "Download Music");
            // The result is not checked; mkdirs returns false when the folder already exists,
            // which is the normal case after the first run.
            downloadDir.mkdirs();
            downloadedFiles = downloadDir.listFiles();
            binding.pathText.setText("Path : " + downloadDir.getPath());

            File[] files = downloadDir.listFiles();
            // listFiles returns null when the path is not a readable directory, so null and an
            // empty array both show the empty view.
            if (files != null && files.length != 0) {

                MusicListAdapter adapter = new MusicListAdapter(downloadedFiles, this);
                binding.list.setAdapter(adapter);

                binding.emptyView.setVisibility(View.GONE);
                binding.list.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.list.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // The list is left as it is when the folder cannot be read.
        }
    }
}
