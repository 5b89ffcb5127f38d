/*
 * Binds the item_apply_need layout: a RelativeLayout root whose seventeen children (five square
 * images, a round avatar, a nested RelativeLayout, four LinearLayout groups and six text views)
 * become public final fields. Callers get an instance from either inflate overload, or from bind
 * directly when they already hold the view. Every route runs the same seventeen lookups in the
 * same fixed order, and only a complete set reaches the private constructor. A missing child stops
 * binding with a NullPointerException naming the first absent id, so the layout file and this
 * class must change together.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.CircleImageView;
import com.zendenor.edu.ui.view.SquareImageView;

public final class ItemApplyNeedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * First of five SquareImageView slots, looked up from imageview_1 through imageview_5 in
     * numeric order.
     */
    @NonNull
    public final SquareImageView imageview1;

    @NonNull
    public final SquareImageView imageview2;

    @NonNull
    public final SquareImageView imageview3;

    @NonNull
    public final SquareImageView imageview4;

    @NonNull
    public final SquareImageView imageview5;

    @NonNull
    public final CircleImageView ivAvatar;

    /**
     * A nested RelativeLayout with id layout, not the row root.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutImage;

    /**
     * Bound from layout_image_1; layoutImage above is a separate container with id layout_image.
     */
    @NonNull
    public final LinearLayout layoutImage1;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCreateName;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvStudyTime;

    @NonNull
    public final TextView tvXuekeName;

    /**
     * Private, so the only way in is through bind after every lookup has succeeded; it assigns
     * fields and does no checks.
     */
    private ItemApplyNeedBinding(@NonNull RelativeLayout rootView,
            @NonNull SquareImageView imageview1, @NonNull SquareImageView imageview2,
            @NonNull SquareImageView imageview3, @NonNull SquareImageView imageview4,
            @NonNull SquareImageView imageview5, @NonNull CircleImageView ivAvatar,
            @NonNull RelativeLayout layout, @NonNull LinearLayout layoutContent,
            @NonNull LinearLayout layoutImage, @NonNull LinearLayout layoutImage1,
            @NonNull LinearLayout layoutName, @NonNull TextView tvContent,
            @NonNull TextView tvCreateName, @NonNull TextView tvCreateTime,
            @NonNull TextView tvLocation, @NonNull TextView tvStudyTime,
            @NonNull TextView tvXuekeName) {
        this.rootView = rootView;
        this.imageview1 = imageview1;
        this.imageview2 = imageview2;
        this.imageview3 = imageview3;
        this.imageview4 = imageview4;
        this.imageview5 = imageview5;
        this.ivAvatar = ivAvatar;
        this.layout = layout;
        this.layoutContent = layoutContent;
        this.layoutImage = layoutImage;
        this.layoutImage1 = layoutImage1;
        this.layoutName = layoutName;
        this.tvContent = tvContent;
        this.tvCreateName = tvCreateName;
        this.tvCreateTime = tvCreateTime;
        this.tvLocation = tvLocation;
        this.tvStudyTime = tvStudyTime;
        this.tvXuekeName = tvXuekeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplyNeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent: the row is built without container layout params
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplyNeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only for layout params and always returns the row.
        // Attaching is done explicitly afterwards, so the value passed on to bind is always the
        // row view, whichever way the flag is set.
        View root = inflater.inflate(R.layout.item_apply_need, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplyNeedBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id before searching, so a break out of this block leaves id naming
        // the view that was missing.
        missingId: {
            id = R.id.imageview_1;
            // findViewById searches the root and its descendants. The assignment casts the result,
            // so a view with this id but another type throws ClassCastException rather than
            // breaking out.
            SquareImageView imageview1 = rootView.findViewById(id);
            if (imageview1 == null) {
                break missingId;
            }

            id = R.id.imageview_2;
            SquareImageView imageview2 = rootView.findViewById(id);
            if (imageview2 == null) {
                break missingId;
            }

            id = R.id.imageview_3;
            SquareImageView imageview3 = rootView.findViewById(id);
            if (imageview3 == null) {
                break missingId;
            }

            id = R.id.imageview_4;
            SquareImageView imageview4 = rootView.findViewById(id);
            if (imageview4 == null) {
                break missingId;
            }

            id = R.id.imageview_5;
            SquareImageView imageview5 = rootView.findViewById(id);
            if (imageview5 == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.layout;
            RelativeLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_image;
            LinearLayout layoutImage = rootView.findViewById(id);
            if (layoutImage == null) {
                break missingId;
            }

            id = R.id.layout_image_1;
            LinearLayout layoutImage1 = rootView.findViewById(id);
            if (layoutImage1 == null) {
                break missingId;
            }

            id = R.id.layout_name;
            LinearLayout layoutName = rootView.findViewById(id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_create_name;
            TextView tvCreateName = rootView.findViewById(id);
            if (tvCreateName == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = rootView.findViewById(id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_study_time;
            TextView tvStudyTime = rootView.findViewById(id);
            if (tvStudyTime == null) {
                break missingId;
            }

            id = R.id.tv_xueke_name;
            TextView tvXuekeName = rootView.findViewById(id);
            if (tvXuekeName == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed. The root cast requires the
            // argument to be a RelativeLayout.
            return new ItemApplyNeedBinding((RelativeLayout) rootView, imageview1, imageview2,
                    imageview3, imageview4, imageview5, ivAvatar, layout, layoutContent,
                    layoutImage, layoutImage1, layoutName, tvContent, tvCreateName, tvCreateTime,
                    tvLocation, tvStudyTime, tvXuekeName);
        }
        // Example: if only tv_location is absent, fourteen lookups pass, id holds R.id.tv_location
        // at the break, and the message ends with that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
