/*
 * Inflates the referal_dialog layout and holds its root and five child views. inflate() looks them
 * up by id in a fixed order. It throws NullPointerException naming the first missing one, so a
 * binding exists only when all five are found.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ReferalDialogBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView descText;
    public final MaterialButton downloadButton;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;

    public ReferalDialogBinding(FrameLayout rootView, AppCompatImageView closeButton, AppCompatTextView descText, MaterialButton downloadButton, AppCompatImageView imageView, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.descText = descText;
        this.downloadButton = downloadButton;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public static ReferalDialogBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout parameters from a container, and the caller
        // decides where to attach the view.
        View view = layoutInflater.inflate(R.layout.referal_dialog, null, false);
        // missingId is set before each lookup so the error names the view that failed. If close is
        // present but desc is not, desc is reported.
        int missingId = R.id.close;
        AppCompatImageView closeButton = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.close);
        if (closeButton != null) {
            missingId = R.id.desc;
            AppCompatTextView descText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.desc);
            if (descText != null) {
                missingId = R.id.download;
                MaterialButton downloadButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.download);
                if (downloadButton != null) {
                    missingId = R.id.img;
                    AppCompatImageView imageView = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.img);
                    if (imageView != null) {
                        missingId = R.id.title;
                        AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.title);
                        if (titleText != null) {
                            // The root is cast to FrameLayout; a layout with a different root type
                            // throws ClassCastException here.
                            return new ReferalDialogBinding((FrameLayout)view, closeButton, descText, downloadButton, imageView, titleText);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
