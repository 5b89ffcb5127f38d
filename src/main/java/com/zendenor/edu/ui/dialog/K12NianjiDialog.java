/*
 * Shows a dialog with two lists: one row per XueduanObj in xueduanList, each holding a
 * three-column grid of its NianjiObj cells, and one plain row per BanBenObj in banbenList. Tapping
 * tv_banben flips which list is visible and swaps the title. Callers supply data and listeners
 * through the setters before the view is created, because the setters notify no adapter and
 * onCreateView reads banbenName only once. A NianjiObj tap hands its K12 id and xueduan to
 * nianjiItemClickListener. A BanBenObj tap stores its K12 id in FastData, then calls
 * banbenItemClickListener with the tapped row view.
 */
package com.zendenor.edu.ui.dialog;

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
import com.zendenor.edu.ui.activity.K12Activity;

import java.util.List;

public class K12NianjiDialog extends DialogFragment{

    private TextView dialog_title;
    private TextView tv_banben;
    private RecyclerView recyclerview;
    private RecyclerView recycleview_banben;

    /**
     * Read directly by XueduanAdapter when it binds; while it is null, getItemCount returns 0 and
     * the list is empty.
     */
    private List<XueduanObj> xueduanList;
    private List<BanBenObj> banbenList;
    /**
     * Applied only in onCreateView and only when non-empty, so otherwise tv_banben keeps the
     * layout's text, and setting it after the view exists changes nothing on screen.
     */
    private String banbenName;

    /**
     * Called with no null check when a NianjiObj cell is tapped, so it must be set before any cell
     * can be tapped.
     */
    private K12Activity.OnNianjiItemClickListener nianjiItemClickListener;
    /**
     * Called with no null check after a BanBenObj row is tapped, so it must be set before the
     * edition list can be used.
     */
    private View.OnClickListener banbenItemClickListener;


    public static K12NianjiDialog getInstance() {
        return new K12NianjiDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so that STYLE_NO_TITLE and the theme take
        // effect.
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

        if (!TextUtils.isEmpty(banbenName)) {
            tv_banben.setText(banbenName);
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(new XueduanAdapter());
        // One decoration with a bottom spacing of 2 is added to both lists, so both get the same
        // gap under each row.
        RecyclerViewSpacesItemDecoration item_decoration = new RecyclerViewSpacesItemDecoration();
        item_decoration.setRecyclerViewSpacesItemDecorationBottom(2);
        recyclerview.addItemDecoration(item_decoration);

        recycleview_banben.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_banben.setAdapter(new BanbenAdapter());
        recycleview_banben.addItemDecoration(item_decoration);

        // Toggles between the grade list and the edition list
        tv_banben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showBanben starts false, so the first tap hides recyclerview, shows
                // recycleview_banben and sets the title to 选择版本; the second tap reverses all three
                // and sets 选择年级. The flag is flipped last because the three lines above must read
                // its old value.
                recyclerview.setVisibility(showBanben ? View.VISIBLE : View.GONE);
                recycleview_banben.setVisibility(showBanben ? View.GONE : View.VISIBLE);
                dialog_title.setText(showBanben ? "选择年级" : "选择版本");
                showBanben = !showBanben;
            }
        });
        return view;
    }

    /**
     * True after an odd number of toggles, meaning the BanBenObj list was the one last made
     * visible.
     */
    boolean showBanben;

    @Override
    public void onStart() {
        super.onStart();
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows; this is done in onStart because the dialog's window exists by then.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Outer list adapter; each row shows the XueduanObj name above a nested grid of its NianjiObj
     * items.
     */
    class XueduanAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_nianji_dialog_xueduan, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder vh = (ViewHolder) holder;
            XueduanObj xueduanObj = xueduanList.get(position);
            vh.tv_xueduan.setText(xueduanObj.getName());

            // Every bind builds a new 3-column grid manager and a new NianjiAdapter, so a recycled
            // row never shows the cells of the previous XueduanObj; for example, seven NianjiObj
            // items lay out as rows of 3, 3 and 1.
            vh.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
            NianjiAdapter nianjiAdapter = new NianjiAdapter();
            nianjiAdapter.setDataList(xueduanObj.getNianjiList());
            vh.recyclerview.setAdapter(nianjiAdapter);
        }

        @Override
        public int getItemCount() {
            return xueduanList != null ? xueduanList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_xueduan;
            RecyclerView recyclerview;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_xueduan = itemView.findViewById(R.id.tv_xueduan);
                recyclerview = itemView.findViewById(R.id.recyclerview);
            }
        }

    }

    /**
     * Inner grid adapter; it gets its data only through setDataList, which XueduanAdapter calls on
     * each bind.
     */
    class NianjiAdapter extends RecyclerView.Adapter {

        private List<NianjiObj> nianjiList;

        public void setDataList(List<NianjiObj> nianjiList) {
            this.nianjiList = nianjiList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_nianji_dialog_nianji, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder vh = (ViewHolder) holder;
            NianjiObj nianjiObj = nianjiList.get(position);
            vh.tv_nianji.setText(nianjiObj.getName());
            // The selected look comes only from NianjiObj.isHasSelected; nothing in this dialog
            // changes that flag.
            vh.tv_nianji.setSelected(nianjiObj.isHasSelected());

            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only passes the ids out; the dialog neither dismisses itself nor updates the
                    // selection here.
                    nianjiItemClickListener.onClick(nianjiObj.getK12Id(), nianjiObj.getXueduan());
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
                tv_nianji = itemView.findViewById(R.id.tv_nianji);
            }
        }

    }

    /**
     * Stores only the reference and notifies no adapter, so it belongs before the view is created.
     */
    public void setXueduanList(List<XueduanObj> xueduanList) {
        this.xueduanList = xueduanList;
    }

    public void setBanbenList(List<BanBenObj> banbenList) {
        this.banbenList = banbenList;
    }

    public void setBanbenName(String banbenName) {
        this.banbenName = banbenName;
    }

    public void setNianjiItemClickListener(K12Activity.OnNianjiItemClickListener nianjiItemClickListener) {
        this.nianjiItemClickListener = nianjiItemClickListener;
    }

    public void setBanbenItemClickListener(View.OnClickListener banbenItemClickListener) {
        this.banbenItemClickListener = banbenItemClickListener;
    }

    /**
     * Reuses the Xueduan row layout but hides its nested RecyclerView, leaving one text row per
     * BanBenObj.
     */
    class BanbenAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_nianji_dialog_xueduan, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder vh = (ViewHolder) holder;
            BanBenObj obj = banbenList.get(position);
            vh.tv_xueduan.setText(obj.getName());
            vh.recyclerview.setVisibility(View.GONE);

            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is written to FastData before the callback runs, so anything the
                    // callback starts finds it already stored.
                    FastData.setBanbenK12Id(obj.getK12Id());
                    // The callback gets the tapped row view, not the BanBenObj, so FastData is
                    // where the chosen id is recorded.
                    banbenItemClickListener.onClick(v);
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
                tv_xueduan = itemView.findViewById(R.id.tv_xueduan);
                recyclerview = itemView.findViewById(R.id.recyclerview);
            }
        }
    }

}
