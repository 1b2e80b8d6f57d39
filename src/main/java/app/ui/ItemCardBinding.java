package app.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The field named button holds the MaterialCardView passed as card; the MaterialButton is in
 * materialButton.
 */
public final class ItemCardBinding {
    public final MaterialCardView button;
    public final RecyclerView recyclerView;
    public final AppCompatImageView icon;
    public final MaterialButton materialButton;

    public ItemCardBinding(MaterialCardView card, RecyclerView recyclerView, AppCompatImageView icon, MaterialButton materialButton) {
        this.button = card;
        this.recyclerView = recyclerView;
        this.icon = icon;
        this.materialButton = materialButton;
    }
}
