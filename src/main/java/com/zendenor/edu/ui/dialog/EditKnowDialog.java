/*
 * Form dialog for a lesson's name, start time, end time and free flag. setName and
 * setPositiveButton must be called before show, because onCreateView reads them only once. The
 * getters read the live views, so they work only after the view exists, typically from inside the
 * positive listener. Tapping OK runs that listener but does not dismiss the dialog.
 */
package com.zendenor.edu.ui.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.zendenor.edu.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog editing a lesson of a live course: its name (prefilled with setName), start and end time
 * (picked as "yyyy-MM-dd HH:mm" by tapping tv_time1/tv_time2) and whether it is free. The positive
 * listener reads the values with the getters.
 */
public class EditKnowDialog extends DialogFragment {

    private String name;
    private View.OnClickListener positiveListener;
    private EditText etName;
    private SwitchCompat switchFree;
    private TextView tvTime1;
    private TextView tvTime2;

    public static EditKnowDialog getInstance() {
        return new EditKnowDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_soft_input);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_know, container, false);
        etName = view.findViewById(R.id.et_name);
        // A null name leaves the field empty.
        etName.setText(name);
        switchFree = view.findViewById(R.id.switch_free);
        tvTime1 = view.findViewById(R.id.tv_time1);
        tvTime2 = view.findViewById(R.id.tv_time2);
        tvTime1.setOnClickListener(v -> pickTime(tvTime1));
        tvTime2.setOnClickListener(v -> pickTime(tvTime2));
        view.findViewById(R.id.tv_ok).setOnClickListener(positiveListener);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * The picked time is kept as the field's text, which the getters read.
     */
    private void pickTime(TextView target) {
        // The date picker opens on today's date. After a date is chosen, a 24-hour time picker
        // opens at 00:00, and the text is written only once a time is chosen as well.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(requireContext(), (datePicker, year, month, day) ->
                new TimePickerDialog(requireContext(), (timePicker, hour, minute) -> {
                    // DatePickerDialog reports months from 0, hence month + 1, and %02d pads
                    // single digits: day 7 of month index 2 at 9:05 is written as year-03-07
                    // 09:05.
                    target.setText(String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d", year, month + 1, day, hour, minute));
                }, 0, 0, true).show(),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return etName.getText().toString().trim();
    }

    /**
     * Until a time is picked, these getters return whatever text the layout put in the field.
     */
    public String getTime1() {
        return tvTime1.getText().toString().trim();
    }

    public String getTime2() {
        return tvTime2.getText().toString().trim();
    }

    /**
     * 0 when the lesson is free, 1 when it is paid, as the live lesson lists read isFree.
     */
    public int isFree() {
        return switchFree.isChecked() ? 0 : 1;
    }

    /**
     * The listener becomes OK's handler as given. It may be null, and it must close the dialog
     * itself if that is wanted.
     */
    public void setPositiveButton(View.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }
}
