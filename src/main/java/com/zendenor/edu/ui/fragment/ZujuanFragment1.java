/*
 * Lists the textbook chapter tree for the Tiku grade, phase, subject and edition stored in
 * FastData, and lets the user change the edition from a drop-down. initData posts those stored ids
 * to the filter endpoint and hands the returned top-level nodes to TextBookAdapter. That adapter
 * nests a new TextBookAdapter inside each row that has children, so the tree is drawn to any depth
 * and expanded or collapsed by each node's isLeaf flag. Tapping a node without children opens
 * either IntellectZujuanActivity or a web page, chosen by the classstr, zujuanType and
 * homeworktype arguments. The edition list is supplied from outside through setBanbenList or
 * refreshBanbenList, and it is read each time the drop-down is built.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.zhouwei.library.CustomPopWindow;
import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.NodesObj;
import com.zendenor.edu.support.api.models.bean.TikuBanbenObj;
import com.zendenor.edu.support.api.models.response.ZujuanBookListResponse;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.AiZuJuanActivity;
import com.zendenor.edu.ui.activity.IntellectZujuanActivity;
import com.zendenor.edu.ui.activity.YuntiDetailActivity;
import com.zendenor.edu.ui.view.MyDividerItemDecoration;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ZujuanFragment1 extends BaseFragment implements View.OnClickListener {

    private TextView tv_empty, tv_banben, tv_more;
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextBookAdapter myAdapter;
    /**
     * Top-level nodes of the last successful load; each load replaces the list wholesale rather
     * than merging into it.
     */
    private List<NodesObj> dataList;
    /**
     * Read from the fragment arguments; when empty or absent it selects the paper-building
     * branches in TextBookAdapter, and otherwise it selects the homework web pages and is embedded
     * in their address.
     */
    private String classstr;
    /**
     * When classstr is set, homeworktype 1 picks the examrespository page over
     * homeworkrespository; when it is not, zujuanType 0 opens IntellectZujuanActivity instead of
     * the paper web page. Both default to 0 when there are no arguments.
     */
    private int homeworktype, zujuanType;
    /**
     * Kept in a field so that a row in the edition list can dismiss the drop-down it was opened
     * from.
     */
    private CustomPopWindow banbenPopWindow;
    /**
     * Edition choices for the drop-down; both setters replace this reference rather than copying
     * the list.
     */
    private List<TikuBanbenObj> tikuBanbenObjList = new ArrayList<>();

    public ZujuanFragment1() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_zujuan_fragment1, container, false);
        initView(view);
        // Arguments are read after initView but before refresh, so the adapter sees them at its
        // first bind.
        Bundle bundle = getArguments();
        if (bundle != null) {
            classstr = bundle.getString("classstr");
            homeworktype = bundle.getInt("homeworktype");
            zujuanType = bundle.getInt("zujuanType");
        }
        refresh();
        return view;
    }

    /**
     * Public entry point that reloads the tree from the current FastData selections; the pull
     * gesture also uses it.
     */
    public void refresh() {
        initData();
    }

    private void initView(View view) {
        tv_banben = (TextView) view.findViewById(R.id.tv_banben);
        tv_more = (TextView) view.findViewById(R.id.tv_more);
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        // Shows the stored edition name before any list arrives; refreshBanbenList may replace it.
        tv_banben.setText(FastData.getTikuBanbenName());

        tv_more.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        myAdapter = new TextBookAdapter();
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                refresh();
            }
        });
    }

    private void initData() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getTikuToken());
        params.addProperty("gradeId", FastData.getTikuNianjiId());
        params.addProperty("pharseId", FastData.getTikuXueduanId());
        params.addProperty("subjectId", FastData.getTikuXuekeId());
        params.addProperty("editionId", FastData.getTikuBanbenId());
        // Shows the spinner for loads started by code as well as for those started by the pull
        // gesture.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        apiService3.getFilterNew(params).compose(SchedulersCompat.<ZujuanBookListResponse>applyIoSchedulers())
                .subscribe(response -> {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.success()) {
                        dataList = response.getData();
                        if (dataList.size() > 0) {
                            if (myAdapter != null) {
                                myAdapter.setDataList(dataList);
                            }
                            tv_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // An unsuccessful response hides the list behind the empty view without
                        // clearing the adapter's data.
                        tv_empty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }, e -> {
                    e.printStackTrace();
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    tv_empty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                });
    }

    @Override
    public void onClick(View view) {
        // tv_more is the only view registered with this listener, so it is the single case.
        switch (view.getId()) {
            case R.id.tv_more: {
                showPopListView();
                break;
            }
        }
    }

    private void showPopListView() {
        // The layout is inflated with no parent; the builder below sets the window itself to wrap
        // content and drops it down under tv_more.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.tiku_grade_popupwindow, null);
        // The list inside the drop-down is filled before the window is created, using
        // tikuBanbenObjList as it stands at this moment.
        handleListView(contentView);

        //创建并显示popWindow
        banbenPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(tv_more, 0, 0);
    }

    private void handleListView(View contentView) {
        RecyclerView listView = (RecyclerView) contentView.findViewById(R.id.recycleview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        listView.setLayoutManager(layoutManager);
        BanbenAdapter banbenAdapter = new BanbenAdapter();
        // The adapter holds the list reference passed here, so a later setBanbenList call does not
        // change a drop-down that is already open.
        banbenAdapter.setDataList(tikuBanbenObjList);
        listView.setAdapter(banbenAdapter);
        listView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        banbenAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the drop-down's source list without checking the stored edition; refreshBanbenList
     * does that check as well.
     */
    public void setBanbenList(List<TikuBanbenObj> tikuBanbenObjList) {
        this.tikuBanbenObjList = tikuBanbenObjList;
    }

    /**
     * Also makes sure the stored edition is one of those offered: if no entry matches the stored
     * id and the list is non-empty, the first entry becomes the stored edition and the label. For
     * example, a stored id of 7 with entries 3 and 5 makes 3 the edition, while an empty list
     * changes nothing. This method does not call refresh itself.
     */
    public void refreshBanbenList(List<TikuBanbenObj> tikuBanbenObjList) {
        this.tikuBanbenObjList = tikuBanbenObjList;
        boolean flag = false;
        for (TikuBanbenObj banbenObj : tikuBanbenObjList) {
            // TextUtils.equals treats two nulls as equal, so an entry with a null id matches a
            // null stored id.
            if (TextUtils.equals(banbenObj.getId(), FastData.getTikuBanbenId())) {
                flag = true;
            }
        }
        if (!flag && tikuBanbenObjList.size() > 0) { //没有默认版本
            TikuBanbenObj obj = tikuBanbenObjList.get(0);
            tv_banben.setText(obj.getName());
            FastData.setTikuBanbenId(obj.getId());
            FastData.setTikuBanbenName(obj.getName());
        }
    }

    class BanbenAdapter extends RecyclerView.Adapter {
        private List<TikuBanbenObj> dataList;

        public void setDataList(List<TikuBanbenObj> dataList) {
            this.dataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grade_tiku, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final TikuBanbenObj obj = dataList.get(position);
            viewHolder.tv_title.setText(obj.getName());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The drop-down is dismissed first, then the choice is stored and the label
                    // updated. The host must be AiZuJuanActivity, or the cast that follows throws
                    // ClassCastException.
                    banbenPopWindow.dissmiss();
                    FastData.setTikuBanbenId(obj.getId());
                    FastData.setTikuBanbenName(obj.getName());
                    tv_banben.setText(obj.getName());
                    ((AiZuJuanActivity) getActivity()).setTikuUserDefault(false);
                }
            });

        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title;

            public ViewHolder(View view) {
                super(view);
                tv_title = (TextView) view.findViewById(R.id.tv_title);
            }

        }
    }

    class TextBookAdapter extends RecyclerView.Adapter {
        /**
         * Null until setDataList is called, so getItemCount reports 0 before then.
         */
        private List<NodesObj> dataList;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View LayoutView = View.inflate(getActivity(), R.layout.item_zujuan_book, null);
            return new ViewHolder(LayoutView);
        }

        /**
         * Replaces the list reference and redraws every row; used both for the top level and for
         * each nested child list.
         */
        private void setDataList(List<NodesObj> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final NodesObj obj = dataList.get(position);

            viewHolder.tv_title.setText(obj.getName());

            // Rows with children get a fresh nested TextBookAdapter at every bind, so a child list
            // always reflects the node's current children; rows without children are the tappable
            // end points.
            if (obj.getNodes() != null && obj.getNodes().size() > 0) {
                viewHolder.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                TextBookAdapter myAdapter = new TextBookAdapter();
                myAdapter.setDataList(obj.getNodes());
                viewHolder.recyclerview.setAdapter(myAdapter);
                // A recycled holder already carries its spacing decoration, and adding another
                // would stack the gap, so one is added only to a list that has none.
                if (viewHolder.recyclerview.getItemDecorationCount() == 0) {
                    RecyclerViewSpacesItemDecoration recyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration();
                    // The bottom spacing is the raw value 2, not a dimension resource.
                    recyclerViewSpacesItemDecoration.setRecyclerViewSpacesItemDecorationBottom(2);
                    viewHolder.recyclerview.addItemDecoration(recyclerViewSpacesItemDecoration);
                }
                // isLeaf drives expansion here: true shows the tree_ex icon and the child list,
                // false shows tree_ec and hides it, so the state kept on the node survives
                // rebinding.
                viewHolder.icon.setImageResource(obj.isLeaf() ? R.drawable.tree_ex : R.drawable.tree_ec);
                viewHolder.recyclerview.setVisibility(obj.isLeaf() ? View.VISIBLE : View.GONE);

                // The select button is made visible only in this branch; a row without children
                // always hides it.
                if (TextUtils.isEmpty(classstr) && zujuanType == 0) {
                    viewHolder.tv_select.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.icon.setImageResource(R.drawable.shape_blue_dot4);
                viewHolder.tv_select.setVisibility(View.GONE);
                viewHolder.recyclerview.setVisibility(View.GONE);
            }

            // A tap toggles a parent row in place by flipping isLeaf and updating this holder's
            // views directly, without notifying the adapter.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (obj.getNodes() != null && obj.getNodes().size() > 0) {
                        if (obj.isLeaf()) {
                            obj.setLeaf(false);
                            viewHolder.icon.setImageResource(R.drawable.tree_ec);
                            viewHolder.recyclerview.setVisibility(View.GONE);
                        } else {
                            if (obj.getNodes().size() > 0) {
                                obj.setLeaf(true);
                                viewHolder.icon.setImageResource(R.drawable.tree_ex);
                                viewHolder.recyclerview.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // A row without children is routed by the arguments: with no classstr,
                        // zujuanType 0 opens IntellectZujuanActivity with the node id and the four
                        // stored ids, and any other value opens the paper web page. With classstr
                        // set, homeworktype 1 opens the examrespository page and any other value
                        // opens the homeworkrespository page.
                        if (TextUtils.isEmpty(classstr)) {
                            if (zujuanType == 0) {
                                IntellectZujuanActivity.open(getActivity(), String.valueOf(obj.getId()), "0", FastData
                                        .getTikuNianjiId(), FastData.getTikuXueduanId(), FastData.getTikuXuekeId(), FastData
                                        .getTikuBanbenId());
                            } else {
                                // Path segments follow a fixed order: Tiku token, user token,
                                // phase, subject, grade, edition and node id, then fixed platform
                                // segments.
                                String url = "https://h5.edu-app.example/papers/#/t/" + FastData.getTikuToken() + "/" + FastData
                                        .getUserToken() + "/" + FastData
                                        .getTikuXueduanId() + "/" + FastData.getTikuXuekeId() + "/" + FastData.getTikuNianjiId() +
                                        "/" + FastData.getTikuBanbenId() + "/" + obj.getId() + "/android/TIKU/0";
                                YuntiDetailActivity.open(getActivity(), url, "智能组卷");
                            }
                        } else {
                            if (homeworktype == 1) {
                                // Same segment order as the paper page, with classstr inserted
                                // before the final 0.
                                String homeworkUrl = "https://h5.edu-app.example/examrespository/#/t/" + FastData.getTikuToken() + "/" +
                                        FastData.getUserToken() + "/" + FastData
                                        .getTikuXueduanId() + "/" + FastData.getTikuXuekeId() + "/" + FastData.getTikuNianjiId() +
                                        "/" + FastData.getTikuBanbenId() + "/" + obj.getId() + "/android/TIKU/" +
                                        classstr + "/0";
                                YuntiDetailActivity.open(getActivity(), homeworkUrl, "");
                            } else {
                                // Differs from the homework address above in its path and in an
                                // extra 0 segment after the node id.
                                String summaryUrl = "https://h5.edu-app.example/homeworkrespository/#/t/" + FastData.getTikuToken() + "/" +
                                        FastData.getUserToken() + "/" + FastData
                                        .getTikuXueduanId() + "/" + FastData.getTikuXuekeId() + "/" + FastData.getTikuNianjiId() +
                                        "/" + FastData.getTikuBanbenId() + "/" + obj.getId() + "/0/android/TIKU/" +
                                        classstr + "/0";
                                YuntiDetailActivity.open(getActivity(), summaryUrl, "");
                            }
                        }
                    }
                }
            });

            // Set on every row even while the button is hidden; it opens the same screen as
            // tapping a childless row with zujuanType 0, but for this parent node's id.
            viewHolder.tv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntellectZujuanActivity.open(getActivity(), String.valueOf(obj.getId()), "0", FastData
                            .getTikuNianjiId(), FastData.getTikuXueduanId(), FastData.getTikuXuekeId(), FastData.getTikuBanbenId());
                }
            });

        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title;
            TextView tv_select;
            ImageView icon;
            RecyclerView recyclerview;

            public ViewHolder(View view) {
                super(view);
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
                icon = (ImageView) view.findViewById(R.id.icon);
                tv_select = (TextView) view.findViewById(R.id.tv_select);
            }

        }
    }

}
