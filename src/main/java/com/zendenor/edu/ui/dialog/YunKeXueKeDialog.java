/*
 * Reuses the dialog_k12_nianji layout to show XuekeObj entries in a three-column grid and
 * BanBenObj entries in a vertical list, and replaces the layout's title with a fixed text. Callers
 * supply the lists, an optional banben name and the item click listener to a getInstance()
 * instance before showing it. The adapters read the lists only at bind time, and null lists show
 * as empty. Tapping a XuekeObj saves its K12 id and name in FastData and then calls the caller's
 * listener; the entry whose name matches the stored one is drawn selected. Tapping a BanBenObj
 * stores its K12 id and calls banbenItemClickListener when one is present.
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
import com.zendenor.edu.support.api.models.bean.XuekeObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;

import java.util.List;

public class YunKeXueKeDialog extends DialogFragment {

    /**
     * Despite its name, this listener receives taps on XuekeObj items. It is called directly, so
     * it must be set before the dialog can be tapped.
     */
    private View.OnClickListener nianjiItemClickListener;
    private View.OnClickListener banbenItemClickListener;
    /**
     * Held by reference and read at bind time; null means no rows.
     */
    private List<BanBenObj> banbenList;
    private List<XuekeObj> xueKeObjList;
    /**
     * Shown in tv_banben only when non-empty, and tv_banben is hidden later in onCreateView.
     */
    private String banbenName;
    private RecyclerView recyclerview;
    private RecyclerView recycleview_banben;
    private TextView tv_banben;
    private TextView dialog_title;

    public static YunKeXueKeDialog getInstance() {
        return new YunKeXueKeDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, with the dialog_soft_input theme on the window.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_soft_input);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_k12_nianji, container, false);
        dialog_title = view.findViewById(R.id.dialog_title);
        tv_banben = view.findViewById(R.id.tv_banben);
        recyclerview = view.findViewById(R.id.recycleview);
        recycleview_banben = view.findViewById(R.id.recycleview_banben);

        // Read only while the view is built, so it must be set beforehand.
        if (!TextUtils.isEmpty(banbenName)) {
            tv_banben.setText(banbenName);
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(new NianjiAdapter());
        // One decoration with a bottom spacing of 2 is shared by both lists.
        RecyclerViewSpacesItemDecoration recyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration();
        recyclerViewSpacesItemDecoration.setRecyclerViewSpacesItemDecorationBottom(2);
        recyclerview.addItemDecoration(recyclerViewSpacesItemDecoration);
        // This replaces the linear manager set above, so XuekeObj items fill three columns. For
        // example, 5 items form a row of 3 and a row of 2.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));




        recycleview_banben.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_banben.setAdapter(new BanbenAdapter());
        recycleview_banben.addItemDecoration(recyclerViewSpacesItemDecoration);

        // Overrides the shared layout's title, which this dialog reuses from the NianjiObj picker.
        dialog_title.setText("选择学科");
        // The banben label is hidden whether or not banbenName was set.
        tv_banben.setVisibility(View.GONE);


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // A transparent window background, so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Stored as-is with no adapter notification, so set it before the dialog is shown.
     */
    public void setXueKeObjList(List<XuekeObj> xueKeObjList) {
        this.xueKeObjList = xueKeObjList;

    }

    public void setBanbenList(List<BanBenObj> banbenList) {
        this.banbenList = banbenList;
    }

    public void setBanbenName(String banbenName) {
        this.banbenName = banbenName;

    }

    /**
     * Despite its name, it binds xueKeObjList, one list index per grid position.
     */
    class NianjiAdapter extends RecyclerView.Adapter {


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated without a parent, so the item root's layout_ attributes from XML are
            // ignored.
            View view = View.inflate(getActivity(), R.layout.item_nianji_dialog_nianji, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder itemHolder = (ViewHolder) holder;
            XuekeObj obj = xueKeObjList.get(position);
            itemHolder.tv_nianji.setText(obj.getName());
            // The item is marked selected when its name equals the name stored in FastData. A new
            // choice shows only once items rebind.
            itemHolder.tv_nianji.setSelected(TextUtils.equals(obj.getName(), FastData.getYunKeXueKeName()));
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Persists the tapped entry's K12 id and name before notifying, so the
                    // listener can read them back from FastData.
                    FastData.setYunKeXueKeK12Id(obj.getK12Id());
                    FastData.setYunKeXueKeName(obj.getName());
                    nianjiItemClickListener.onClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list yields 0 items, so the grid stays empty.
            return xueKeObjList != null ? xueKeObjList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_nianji;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_nianji = itemView.findViewById(R.id.tv_nianji);
            }
        }

    }

    public void setNianjiItemClickListener(View.OnClickListener nianjiItemClickListener) {
        this.nianjiItemClickListener = nianjiItemClickListener;
    }

    /**
     * Lists banbenList names, with each row's nested RecyclerView hidden.
     */
    class BanbenAdapter extends RecyclerView.Adapter {


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = View.inflate(getActivity(), R.layout.item_nianji_dialog_xueduan, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder itemHolder = (ViewHolder) holder;
            BanBenObj obj = banbenList.get(position);
            itemHolder.tv_xueduan.setText(obj.getName());
            // The row layout carries its own RecyclerView, which is hidden so only the name shows.
            itemHolder.recyclerview.setVisibility(View.GONE);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the tapped BanBenObj's K12 id before the optional callback.
                    FastData.setBanbenK12Id(obj.getK12Id());
                    // no setter exists for this listener, so it may be unset
                    if (banbenItemClickListener != null) {
                        banbenItemClickListener.onClick(v);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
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
