/*
 * Wraps the alivc_dialog_more layout, whose root must be a ScrollView, and exposes eleven views: a
 * RadioGroup, four RadioButton fields, two seek bars and four text views. The inflate overloads
 * build the view tree and pass it to bind. bind resolves every view by ID, stops at the first one
 * missing, and only then calls the private constructor. No listeners or values are set here; the
 * holder only stores the references.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class AlivcDialogMoreBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * The RadioGroup and its four buttons are looked up independently across the whole tree under
     * rootView, so bind does not check that the buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup alivcRgSpeed;

    @NonNull
    public final RadioButton rbSpeedNormal;

    @NonNull
    public final RadioButton rbSpeedOnehalf;

    @NonNull
    public final RadioButton rbSpeedOnequartern;

    @NonNull
    public final RadioButton rbSpeedTwice;

    /**
     * seekLight and seekVoice are AppCompatSeekBar fields; bind sets no range or progress on them.
     */
    @NonNull
    public final AppCompatSeekBar seekLight;

    @NonNull
    public final AppCompatSeekBar seekVoice;

    /**
     * tv_action_title is the same ID that AlivcDialogDanmakuSettingBinding looks up; each lookup
     * is confined to its own root, so both layouts can use it.
     */
    @NonNull
    public final TextView tvActionTitle;

    @NonNull
    public final TextView tvBarrage;

    @NonNull
    public final TextView tvCastScreen;

    @NonNull
    public final TextView tvDownload;

    /**
     * Reachable only from bind, so every instance has passed each null check there; it copies the
     * references without further checks.
     */
    private AlivcDialogMoreBinding(@NonNull ScrollView rootView,
            @NonNull RadioGroup alivcRgSpeed, @NonNull RadioButton rbSpeedNormal,
            @NonNull RadioButton rbSpeedOnehalf, @NonNull RadioButton rbSpeedOnequartern,
            @NonNull RadioButton rbSpeedTwice, @NonNull AppCompatSeekBar seekLight,
            @NonNull AppCompatSeekBar seekVoice, @NonNull TextView tvActionTitle,
            @NonNull TextView tvBarrage, @NonNull TextView tvCastScreen, @NonNull TextView tvDownload) {
        this.rootView = rootView;
        this.alivcRgSpeed = alivcRgSpeed;
        this.rbSpeedNormal = rbSpeedNormal;
        this.rbSpeedOnehalf = rbSpeedOnehalf;
        this.rbSpeedOnequartern = rbSpeedOnequartern;
        this.rbSpeedTwice = rbSpeedTwice;
        this.seekLight = seekLight;
        this.seekVoice = seekVoice;
        this.tvActionTitle = tvActionTitle;
        this.tvBarrage = tvBarrage;
        this.tvCastScreen = tvCastScreen;
        this.tvDownload = tvDownload;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), so the returned root is not attached anywhere.
     */
    @NonNull
    public static AlivcDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only when attachToParent is true, and parent must then be
     * non-null or addView throws NullPointerException.
     */
    @NonNull
    public static AlivcDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alivc_dialog_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlivcDialogMoreBinding bind(@NonNull View rootView) {
        // Lookups follow field order, and the first absent ID ends bind with a
        // NullPointerException whose message carries the name from getResourceName. For example, a
        // layout lacking rb_speed_twice fails only after the RadioGroup and three buttons were
        // found. A view of another type under an ID throws ClassCastException on assignment.
        RadioGroup alivcRgSpeed = rootView.findViewById(R.id.alivc_rg_speed);
        if (alivcRgSpeed == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.alivc_rg_speed));
        }

        RadioButton rbSpeedNormal = rootView.findViewById(R.id.rb_speed_normal);
        if (rbSpeedNormal == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rb_speed_normal));
        }

        RadioButton rbSpeedOnehalf = rootView.findViewById(R.id.rb_speed_onehalf);
        if (rbSpeedOnehalf == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rb_speed_onehalf));
        }

        RadioButton rbSpeedOnequartern = rootView.findViewById(R.id.rb_speed_onequartern);
        if (rbSpeedOnequartern == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rb_speed_onequartern));
        }

        RadioButton rbSpeedTwice = rootView.findViewById(R.id.rb_speed_twice);
        if (rbSpeedTwice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rb_speed_twice));
        }

        AppCompatSeekBar seekLight = rootView.findViewById(R.id.seek_light);
        if (seekLight == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.seek_light));
        }

        AppCompatSeekBar seekVoice = rootView.findViewById(R.id.seek_voice);
        if (seekVoice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.seek_voice));
        }

        TextView tvActionTitle = rootView.findViewById(R.id.tv_action_title);
        if (tvActionTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_action_title));
        }

        TextView tvBarrage = rootView.findViewById(R.id.tv_barrage);
        if (tvBarrage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_barrage));
        }

        TextView tvCastScreen = rootView.findViewById(R.id.tv_cast_screen);
        if (tvCastScreen == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_cast_screen));
        }

        TextView tvDownload = rootView.findViewById(R.id.tv_download);
        if (tvDownload == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_download));
        }

        // The root must be a ScrollView; any other type throws ClassCastException after all eleven
        // lookups have passed.
        return new AlivcDialogMoreBinding(
                (ScrollView) rootView,
                alivcRgSpeed,
                rbSpeedNormal,
                rbSpeedOnehalf,
                rbSpeedOnequartern,
                rbSpeedTwice,
                seekLight,
                seekVoice,
                tvActionTitle,
                tvBarrage,
                tvCastScreen,
                tvDownload
        );
    }
}
