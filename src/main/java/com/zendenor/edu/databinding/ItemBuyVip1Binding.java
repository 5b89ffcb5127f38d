/*
 * Binds item_buy_vip1, a LinearLayout row whose root also serves as the llColumn field, plus one
 * text view found by id. bind casts the root, looks up tv_name, and either builds the binding or
 * throws, naming the missing id. Both inflate overloads route through bind, so the same checks
 * apply however the row was made.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ItemBuyVip1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llColumn;

    @NonNull
    public final TextView tvName;

    private ItemBuyVip1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llColumn,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llColumn = llColumn;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBuyVip1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the row detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBuyVip1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params; attaching is a separate explicit step, so bind always
        // gets the row itself.
        View root = inflater.inflate(R.layout.item_buy_vip1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBuyVip1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // llColumn is the root itself, not a child, so it needs no lookup and can never
            // trigger the missing-id path. A root that is not a LinearLayout throws
            // ClassCastException here, before any lookup.
            LinearLayout llColumn = (LinearLayout) rootView;

            id = R.id.tv_name;
            // The only real lookup; if it returns null, id already holds R.id.tv_name for the
            // message.
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemBuyVip1Binding((LinearLayout) rootView, llColumn, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
