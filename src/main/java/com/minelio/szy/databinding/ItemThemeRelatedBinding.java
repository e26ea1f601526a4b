/*
 * Builds and holds the views of the item_theme_related layout. inflate creates the tree from the
 * resource and passes its root to bind, which looks up four required children (a description, a
 * follow label, an icon and a name) and stores them with the RelativeLayout root in final fields.
 * bind can also be called directly on a root inflated elsewhere. The first missing child aborts
 * binding with a NullPointerException naming its resource.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemThemeRelatedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView themeDesc;

    @NonNull
    public final TextView themeFollowTv;

    @NonNull
    public final ImageView themeIcon;

    @NonNull
    public final TextView themeName;

    private ItemThemeRelatedBinding(@NonNull RelativeLayout rootView, @NonNull TextView themeDesc,
            @NonNull TextView themeFollowTv, @NonNull ImageView themeIcon,
            @NonNull TextView themeName) {
        this.rootView = rootView;
        this.themeDesc = themeDesc;
        this.themeFollowTv = themeFollowTv;
        this.themeIcon = themeIcon;
        this.themeName = themeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThemeRelatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThemeRelatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The parent is passed only so its layout params apply to the
        // root, and attachment happens through addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_theme_related, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThemeRelatedBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        missingId: {
            // Lookups run in a fixed order. The first one that returns null leaves the block, so
            // later views are never searched.
            id = R.id.theme_desc;
            TextView themeDesc = rootView.findViewById(id);
            if (themeDesc == null) {
                break missingId;
            }

            id = R.id.theme_follow_tv;
            TextView themeFollowTv = rootView.findViewById(id);
            if (themeFollowTv == null) {
                break missingId;
            }

            id = R.id.theme_icon;
            // theme_icon is read as an ImageView. Because findViewById returns the target type, a
            // view of another type there would fail with ClassCastException.
            ImageView themeIcon = rootView.findViewById(id);
            if (themeIcon == null) {
                break missingId;
            }

            id = R.id.theme_name;
            TextView themeName = rootView.findViewById(id);
            if (themeName == null) {
                break missingId;
            }

            // This line runs only after all four lookups succeed. The cast requires the layout
            // root to be a RelativeLayout.
            return new ItemThemeRelatedBinding((RelativeLayout) rootView, themeDesc, themeFollowTv,
                    themeIcon, themeName);
        }
        // getResourceName turns the id into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
