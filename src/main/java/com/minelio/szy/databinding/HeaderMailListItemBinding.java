/*
 * Gives typed access to header_mail_list_item, a LinearLayout root that is also exposed as head,
 * plus one required LinearLayout, mail_list_ll_search. inflate builds the tree and calls bind.
 * bind casts the root, looks up the single child and throws a NullPointerException naming the id
 * if it is absent.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

/**
 * {@link ViewBinding} for {@code header_mail_list_item.xml}
 *
 */
public final class HeaderMailListItemBinding implements ViewBinding {
    /**
     * root
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView. bind assigns it from the root cast, not from a lookup.
     */
    @NonNull
    public final LinearLayout head;

    @NonNull
    public final LinearLayout mailListLlSearch;

    private HeaderMailListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout head,
            @NonNull LinearLayout mailListLlSearch) {
        this.rootView = rootView;
        this.head = head;
        this.mailListLlSearch = mailListLlSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderMailListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderMailListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. A true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.header_mail_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderMailListItemBinding bind(@NonNull View rootView) {
        // This cast runs before the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before the id check.
        LinearLayout head = (LinearLayout) rootView;

        // With a single required child there is no labelled block: a missing view throws right
        // here.
        int id = R.id.mail_list_ll_search;
        LinearLayout mailListLlSearch = rootView.findViewById(id);
        if (mailListLlSearch == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The message ends with the resource name, package:id/mail_list_ll_search.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new HeaderMailListItemBinding((LinearLayout) rootView, head, mailListLlSearch);
    }
}
