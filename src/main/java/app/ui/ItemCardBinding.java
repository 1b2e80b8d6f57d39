package app.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The field named card holds the MaterialCardView passed as card; the MaterialButton is in
 * button.
 */
public final class ItemCardBinding {
    public final MaterialCardView card;
    public final RecyclerView recyclerView;
    public final AppCompatImageView icon;
    public final MaterialButton button;

    public ItemCardBinding(MaterialCardView card, RecyclerView recyclerView, AppCompatImageView icon, MaterialButton materialButton) {
        this.card = card;
        this.recyclerView = recyclerView;
        this.icon = icon;
        this.button = materialButton;
    }
}
