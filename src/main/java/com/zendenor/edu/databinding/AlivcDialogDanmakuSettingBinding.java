/*
 * Wraps the alivc_dialog_danmaku_setting layout, whose root must be a ScrollView, and gives
 * callers typed references to its three seek bars and eight text views. Either inflate overload
 * builds the view tree and hands it to bind, and callers may also call bind directly on a root
 * they already have. bind looks up every view by ID and stops at the first one that is missing.
 * Only after all lookups succeed does it call the private constructor, whose final fields never
 * change afterwards.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class AlivcDialogDanmakuSettingBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it as the ScrollView that bind
     * cast it to.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Every public view field is final and is set only by the private constructor, which runs
     * after bind has null-checked each lookup, so no field of a built instance is null.
     */
    @NonNull
    public final AppCompatSeekBar seekAlpha;

    @NonNull
    public final AppCompatSeekBar seekRegion;

    @NonNull
    public final AppCompatSeekBar seekSpeed;

    /**
     * Looked up by R.id.tv_action_title, an ID that AlivcDialogMoreBinding also uses; each bind
     * searches only under its own root, so the two lookups never collide.
     */
    @NonNull
    public final TextView tvActionTitle;

    @NonNull
    public final TextView tvAlpha;

    @NonNull
    public final TextView tvAlphaValue;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvRegion;

    @NonNull
    public final TextView tvRegionValue;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvSpeedValue;

    /**
     * Private, so instances come only from bind; it stores the references as given and checks
     * nothing itself.
     */
    private AlivcDialogDanmakuSettingBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatSeekBar seekAlpha, @NonNull AppCompatSeekBar seekRegion,
            @NonNull AppCompatSeekBar seekSpeed, @NonNull TextView tvActionTitle,
            @NonNull TextView tvAlpha, @NonNull TextView tvAlphaValue, @NonNull TextView tvDefault,
            @NonNull TextView tvRegion, @NonNull TextView tvRegionValue,
            @NonNull TextView tvSpeed, @NonNull TextView tvSpeedValue) {
        this.rootView = rootView;
        this.seekAlpha = seekAlpha;
        this.seekRegion = seekRegion;
        this.seekSpeed = seekSpeed;
        this.tvActionTitle = tvActionTitle;
        this.tvAlpha = tvAlpha;
        this.tvAlphaValue = tvAlphaValue;
        this.tvDefault = tvDefault;
        this.tvRegion = tvRegion;
        this.tvRegionValue = tvRegionValue;
        this.tvSpeed = tvSpeed;
        this.tvSpeedValue = tvSpeedValue;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
     * container and is left detached.
     */
    @NonNull
    public static AlivcDialogDanmakuSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * the parent; a non-null parent still supplies the root's layout params. When attachToParent
     * is true the root is added with addView, so parent must then be non-null or addView throws
     * NullPointerException.
     */
    @NonNull
    public static AlivcDialogDanmakuSettingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alivc_dialog_danmaku_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlivcDialogDanmakuSettingBinding bind(@NonNull View rootView) {
        // Views are looked up in field order, and the first absent ID ends bind with a
        // NullPointerException that names the ID through getResourceName. For example, a layout
        // without seek_alpha fails here before any later view is checked. A view found under an ID
        // but of another type makes the assignment throw ClassCastException.
        AppCompatSeekBar seekAlpha = rootView.findViewById(R.id.seek_alpha);
        if (seekAlpha == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.seek_alpha));
        }

        AppCompatSeekBar seekRegion = rootView.findViewById(R.id.seek_region);
        if (seekRegion == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.seek_region));
        }

        AppCompatSeekBar seekSpeed = rootView.findViewById(R.id.seek_speed);
        if (seekSpeed == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.seek_speed));
        }

        TextView tvActionTitle = rootView.findViewById(R.id.tv_action_title);
        if (tvActionTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_action_title));
        }

        TextView tvAlpha = rootView.findViewById(R.id.tv_alpha);
        if (tvAlpha == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_alpha));
        }

        TextView tvAlphaValue = rootView.findViewById(R.id.tv_alpha_value);
        if (tvAlphaValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_alpha_value));
        }

        TextView tvDefault = rootView.findViewById(R.id.tv_default);
        if (tvDefault == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_default));
        }

        TextView tvRegion = rootView.findViewById(R.id.tv_region);
        if (tvRegion == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_region));
        }

        TextView tvRegionValue = rootView.findViewById(R.id.tv_region_value);
        if (tvRegionValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_region_value));
        }

        TextView tvSpeed = rootView.findViewById(R.id.tv_speed);
        if (tvSpeed == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_speed));
        }

        TextView tvSpeedValue = rootView.findViewById(R.id.tv_speed_value);
        if (tvSpeedValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_speed_value));
        }

        // The cast needs the layout's root to be a ScrollView; any other root type throws
        // ClassCastException after all child lookups have passed.
        return new AlivcDialogDanmakuSettingBinding(
                (ScrollView) rootView,
                seekAlpha,
                seekRegion,
                seekSpeed,
                tvActionTitle,
                tvAlpha,
                tvAlphaValue,
                tvDefault,
                tvRegion,
                tvRegionValue,
                tvSpeed,
                tvSpeedValue
        );
    }
}
