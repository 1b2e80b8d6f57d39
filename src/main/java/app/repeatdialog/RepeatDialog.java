/*
 * Shows a card dialog for picking a repeat count from PlayCountOptions.COUNT_LABELS. onCreateView
 * inflates the layout and binds its three required views, onViewCreated wires the buttons and the
 * list adapter, and onStart sizes the window. A pick in the list goes through
 * RepeatSelectListener, which hands a SetRepeatCountAction to AdManager.showAdIfDue; that action
 * writes repeatCount, the pending value that SaveRepeatAction stores before calling
 * onDismissListener.
 */
package app.repeatdialog;

import android.app.Dialog;
import android.graphics.Outline;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ads2.PlayCountOptions;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.ui.FragmentSettingDialogBinding;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import listeners.DialogClickListener;
import androidx.viewbinding.ViewBindings;

public final class RepeatDialog extends DialogFragment {
    public static final int DEFAULT_REPEAT_COUNT = 0;
    public FragmentSettingDialogBinding binding;
    /**
     * Pending choice, first taken from the adapter's selection in onViewCreated and replaced by
     * SetRepeatCountAction; SaveRepeatAction persists it.
     */
    public int repeatCount;
    /**
     * Called by SaveRepeatAction right after it dismisses the dialog; null means nothing is
     * notified.
     */
    public Function0<Unit> onDismissListener;

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is shown as an embedded view rather than as a
        // dialog; these checks throw in that case instead of letting the window calls fail.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Point point = new Point();
        Intrinsics.checkNotNull(window);
        window.getWindowManager().getDefaultDisplay().getSize(point);
        double screenWidth = point.x;
        // 90% of the screen width, height wraps the content
        int dialogWidth = (int) (screenWidth * 0.9d);
        window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentSettingDialogBinding binding = this.binding;
        // binding is set by onCreateView, which runs before this method and throws if any required
        // view is missing.
        if (binding != null) {
            View saveButton = binding.saveButton;
            if (saveButton != null) {
                saveButton.setOnClickListener(new DialogClickListener(1, this));
            }
        }
        FragmentSettingDialogBinding binding2 = this.binding;
        if (binding2 != null) {
            View cancelButton = binding2.cancelButton;
            if (cancelButton != null) {
                cancelButton.setOnClickListener(new DismissClickListener(this));
            }
        }
        // RepeatSelectListener receives the chosen position as a Number and turns it into the
        // pending repeatCount.
        RepeatAdapter repeatAdapter = new RepeatAdapter(PlayCountOptions.COUNT_LABELS, requireContext(), new RepeatSelectListener(this));
        // Save without a tap keeps the option shown as checked, the stored one.
        repeatCount = repeatAdapter.selectedIndex;
        FragmentSettingDialogBinding binding3 = this.binding;
        RecyclerView recyclerView = binding3 != null ? binding3.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setAdapter(repeatAdapter);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View rootView = layoutInflater.inflate(R.layout.fragment_setting_dialog, viewGroup, false);
        // missingId follows each lookup so that, if one fails, the message names the first view
        // not found, checked in the order rvRepeat, tvCancel, tvSave.
        int missingId = R.id.rvRepeat;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvRepeat);
        if (recyclerView != null) {
            missingId = R.id.tvCancel;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
            if (appCompatImageView != null) {
                missingId = R.id.tvSave;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.tvSave);
                if (materialButton != null) {
                    // The root view is cast to MaterialCardView here, so a layout with another
                    // root type fails with ClassCastException.
                    this.binding = new FragmentSettingDialogBinding((MaterialCardView) rootView, recyclerView, appCompatImageView, materialButton);
                    MaterialCardView materialCardView = rootView instanceof MaterialCardView ? (MaterialCardView) rootView : null;
                    if (materialCardView != null) {
                        // Clipping to the outline from RoundOutlineProvider keeps the children
                        // inside the rounded corners.
                        materialCardView.setClipToOutline(true);
                    }
                    FragmentSettingDialogBinding binding = this.binding;
                    View view = binding != null ? binding.card : null;
                    if (view != null) {
                        view.setOutlineProvider(new RoundOutlineProvider());
                    }
                    FragmentSettingDialogBinding binding2 = this.binding;
                    Intrinsics.checkNotNull(binding2);
                    return binding2.card;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class RoundOutlineProvider extends ViewOutlineProvider {
        @Override
        public final void getOutline(View view, Outline outline) {
            // Covers the whole view with corners of radius 16 pixels; a null outline is ignored.
            if (outline != null) {
                Intrinsics.checkNotNull(view);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0f);
            }
        }
    }
}
