/*
 * Shows a dialog pinned to the top of the screen at full width. It lists TikuXueduanObj groups
 * vertically, and under each one a four-column grid of its TikuXuekeObj subjects. The caller gets
 * an instance from getInstance, then supplies the group list and an
 * ApplyTeacherActivity.OnTeacherXueKeItemClickListener through the setters before showing it.
 * XueduanAdapter binds each group row and gives a new NianjiAdapter that group's subjects, id and
 * name. A subject tap sends the group id and name and the subject id and name to the listener,
 * while the back icon just dismisses.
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
import com.zendenor.edu.ui.activity.ApplyTeacherActivity;

import java.util.List;

public class TeacherSubjectDialog extends DialogFragment {


    private RecyclerView recyclerview;
    /**
     * This field is read directly by XueduanAdapter with no change notification, so it must be set
     * before the list is laid out; null yields no rows.
     */
    private List<TikuXueduanObj> xueduanList;
    /**
     * Invoked from each subject cell's click handler without a null check, so it must be set
     * before any tap.
     */
    private ApplyTeacherActivity.OnTeacherXueKeItemClickListener xuekeItemClickListener;

    /**
     * No arguments are saved, so after a system recreation the list and listener stay null until
     * they are set again.
     */
    public static TeacherSubjectDialog getInstance() {
        return new TeacherSubjectDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_soft_input);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tiku_subject, container, false);
        ImageView ivBack = view.findViewById(R.id.iv_back);
        recyclerview = view.findViewById(R.id.recycleview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds no copy of the data and reads xueduanList each time it counts or
        // binds.
        recyclerview.setAdapter(new XueduanAdapter());
        RecyclerViewSpacesItemDecoration itemDecoration = new RecyclerViewSpacesItemDecoration();
        // A bottom value of 2 is handed to RecyclerViewSpacesItemDecoration for the gap between
        // group rows.
        itemDecoration.setRecyclerViewSpacesItemDecorationBottom(2);
        recyclerview.addItemDecoration(itemDecoration);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back-key presses and outside touches dismiss the dialog.
        setCancelable(true);
        // The window exists only after super has run, and getDialog is non-null because this
        // fragment is shown as a dialog.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.TOP);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window spans the full width, and its height wraps the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Repeats the transparent background on every start of the dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setXueduanList(List<TikuXueduanObj> xueduanList) {
        this.xueduanList = xueduanList;
    }

    public void setXuekeItemClickListener(ApplyTeacherActivity.OnTeacherXueKeItemClickListener xuekeItemClickListener) {
        this.xuekeItemClickListener = xuekeItemClickListener;
    }

    class XueduanAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = View.inflate(getActivity(), R.layout.item_nianji_dialog_xueduan, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ViewHolder holder = (ViewHolder) viewHolder;
            TikuXueduanObj pharse = xueduanList.get(i);
            holder.tv_xueduan.setText(pharse.getPharseName());
            // Four columns per row: 9 subjects make rows of 4, 4 and 1.
            holder.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));

            NianjiAdapter adapter = new NianjiAdapter();
            adapter.setDataList(pharse.getSubjectList());
            // The group's id and name travel with the inner adapter so that a subject tap can name
            // its group.
            adapter.setPharseId(pharse.getPharseId(), pharse.getPharseName());
            holder.recyclerview.setAdapter(adapter);
            // Pixel size taken from a dimension resource and reused as the bottom spacing.
            int space = getResources().getDimensionPixelSize(R.dimen.view_space_normal);
            RecyclerViewSpacesItemDecoration itemDecoration = new RecyclerViewSpacesItemDecoration(space);
            itemDecoration.setRecyclerViewSpacesItemDecorationBottom(getResources().getDimensionPixelSize(R.dimen.view_space_normal));
            holder.recyclerview.addItemDecoration(itemDecoration);
        }

        @Override
        public int getItemCount() {
            // A missing list counts as zero rows.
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


        /**
         * One group's subjects and that group's id and name, filled in by XueduanAdapter on bind.
         */
        private List<TikuXuekeObj> nianjiList;
        private String pharseId;
        private String pharseName;

        public NianjiAdapter() {
        }

        public void setDataList(List<TikuXuekeObj> nianjiList) {
            this.nianjiList = nianjiList;
            // Redraws the grid if the list changes after the adapter is attached.
            notifyDataSetChanged();
        }

        public void setPharseId(String pharseId, String pharseName) {
            this.pharseId = pharseId;
            this.pharseName = pharseName;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            View view = View.inflate(getActivity(), R.layout.item_tiku_subject_dialog, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            final ViewHolder holder = (ViewHolder) viewHolder;
            final TikuXuekeObj nianji = nianjiList.get(i);
            holder.tv_subject.setText(nianji.getSubjectName());
            // Selected only if the group id equals FastData.getTikuXueduanId() and the subject id
            // equals FastData.getTikuXuekeId(); both checks must pass, and two null values count
            // as equal under TextUtils.equals.
            holder.tv_subject.setSelected(TextUtils.equals(pharseId, FastData.getTikuXueduanId()) && TextUtils.equals(nianji.getSubjectId(), FastData.getTikuXuekeId()));


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Combines the adapter's group id and name with this subject's id and name;
                    // the dialog is not closed here.
                    xuekeItemClickListener.onClick(pharseId, pharseName, nianji.getSubjectId(), nianji.getSubjectName());
                }
            });

        }

        @Override
        public int getItemCount() {
            // An empty grid when the subject list is null.
            return nianjiList != null ? nianjiList.size() : 0;
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_subject;


            public ViewHolder(View itemView) {
                super(itemView);
                this.tv_subject = itemView.findViewById(R.id.tv_subject);
            }
        }

    }
}
