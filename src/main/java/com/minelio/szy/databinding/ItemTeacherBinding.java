/*
 * Builds and holds the views of the item_teacher layout. inflate creates the view tree from the
 * layout resource and passes its root to bind, which looks up four required child views by id and
 * stores them, with the root, in final fields. Callers that already have an inflated root can call
 * bind directly. A missing child stops bind with a NullPointerException that names the missing
 * resource, and a root that is not a RelativeLayout fails the cast.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemTeacherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout item1;

    @NonNull
    public final TextView level;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView userIcon;

    private ItemTeacherBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout item1,
            @NonNull TextView level, @NonNull TextView nameTv, @NonNull ImageView userIcon) {
        this.rootView = rootView;
        this.item1 = item1;
        this.level = level;
        this.nameTv = nameTv;
        this.userIcon = userIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. The parent is passed only so its layout params can
        // apply to the root, and addView below does the attaching. Because of that, parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        missingId: {
            id = R.id.item1;
            LinearLayout item1 = rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.level_;
            TextView level = rootView.findViewById(id);
            if (level == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.user_icon;
            ImageView userIcon = rootView.findViewById(id);
            if (userIcon == null) {
                break missingId;
            }

            // This line is reached only when all four lookups found a view. The cast assumes the
            // layout's root is a RelativeLayout.
            return new ItemTeacherBinding((RelativeLayout) rootView, item1, level, nameTv,
                    userIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
