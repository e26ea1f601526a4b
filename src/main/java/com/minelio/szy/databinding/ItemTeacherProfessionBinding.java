/*
 * Builds and holds the views of the item_teacher_profession layout: a RelativeLayout root with one
 * required TextView, tag. inflate creates the tree from the resource and passes its root to bind,
 * which finds that child by id and wraps both views.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemTeacherProfessionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tag;

    private ItemTeacherProfessionBinding(@NonNull RelativeLayout rootView, @NonNull TextView tag) {
        this.rootView = rootView;
        this.tag = tag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherProfessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherProfessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is not done by the inflater. parent only lends its layout params, and addView
        // below attaches when attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_teacher_profession, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherProfessionBinding bind(@NonNull View rootView) {
        TextView tag = rootView.findViewById(R.id.tag);
        if (tag == null) {
            // Turns the numeric id into its resource name so the exception says which view the
            // layout lacks.
            String missingId = rootView.getResources().getResourceName(R.id.tag);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // If the root passed in is not a RelativeLayout, this cast throws ClassCastException.
        return new ItemTeacherProfessionBinding((RelativeLayout) rootView, tag);
    }
}
