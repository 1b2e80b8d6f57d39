/*
 * Groups the settings dialog's card, list, cancel icon and save button so the dialog reaches them
 * as typed fields.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of R.layout.fragment_setting_dialog, whose root is the MaterialCardView card.
 */
public final class FragmentSettingDialogBinding {
    public final MaterialCardView card;
    public final RecyclerView recyclerView;
    public final AppCompatImageView cancelButton;
    public final MaterialButton saveButton;

    /**
     * The views are stored as given, with no lookup or null check of their own.
     */
    public FragmentSettingDialogBinding(MaterialCardView card, RecyclerView recyclerView, AppCompatImageView cancelButton, MaterialButton saveButton) {
        this.card = card;
        this.recyclerView = recyclerView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }
}
