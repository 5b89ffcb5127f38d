/*
 * Presents a dialog anchored to the top edge at full width. It lists TikuXueduanObj groups, and
 * each group row contains a four-column grid of its TikuXuekeObj subjects. After getInstance, the
 * caller sets the group list and an AiZuJuanActivity.OnXuekeItemClickListener through the setters
 * and then shows the dialog. XueduanAdapter walks the dialog's list and, for each row, creates a
 * NianjiAdapter carrying that group's subjects, id and name. Choosing a subject passes the group
 * id and name and the subject id and name to the listener, and the back icon only dismisses.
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
import com.zendenor.edu.ui.activity.AiZuJuanActivity;

import java.util.List;

public class TikuSubjectDialog extends DialogFragment {


    private RecyclerView recyclerview;
    /**
     * XueduanAdapter reads this field live and nothing notifies it of changes, so set it before
     * the dialog's view is laid out; null means no rows.
     */
    private List<TikuXueduanObj> xueduanList;
    /**
     * Subject clicks call this without checking for null, so it has to be set before the grid can
     * be tapped.
     */
    private AiZuJuanActivity.OnXuekeItemClickListener xuekeItemClickListener;

    /**
     * Data arrives only through setters and not through a Bundle, so a system-recreated dialog
     * starts with a null list and listener.
     */
    public static TikuSubjectDialog getInstance() {
        return new TikuSubjectDialog();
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
        // The adapter is attached with no data of its own; it pulls from xueduanList on demand.
        recyclerview.setAdapter(new XueduanAdapter());
        RecyclerViewSpacesItemDecoration itemDecoration = new RecyclerViewSpacesItemDecoration();
        // Gives RecyclerViewSpacesItemDecoration a bottom value of 2 between group rows.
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
        // The dialog can be closed with the back key or by touching outside it.
        setCancelable(true);
        // getDialog is non-null because the fragment is shown as a dialog, and super has already
        // created its window.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.TOP);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full screen width, with the height sized to the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the transparent background again whenever the dialog starts.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setXueduanList(List<TikuXueduanObj> xueduanList) {
        this.xueduanList = xueduanList;
    }

    public void setXuekeItemClickListener(AiZuJuanActivity.OnXuekeItemClickListener xuekeItemClickListener) {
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
            // Lays subjects out four per row, so 5 subjects give one full row and one row with a
            // single cell.
            holder.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));

            NianjiAdapter adapter = new NianjiAdapter();
            adapter.setDataList(pharse.getSubjectList());
            // The inner adapter keeps the group id and name so that every subject click carries
            // its group.
            adapter.setPharseId(pharse.getPharseId(), pharse.getPharseName());
            holder.recyclerview.setAdapter(adapter);
            // Spacing in pixels from a dimension resource, also used as the bottom value.
            int space = getResources().getDimensionPixelSize(R.dimen.view_space_normal);
            RecyclerViewSpacesItemDecoration itemDecoration = new RecyclerViewSpacesItemDecoration(space);
            itemDecoration.setRecyclerViewSpacesItemDecorationBottom(getResources().getDimensionPixelSize(R.dimen.view_space_normal));
            holder.recyclerview.addItemDecoration(itemDecoration);
        }

        @Override
        public int getItemCount() {
            // Returns zero when no list was set.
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
         * Subjects of a single group with that group's id and name, supplied by XueduanAdapter
         * during bind.
         */
        private List<TikuXuekeObj> nianjiList;
        private String pharseId;
        private String pharseName;

        public NianjiAdapter() {
        }

        public void setDataList(List<TikuXuekeObj> nianjiList) {
            this.nianjiList = nianjiList;
            // Triggers a redraw if the subject list is swapped after the adapter is attached.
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
            // Both conditions must hold: the group id equals FastData.getTikuXueduanId() and the
            // subject id equals FastData.getTikuXuekeId(); TextUtils.equals also returns true when
            // both values are null.
            holder.tv_subject.setSelected(TextUtils.equals(pharseId, FastData.getTikuXueduanId()) && TextUtils.equals(nianji.getSubjectId(), FastData.getTikuXuekeId()));


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards the group id and name stored on the adapter with the clicked
                    // subject's id and name; dismissal is not done here.
                    xuekeItemClickListener.onClick(pharseId, pharseName, nianji.getSubjectId(), nianji.getSubjectName());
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
                this.tv_subject = itemView.findViewById(R.id.tv_subject);
            }
        }

    }
}
