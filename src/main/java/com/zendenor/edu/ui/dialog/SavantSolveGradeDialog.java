/*
 * Shows a dialog with two switchable lists: one of xueduan entries, each row holding a
 * three-column grid of its nianji items, and one of banben entries. Callers set the lists, the
 * banben label text and the nianji click listener before the view is built, because onCreateView
 * reads banbenName once and the adapters read the list fields with no later notify. Tapping a
 * nianji item writes its xueduan name and nianji name into FastData, then forwards the click.
 * Tapping a banben entry writes its K12 id into FastData, then forwards the click. A shared flag
 * decides which list the label toggle reveals.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.BanBenObj;
import com.zendenor.edu.support.api.models.bean.NianjiObj;
import com.zendenor.edu.support.api.models.bean.XueduanObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;

import java.util.List;

/**
 * 选择学段和年级对话框
 */
public class SavantSolveGradeDialog extends DialogFragment {

    /**
     * Which list the next label tap reveals: false means the tap shows the banben list, true means
     * it shows the xueduan list. It starts false, so the first tap shows the banben list.
     */
    boolean showBanben;

    private TextView dialog_title;
    private TextView tv_banben;
    /**
     * Read only in onCreateView, so it must be set before the view is created to reach the label.
     */
    private String banbenName;
    private RecyclerView recyclerview, recycleview_banben;
    /**
     * The adapters read this field at count and bind time. Assigning a new list after the view
     * exists is not followed by a notify call, so rows don't refresh.
     */
    private List<XueduanObj> xueduanList;
    private List<BanBenObj> banbenList;
    private View.OnClickListener nianjiItemClickListener;
    private View.OnClickListener banbenItemClickListener;

    public static SavantSolveGradeDialog getInstance() {
        SavantSolveGradeDialog dialog = new SavantSolveGradeDialog();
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
        View view = inflater.inflate(R.layout.dialog_k12_nianji, container, false);
        dialog_title = view.findViewById(R.id.dialog_title);
        tv_banben = view.findViewById(R.id.tv_banben);
        recyclerview = view.findViewById(R.id.recycleview);
        recycleview_banben = view.findViewById(R.id.recycleview_banben);


        // A null or empty name leaves the label text from the layout.
        if (!TextUtils.isEmpty(banbenName)) {
            tv_banben.setText(banbenName);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(new XueduanAdapter());
        //设置recyclerview的行间距
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
        // Bottom spacing of 2, in whatever unit RecyclerViewSpacesItemDecoration applies. The same
        // decoration instance is also added to the banben list below.
        decoration.setRecyclerViewSpacesItemDecorationBottom(2);
        recyclerview.addItemDecoration(decoration);


        recycleview_banben.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_banben.setAdapter(new BanbenAdapter());
        //设置recyclerview的行间距
        recycleview_banben.addItemDecoration(decoration);

        tv_banben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace with showBanben false: the xueduan list goes GONE, the banben list becomes
                // VISIBLE and the title reads 选择版本. The flag then flips to true, so the next tap
                // restores the xueduan list and the title 选择年级.
                recyclerview.setVisibility(showBanben ? View.VISIBLE : View.GONE);
                recycleview_banben.setVisibility(!showBanben ? View.VISIBLE : View.GONE);
                dialog_title.setText(showBanben ? "选择年级" : "选择版本");
                showBanben = !showBanben;
            }
        });

        // Hides the label right after its toggle handler is attached; the handler stays on it.
        tv_banben.setVisibility(View.GONE);


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background means only the inflated layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setXueduanList(List<XueduanObj> xueduanList) {
        this.xueduanList = xueduanList;
    }

    public void setBanbenList(List<BanBenObj> banbenList) {
        this.banbenList = banbenList;
    }

    public void setBanbenName(String banbenName) {
        this.banbenName = banbenName;
    }

    /**
     * Outer list with one row per xueduan entry, each row hosting its own nested grid of nianji
     * items.
     */
    class XueduanAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = View.inflate(getActivity(), R.layout.item_nianji_dialog_xueduan, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            ViewHolder holder = (ViewHolder) viewHolder;
            XueduanObj bean = xueduanList.get(i);
            holder.tv_xueduan.setText(bean.getName());
            // Each bind builds a fresh three-column vertical grid and a fresh NianjiAdapter, so a
            // recycled row never keeps another entry's items. For example, seven nianji items fill
            // rows of 3, 3 and 1.
            holder.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
            NianjiAdapter adapter = new NianjiAdapter();
            adapter.setDataList(bean.getNianjiList());
            holder.recyclerview.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows instead of failing.
            return xueduanList != null ? xueduanList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_xueduan;
            RecyclerView recyclerview;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_xueduan = (TextView) itemView.findViewById(R.id.tv_xueduan);
                recyclerview = (RecyclerView) itemView.findViewById(R.id.recyclerview);
            }
        }
    }

    /**
     * Grid of nianji items for one xueduan entry. The list comes through setDataList before the
     * adapter is attached.
     */
    class NianjiAdapter extends RecyclerView.Adapter {
        private List<NianjiObj> nianjiList;

        public void setDataList(List<NianjiObj> list) {
            this.nianjiList = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = View.inflate(getActivity(), R.layout.item_nianji_dialog_nianji, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            ViewHolder holder = (ViewHolder) viewHolder;
            NianjiObj bean = nianjiList.get(i);
            holder.tv_nianji.setText(bean.getName());
            // Marks the item selected when its name equals the nianji stored in FastData.
            // TextUtils.equals treats two nulls as equal, so a null name matches a null stored
            // value.
            holder.tv_nianji.setSelected(TextUtils.equals(bean.getName(), FastData.getYtNianji()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both names are written before the caller's listener runs, so the listener
                    // sees the new values in FastData.
                    FastData.setYtXueduan(bean.getXueduanName());
                    FastData.setYtNianji(bean.getName());
                    nianjiItemClickListener.onClick(view);
                }
            });
        }

        @Override
        public int getItemCount() {
            return nianjiList != null ? nianjiList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_nianji;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_nianji = (TextView) itemView.findViewById(R.id.tv_nianji);
            }
        }
    }

    /**
     * Reuses the xueduan row layout for banben entries and hides the nested grid, so each row
     * shows only the name.
     */
    class BanbenAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = View.inflate(getActivity(), R.layout.item_nianji_dialog_xueduan, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            ViewHolder holder = (ViewHolder) viewHolder;
            final BanBenObj bean = banbenList.get(i);
            holder.tv_xueduan.setText(bean.getName());
            holder.recyclerview.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the chosen entry's K12 id before forwarding the click, so the
                    // listener can read it back from FastData.
                    FastData.setBanbenK12Id(bean.getK12Id());

                    banbenItemClickListener.onClick(view);
                }
            });
        }

        @Override
        public int getItemCount() {
            return banbenList != null ? banbenList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_xueduan;
            RecyclerView recyclerview;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_xueduan = (TextView) itemView.findViewById(R.id.tv_xueduan);
                recyclerview = (RecyclerView) itemView.findViewById(R.id.recyclerview);
            }
        }
    }

    /**
     * Must be set before any nianji item is tapped, since the item click calls it without a null
     * check.
     */
    public void setNianjiItemClickListener(View.OnClickListener listener) {
        this.nianjiItemClickListener = listener;
    }


}
