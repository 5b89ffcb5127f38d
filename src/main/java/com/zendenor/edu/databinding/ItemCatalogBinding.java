/*
 * Binds one item_catalog row: a RelativeLayout root holding five text views, each kept as a public
 * final field for direct filling. Both inflate overloads inflate the layout, attach it only on
 * request, and pass the row to bind. bind looks the five views up in a fixed order and builds the
 * binding only when all are found; the first missing id is named in a NullPointerException. The
 * layout file and this class must keep the same ids for binding to succeed.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ItemCatalogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvLong;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVip;

    /**
     * Private, so every instance has passed all five checks in bind; it only stores references.
     */
    private ItemCatalogBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLong,
            @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull TextView tvVip) {
        this.rootView = rootView;
        this.tvLong = tvLong;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvVip = tvVip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: no container layout params, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; adding the row is explicit and optional, so bind
        // receives the row whether or not it was attached.
        View root = inflater.inflate(R.layout.item_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCatalogBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup lands on the error path with id holding the id that failed.
        missingId: {
            id = R.id.tv_long;
            // findViewById searches the whole subtree under the root; a view with this id that is
            // not a TextView throws ClassCastException at this assignment.
            TextView tvLong = rootView.findViewById(id);
            if (tvLong == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            TextView tvVip = rootView.findViewById(id);
            if (tvVip == null) {
                break missingId;
            }

            // Reached only when all five views exist; the cast requires the root to be a
            // RelativeLayout.
            return new ItemCatalogBinding((RelativeLayout) rootView, tvLong, tvNum, tvTime, tvTitle,
                    tvVip);
        }
        // Example: if tv_title and tv_vip are both absent, tv_long, tv_num and tv_time pass, the
        // break happens at tv_title, and only tv_title is named; tv_vip is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
