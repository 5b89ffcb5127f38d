/*
 * Shows a dialog pinned to the top of the screen that lists school phases, each with its own
 * four-column grid of subjects. XueduanAdapter builds one row per TikuXueduanObj and gives that
 * row a new NianjiAdapter holding the phase's subjects plus the phase id and name. Tapping a
 * subject sends the phase id and name together with the subject id and name to the listener set
 * through setXuekeItemClickListener. The subject whose phase and subject ids match the ones stored
 * in FastData is drawn as selected. The list and the listener must be supplied before the dialog
 * is shown.
 */
package com.zendenor.edu.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.TikuXueduanObj;
import com.zendenor.edu.support.api.models.bean.TikuXuekeObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.ui.activity.ApplyStudentNeedActivity;

import java.util.List;

/**
 * 题库 科目 dialog
 */
public class StudentSubjectDialog extends DialogFragment {
    /**
     * Phases, each holding its subject list; XueduanAdapter reads this at bind time and is not
     * notified when it is replaced.
     */
    private List<TikuXueduanObj> xueduanList;
    /**
     * Receives the tapped subject; it must be set before any tap because NianjiAdapter calls it
     * without a null check.
     */
    private ApplyStudentNeedActivity.OnTeacherXueKeItemClickListener xuekeItemClickListener;
    private RecyclerView recyclerview;

    public static StudentSubjectDialog getInstance() {
        return new StudentSubjectDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_soft_input);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tiku_subject, container, false);
        ImageView iv_back = view.findViewById(R.id.iv_back);
        recyclerview = view.findViewById(R.id.recycleview);
        // The outer list is a plain vertical list of phases, and each row hosts its own subject
        // grid.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        XueduanAdapter mAdapter = new XueduanAdapter();
        recyclerview.setAdapter(mAdapter);

        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
        // Adds a bottom spacing of 2 between phase rows.
        decoration.setRecyclerViewSpacesItemDecorationBottom(2);
        recyclerview.addItemDecoration(decoration);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog and its window exist by this point, so the window can be pinned to the top at
        // full width and content height.
        setCancelable(true);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.TOP);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Sets the transparent background again each time the dialog starts.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Must be called before the view is created; a later call does not refresh the adapter.
     */
    public void setXueduanList(List<TikuXueduanObj> xueduanList) {
        this.xueduanList = xueduanList;
    }

    public void setXuekeItemClickListener(ApplyStudentNeedActivity.OnTeacherXueKeItemClickListener listener) {
        this.xuekeItemClickListener = listener;
    }

    class XueduanAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating without a parent drops the item root's layout parameters, so the
            // RecyclerView applies default ones.
            View view = View.inflate(getActivity(), R.layout.item_nianji_dialog_xueduan, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder mHolder = (ViewHolder) holder;
            TikuXueduanObj obj = xueduanList.get(position);
            mHolder.tv_xueduan.setText(obj.getPharseName());
            // Each bind builds a new four-column grid adapter for the row; for example, 10
            // subjects fill rows of 4, 4 and 2.
            mHolder.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
            NianjiAdapter mAdapter = new NianjiAdapter();
            mAdapter.setDataList(obj.getSubjectList());
            // The phase id and name travel with the grid so that a click reports which phase the
            // subject belongs to.
            mAdapter.setPharseId(obj.getPharseId(), obj.getPharseName());
            mHolder.recyclerview.setAdapter(mAdapter);

            // getDimensionPixelSize converts the dimension to whole pixels, which serve as both
            // the decoration's constructor argument and its bottom spacing.
            int spacing = getResources().getDimensionPixelSize(R.dimen.view_space_normal);

            RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(spacing);
            decoration.setRecyclerViewSpacesItemDecorationBottom(spacing);
            mHolder.recyclerview.addItemDecoration(decoration);
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows until setXueduanList supplies one.
            return xueduanList != null ? xueduanList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_xueduan;
            RecyclerView recyclerview;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_xueduan = itemView.findViewById(R.id.tv_xueduan);
                recyclerview = itemView.findViewById(R.id.recyclerview);
            }
        }
    }

    class NianjiAdapter extends RecyclerView.Adapter {
        private List<TikuXuekeObj> nianjiList;
        private String pharseId;
        private String pharseName;

        public void setDataList(List<TikuXuekeObj> nianjiList) {
            this.nianjiList = nianjiList;
            // Redraws the grid after the subject list is replaced.
            notifyDataSetChanged();
        }

        public void setPharseId(String xueduanId, String xueduanName) {
            this.pharseId = xueduanId;
            this.pharseName = xueduanName;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_tiku_subject_dialog, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder mHolder = (ViewHolder) holder;
            final TikuXuekeObj obj = nianjiList.get(position);
            mHolder.tv_subject.setText(obj.getSubjectName());
            // An item is selected only when both ids match the stored ones; for example, with
            // phase "2" and subject "5" stored, subject "5" is highlighted under phase "2" but not
            // under phase "3". TextUtils.equals treats two nulls as equal.
            mHolder.tv_subject.setSelected(TextUtils.equals(pharseId, FastData.getTikuXueduanId()) && TextUtils.equals(obj.getSubjectId(), FastData.getTikuXuekeId()));
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the phase with the subject; the dialog does not dismiss itself, so
                    // closing it is up to the listener.
                    xuekeItemClickListener.onClick(pharseId, pharseName, obj.getSubjectId(), obj.getSubjectName());
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null subject list yields an empty grid.
            return nianjiList != null ? nianjiList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_subject;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_subject = itemView.findViewById(R.id.tv_subject);
            }
        }
    }
}
