/*
 * Builds and holds the views of the item_teacher_etract layout: a RelativeLayout root with one
 * required TextView, etractL. inflate creates the tree and passes its root to bind, which looks up
 * that child and returns a holder for both.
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

public final class ItemTeacherEtractBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView etractL;

    private ItemTeacherEtractBinding(@NonNull RelativeLayout rootView, @NonNull TextView etractL) {
        this.rootView = rootView;
        this.etractL = etractL;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherEtractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherEtractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. parent only supplies layout params, and addView
        // attaches when asked to, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_teacher_etract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherEtractBinding bind(@NonNull View rootView) {
        TextView etractL = rootView.findViewById(R.id.etractL);
        if (etractL == null) {
            // getResourceName turns the int id into its package:type/name form so the message is
            // readable.
            String missingId = rootView.getResources().getResourceName(R.id.etractL);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the given root is not a RelativeLayout.
        return new ItemTeacherEtractBinding((RelativeLayout) rootView, etractL);
    }
}
