/*
 * Binds the l_select_photo_dialog layout: a LinearLayout root with three TextViews for album,
 * camera and cancel. inflate builds the view tree and passes it to bind. bind resolves the three
 * views by id and throws NullPointerException naming the first missing one. The binding is
 * immutable, so another view tree needs a fresh inflate or bind.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

/**
 * 选择照片Dialog
 */
public final class LSelectPhotoDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSelectIconDialogAlbum;

    @NonNull
    public final TextView tvSelectIconDialogCamera;

    @NonNull
    public final TextView tvSelectIconDialogCancel;

    private LSelectPhotoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelectIconDialogAlbum,
                                      @NonNull TextView tvSelectIconDialogCamera,
                                      @NonNull TextView tvSelectIconDialogCancel) {
        this.rootView = rootView;
        this.tvSelectIconDialogAlbum = tvSelectIconDialogAlbum;
        this.tvSelectIconDialogCamera = tvSelectIconDialogCamera;
        this.tvSelectIconDialogCancel = tvSelectIconDialogCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LSelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LSelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent affects only layout params during inflation. A true attachToParent adds the view
        // through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.l_select_photo_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LSelectPhotoDialogBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress so the message below can name the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.tv_select_icon_dialog_album;
            TextView tvSelectIconDialogAlbum = rootView.findViewById(id);
            if (tvSelectIconDialogAlbum == null) {
                break missingId;
            }

            id = R.id.tv_select_icon_dialog_camera;
            TextView tvSelectIconDialogCamera = rootView.findViewById(id);
            if (tvSelectIconDialogCamera == null) {
                break missingId;
            }

            id = R.id.tv_select_icon_dialog_cancel;
            TextView tvSelectIconDialogCancel = rootView.findViewById(id);
            if (tvSelectIconDialogCancel == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout comes last, so a wrong root type surfaces as
            // ClassCastException only when all three children exist.
            return new LSelectPhotoDialogBinding((LinearLayout) rootView, tvSelectIconDialogAlbum,
                    tvSelectIconDialogCamera, tvSelectIconDialogCancel);
        }
        // Example: if the camera view is missing, id is R.id.tv_select_icon_dialog_camera and its
        // resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
