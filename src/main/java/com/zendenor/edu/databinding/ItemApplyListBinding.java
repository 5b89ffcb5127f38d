/*
 * Wraps one inflated item_apply_list row: a RelativeLayout root holding one image, three
 * LinearLayout containers and seven text views, each exposed as a public final field so callers
 * can fill the row without repeated lookups. Both inflate overloads end in bind. bind finds all
 * eleven children by id and calls the private constructor only when every one is present;
 * otherwise it throws. After that the object only holds references, and getRoot hands back the row
 * for placing in a parent.
 */
package com.zendenor.edu.databinding;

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

import com.zendenor.edu.R;

public final class ItemApplyListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivUpdate;

    @NonNull
    public final LinearLayout llCall;

    @NonNull
    public final LinearLayout llSms;

    @NonNull
    public final LinearLayout llUpdate;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSms;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUpdate;

    /**
     * Private, so an instance exists only after bind has found every child; it stores references
     * and checks nothing itself.
     */
    private ItemApplyListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUpdate,
            @NonNull LinearLayout llCall, @NonNull LinearLayout llSms, @NonNull LinearLayout llUpdate,
            @NonNull TextView tvCall, @NonNull TextView tvCode, @NonNull TextView tvDesc,
            @NonNull TextView tvName, @NonNull TextView tvSms, @NonNull TextView tvStatus,
            @NonNull TextView tvUpdate) {
        this.rootView = rootView;
        this.ivUpdate = ivUpdate;
        this.llCall = llCall;
        this.llSms = llSms;
        this.llUpdate = llUpdate;
        this.tvCall = tvCall;
        this.tvCode = tvCode;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvSms = tvSms;
        this.tvStatus = tvStatus;
        this.tvUpdate = tvUpdate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent while
        // still returning the row itself rather than the parent. The row is then added by hand
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_apply_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplyListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path after it, with
        // id still holding the id that was not found.
        missingId: {
            id = R.id.iv_update;
            // findViewById searches the root and its descendants. Assigning the result to an
            // ImageView is a cast, so a view of another type with this id throws
            // ClassCastException instead of taking the missing-id path.
            ImageView ivUpdate = rootView.findViewById(id);
            if (ivUpdate == null) {
                break missingId;
            }

            id = R.id.ll_call;
            LinearLayout llCall = rootView.findViewById(id);
            if (llCall == null) {
                break missingId;
            }

            id = R.id.ll_sms;
            LinearLayout llSms = rootView.findViewById(id);
            if (llSms == null) {
                break missingId;
            }

            id = R.id.ll_update;
            LinearLayout llUpdate = rootView.findViewById(id);
            if (llUpdate == null) {
                break missingId;
            }

            id = R.id.tv_call;
            TextView tvCall = rootView.findViewById(id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sms;
            TextView tvSms = rootView.findViewById(id);
            if (tvSms == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = rootView.findViewById(id);
            if (tvUpdate == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null. The root cast still throws
            // ClassCastException if the view given to bind is not a RelativeLayout.
            return new ItemApplyListBinding((RelativeLayout) rootView, ivUpdate, llCall, llSms,
                    llUpdate, tvCall, tvCode, tvDesc, tvName, tvSms, tvStatus, tvUpdate);
        }
        // Turns the failing id into its full resource name for the message. For example, if only
        // tv_code is absent, the first five lookups pass, id is R.id.tv_code at the break, and the
        // exception names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
