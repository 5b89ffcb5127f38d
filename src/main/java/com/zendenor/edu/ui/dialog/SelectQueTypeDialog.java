/*
 * Shows a dialog listing question-type strings under an optional title. Tapping a row writes that
 * string into FastData through setYtType, then forwards the click to the caller's listener. The
 * title, list and listener must be set before the view is built: the title is read once in
 * onCreateView, and the adapter reads the list field without being notified of changes.
 */
package com.zendenor.edu.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;

import java.util.List;

/**
 * 选择题型对话框
 */
public class SelectQueTypeDialog extends DialogFragment {

    private TextView dialog_title;
    /**
     * Read once in onCreateView; a null or empty value keeps the layout's title text.
     */
    private String title;
    private RecyclerView recyclerview;
    /**
     * The adapter reads this field directly. Assigning a new list after the view exists is not
     * followed by a notify call, so rows don't refresh.
     */
    private List<String> queTypeList;

    private View.OnClickListener queTypeItemClickListener;

    public static SelectQueTypeDialog getInstance() {
        SelectQueTypeDialog dialog = new SelectQueTypeDialog();
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_soft_input);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_que_type, container, false);
        dialog_title = view.findViewById(R.id.dialog_title);
        recyclerview = view.findViewById(R.id.recycleview);

        if (!TextUtils.isEmpty(title)) {
            dialog_title.setText(title);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(new MyAdapter());
        return view;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background means only the inflated layout's own drawing shows at
        // the edges.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setQueTypeList(List<String> queTypeList) {
        this.queTypeList = queTypeList;
    }

    class MyAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = View.inflate(getActivity(), R.layout.item_textview, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            ViewHolder holder = (ViewHolder) viewHolder;
            // The click handler captures this row's string at bind time, so a click stores the
            // text shown on the row.
            final String queType = queTypeList.get(i);
            holder.tv_name.setText(queType);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The string is stored before the caller's listener runs, so the listener can
                    // read it back from FastData.
                    FastData.setYtType(queType);
                    queTypeItemClickListener.onClick(view);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows.
            return queTypeList != null ? queTypeList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * Must be set before a row is tapped, since the row click calls it without a null check.
     */
    public void setQueTypeItemClickListener(View.OnClickListener listener) {
        this.queTypeItemClickListener = listener;
    }

}
