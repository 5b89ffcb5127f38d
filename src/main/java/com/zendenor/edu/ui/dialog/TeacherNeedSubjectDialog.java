/*
 * Shows a dialog pinned to the top of the screen at full width. It holds a vertical list of
 * TikuXueduanObj groups, and each group holds a four-column grid of its TikuXuekeObj subjects. The
 * caller creates it with getInstance and must pass in the group list and an
 * ApplyTeacherNeedActivity.OnTeacherXueKeItemClickListener through the two setters before showing
 * it. XueduanAdapter reads the dialog's list for the outer rows and builds one NianjiAdapter per
 * row, giving it that group's subjects plus the group id and name. Tapping a subject reports the
 * group and subject to the listener, and the back icon only dismisses.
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
import com.zendenor.edu.ui.activity.ApplyTeacherNeedActivity;

import java.util.List;

public class TeacherNeedSubjectDialog extends DialogFragment {


    private RecyclerView recyclerview;
    /**
     * XueduanAdapter reads this field directly every time it counts or binds, and nothing notifies
     * it of changes, so it should be set before the dialog's view is laid out; if it is null, no
     * rows are shown.
     */
    private List<TikuXueduanObj> xueduanList;
    /**
     * Every subject cell's click handler calls this without a null check, so it must be set before
     * any subject can be tapped.
     */
    private ApplyTeacherNeedActivity.OnTeacherXueKeItemClickListener xuekeItemClickListener;

    /**
     * Nothing is stored in a Bundle, so a dialog recreated by the system comes back with a null
     * list and listener until the setters run again.
     */
    public static TeacherNeedSubjectDialog getInstance() {
        return new TeacherNeedSubjectDialog();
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
        // The adapter is attached here, but it reads xueduanList lazily rather than copying it.
        recyclerview.setAdapter(new XueduanAdapter());
        RecyclerViewSpacesItemDecoration itemDecoration = new RecyclerViewSpacesItemDecoration();
        // Passes 2 as the bottom spacing between group rows; RecyclerViewSpacesItemDecoration
        // decides how that value is applied.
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
        // The back key and touches outside the window close the dialog.
        setCancelable(true);
        // getDialog is non-null here because the fragment is shown as a dialog, and the window
        // settings follow super so that the dialog already exists.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.TOP);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Uses full screen width, with the height following the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies the transparent background again every time the dialog starts, not only on the
        // first creation.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setXueduanList(List<TikuXueduanObj> xueduanList) {
        this.xueduanList = xueduanList;
    }

    public void setXuekeItemClickListener(ApplyTeacherNeedActivity.OnTeacherXueKeItemClickListener xuekeItemClickListener) {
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
            // Each grid row holds four subjects, so 6 subjects fill one row of 4 and a second row
            // of 2.
            holder.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));

            NianjiAdapter adapter = new NianjiAdapter();
            adapter.setDataList(pharse.getSubjectList());
            // The group id and name are kept on the inner adapter so that each subject click can
            // report which group it belongs to.
            adapter.setPharseId(pharse.getPharseId(), pharse.getPharseName());
            holder.recyclerview.setAdapter(adapter);
            // A dimension resource in pixels, used as both the decoration's spacing and its bottom
            // value.
            int space = getResources().getDimensionPixelSize(R.dimen.view_space_normal);
            RecyclerViewSpacesItemDecoration itemDecoration = new RecyclerViewSpacesItemDecoration(space);
            itemDecoration.setRecyclerViewSpacesItemDecorationBottom(getResources().getDimensionPixelSize(R.dimen.view_space_normal));
            holder.recyclerview.addItemDecoration(itemDecoration);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty instead of failing.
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
         * Holds one group's subjects plus that group's id and name, all set by XueduanAdapter at
         * bind time.
         */
        private List<TikuXuekeObj> nianjiList;
        private String pharseId;
        private String pharseName;

        public NianjiAdapter() {
        }

        public void setDataList(List<TikuXuekeObj> nianjiList) {
            this.nianjiList = nianjiList;
            // Refreshes the grid when the list is replaced after the adapter is attached.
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
            // A cell is selected only when the group id matches FastData.getTikuXueduanId() and
            // the subject id also matches FastData.getTikuXuekeId(); for group "1" and subject
            // "5", both stored values must be "1" and "5", and TextUtils.equals treats two nulls
            // as equal.
            holder.tv_subject.setSelected(TextUtils.equals(pharseId, FastData.getTikuXueduanId()) && TextUtils.equals(nianji.getSubjectId(), FastData.getTikuXuekeId()));


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the stored group id and name with the tapped subject's id and name;
                    // nothing here dismisses the dialog.
                    xuekeItemClickListener.onClick(pharseId, pharseName, nianji.getSubjectId(), nianji.getSubjectName());
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null subject list gives an empty grid.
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
