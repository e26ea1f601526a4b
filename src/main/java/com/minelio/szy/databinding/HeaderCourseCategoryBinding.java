/*
 * Gives typed access to the two RecyclerViews inside the header_course_category layout, whose root
 * is a LinearLayout. Either inflate overload builds the view tree and passes it to bind. bind can
 * also be called alone on a tree inflated elsewhere. It finds both lists and builds a holder whose
 * fields never change afterwards.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

/**
 * {@link ViewBinding} for {@code header_course_category.xml}
 *
 */
public final class HeaderCourseCategoryBinding implements ViewBinding {
    /**
     * root
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.recycler_view_0 during bind and kept for the life of this binding.
     */
    @NonNull
    public final RecyclerView recyclerView0;

    @NonNull
    public final RecyclerView recyclerView1;

    private HeaderCourseCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView0,
            @NonNull RecyclerView recyclerView1) {
        this.rootView = rootView;
        this.recyclerView0 = recyclerView0;
        this.recyclerView1 = recyclerView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent's layout params apply without attaching.
        // Attachment then happens once, below, and only when asked for, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.header_course_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderCourseCategoryBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block while id still holds the identifier
        // that was not found, so the error path can name it.
        missingId: {
            id = R.id.recycler_view_0;
            RecyclerView recyclerView0 = rootView.findViewById(id);
            if (recyclerView0 == null) {
                break missingId;
            }

            id = R.id.recycler_view_1;
            RecyclerView recyclerView1 = rootView.findViewById(id);
            if (recyclerView1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new HeaderCourseCategoryBinding((LinearLayout) rootView, recyclerView0,
                    recyclerView1);
        }
        // Turns the numeric id into its resource name, of the form package:id/recycler_view_1 when
        // only the second list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
