/*
 * Binds one item_bank_card row: a RelativeLayout root with a delete icon and two text views, kept
 * as final fields for direct use. The inflate overloads inflate the layout, optionally attach it,
 * and pass the row to bind. bind resolves the three children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ItemBankCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvCardNum;

    /**
     * Private; reached only from bind after all three lookups return non-null.
     */
    private ItemBankCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
            @NonNull TextView tvBankName, @NonNull TextView tvCardNum) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvBankName = tvBankName;
        this.tvCardNum = tvCardNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. Attachment happens explicitly below, so
        // the row, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.item_bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankCardBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search is what lets the error path name the missing view after a
        // break.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = rootView.findViewById(id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_card_num;
            TextView tvCardNum = rootView.findViewById(id);
            if (tvCardNum == null) {
                break missingId;
            }

            // The root cast needs a RelativeLayout; any other root type throws ClassCastException
            // even when all children exist.
            return new ItemBankCardBinding((RelativeLayout) rootView, ivDelete, tvBankName,
                    tvCardNum);
        }
        // Example: if tv_bank_name is absent, iv_delete passes, the second lookup breaks with id =
        // R.id.tv_bank_name, and that resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
