/*
 * Shows NianjiObj entries in a three-column grid and BanBenObj entries in a vertical list below
 * it, inside the dialog_k12_nianji layout. Callers pass the lists, an optional banben name and the
 * NianjiObj click listener to a getInstance() instance before showing it. The adapters read the
 * lists only when binding, and a null list shows as empty. Tapping a NianjiObj writes its ids and
 * name into FastData and then calls the caller's listener; the entry whose name matches the stored
 * one is drawn selected. Tapping a BanBenObj stores its K12 id in FastData and calls
 * banbenItemClickListener when present.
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
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;

import java.util.List;

public class YunKeNianJiDialog extends DialogFragment {

    /**
     * The NianjiObj click handler calls this directly, so it must be set before the user can tap
     * an item.
     */
    private View.OnClickListener nianjiItemClickListener;
    private View.OnClickListener banbenItemClickListener;
    /**
     * Both lists are held by reference, not copied, and are read at bind time; a null list counts
     * as zero items.
     */
    private List<BanBenObj> banbenList;
    private List<NianjiObj> nianjiObjList;
    /**
     * Written into tv_banben only when non-empty, and tv_banben is hidden at the end of
     * onCreateView anyway.
     */
    private String banbenName;
    private RecyclerView recyclerview;
    private RecyclerView recycleview_banben;
    private TextView tv_banben;
    private TextView dialog_title;

    public static YunKeNianJiDialog getInstance() {
        return new YunKeNianJiDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, with the dialog_soft_input theme applied to the window.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_soft_input);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_k12_nianji, container, false);
        dialog_title = view.findViewById(R.id.dialog_title);
        tv_banben = view.findViewById(R.id.tv_banben);
        recyclerview = view.findViewById(R.id.recycleview);
        recycleview_banben = view.findViewById(R.id.recycleview_banben);

        // Read once here, so a later setBanbenName does not change the text.
        if (!TextUtils.isEmpty(banbenName)) {
            tv_banben.setText(banbenName);
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(new NianjiAdapter());
        // A single decoration instance with a bottom spacing of 2 is added to both lists, so each
        // item in either list gets the same gap.
        RecyclerViewSpacesItemDecoration recyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration();
        recyclerViewSpacesItemDecoration.setRecyclerViewSpacesItemDecorationBottom(2);
        recyclerview.addItemDecoration(recyclerViewSpacesItemDecoration);
        // This grid manager replaces the linear one set above, so NianjiObj items lay out three
        // per row. For example, 7 items form rows of 3, 3 and 1.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));




        recycleview_banben.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_banben.setAdapter(new BanbenAdapter());
        recycleview_banben.addItemDecoration(recyclerViewSpacesItemDecoration);
        // The banben label is hidden unconditionally, regardless of banbenName.
        tv_banben.setVisibility(View.GONE);


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // A transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * No notifyDataSetChanged is issued, so a list set after the view is bound shows up only when
     * items rebind.
     */
    public void setNianjiObjList(List<NianjiObj> nianjiObjList) {
        this.nianjiObjList = nianjiObjList;

    }

    public void setBanbenList(List<BanBenObj> banbenList) {
        this.banbenList = banbenList;
    }

    public void setBanbenName(String banbenName) {
        this.banbenName = banbenName;

    }

    /**
     * Maps each position one-to-one onto nianjiObjList; item clicks both persist the choice and
     * notify the caller.
     */
    class NianjiAdapter extends RecyclerView.Adapter {


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // View.inflate with a null parent, so layout_ attributes on the item's root are not
            // applied.
            View view = View.inflate(getActivity(), R.layout.item_nianji_dialog_nianji, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder itemHolder = (ViewHolder) holder;
            NianjiObj obj = nianjiObjList.get(position);
            itemHolder.tv_nianji.setText(obj.getName());
            // Selection is a name comparison against the value stored in FastData, so after a tap
            // the match shows once items rebind. Any entries sharing that name would all show as
            // selected.
            itemHolder.tv_nianji.setSelected(TextUtils.equals(obj.getName(), FastData.getYunKeNianJiName()));
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the tapped entry's ids and name before notifying, so the listener can
                    // read the new choice from FastData. The K12 id is written under two separate
                    // setters.
                    FastData.setYunKeNianJiK12Id(obj.getK12Id());
                    FastData.setYunKeNianJiName(obj.getName());
                    FastData.setYunKeXueduanId(obj.getXueduan());
                    FastData.setYunKeBanbenId(obj.getBanbenId());
                    FastData.setNianjiK12Id(obj.getK12Id());
                    nianjiItemClickListener.onClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list yields 0, so the grid stays empty instead of failing.
            return nianjiObjList != null ? nianjiObjList.size() : 0;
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
     * Binds banbenList as a plain list of names; each row's nested RecyclerView is hidden.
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
            // The row layout has its own RecyclerView, which is hidden here so only the name
            // shows.
            itemHolder.recyclerview.setVisibility(View.GONE);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped BanBenObj's K12 id before the optional callback runs.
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
            // A null list yields 0 rows.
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
