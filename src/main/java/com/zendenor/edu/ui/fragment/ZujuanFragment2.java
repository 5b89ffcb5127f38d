/*
 * Loads a knowledge-point tree for the stage and subject stored in FastData and shows it as nested
 * lists, where a row with children expands in place and a row without children opens a follow-up
 * screen. Arguments read in onCreateView set the mode, and refresh then calls initData, which
 * requests the tree and hands the result to TextBookAdapter. TextBookAdapter is recursive: each
 * parent row holds its own RecyclerView with a new TextBookAdapter for its children. MyAdapter,
 * Adapter2 and Adapter3 instead form a fixed three-level chain. Expand and collapse state is
 * written onto each NodesObj through setLeaf, so it survives rebinding.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.NodesObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.IntellectZujuanActivity;
import com.zendenor.edu.ui.activity.YuntiDetailActivity;
import com.zendenor.edu.ui.view.MyDividerItemDecoration;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ZujuanFragment2 extends BaseFragment {

    /**
     * Shown in place of the list when the request fails, reports no success, or returns no nodes.
     */
    private TextView tv_empty;
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    /**
     * Replaced as a whole by each successful response. MyAdapter reads this field directly rather
     * than keeping its own copy.
     */
    private List<NodesObj> dataList = new ArrayList<>();
    /**
     * An empty or null value means the paper-building flow, where zujuanType decides the target. A
     * non-empty value is inserted into the exam or homework library web address, and homeworktype
     * picks which one.
     */
    private String classstr;
    /**
     * Read only when classstr is non-empty. A value of 1 opens the exam library page, and any
     * other value opens the homework library page.
     */
    private int homeworktype; //1考试库  2 习题库
    /**
     * Read only when classstr is empty. A value of 0 opens IntellectZujuanActivity and shows the
     * manual-select button on parent rows. Any other value opens the papers web page.
     */
    private int zujuanType;//0 智能组卷
    /**
     * Created once in initView and reused by every refresh.
     */
    private TextBookAdapter myAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_zujuan_fragment1, container, false);
        initView(root);
        // If there are no arguments, classstr stays null, which TextUtils.isEmpty treats as empty,
        // and both ints stay 0. That selects the IntellectZujuanActivity mode.
        Bundle extras = getArguments();
        if (extras != null) {
            classstr = extras.getString("classstr");
            homeworktype = extras.getInt("homeworktype");
            zujuanType = extras.getInt("zujuanType");
        }
        // Each time the view is created, the tree is reloaded from the server.
        refresh();
        return root;
    }

    /**
     * Public so that the pull-to-refresh listener and outside callers share one reload path.
     */
    public void refresh() {
        initData();
    }

    private void initView(View root) {

        // The version selector row of the inflated layout is hidden. The request in initData sends
        // no version id.
        RelativeLayout rl_banben = (RelativeLayout) root.findViewById(R.id.rl_banben);
        rl_banben.setVisibility(View.GONE);

        swipeLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerview);
        tv_empty = (TextView) root.findViewById(R.id.tv_empty);

        // Only the top level is set up here. Deeper levels get their own layout manager and
        // adapter inside each row during binding.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        myAdapter = new TextBookAdapter();
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), 1));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The gesture already shows the spinner. Setting it again keeps the isRefreshing
                // check in initData from toggling it a second time.
                swipeLayout.setRefreshing(true);
                refresh();
            }
        });
    }

    /**
     * Builds the request from three stored values only: the token, the stage id and the subject
     * id. Grade and version ids are used later, when a leaf is opened.
     */
    private void initData() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getTikuToken());
        params.addProperty("pharseId", FastData.getTikuXueduanId());
        params.addProperty("subjectId", FastData.getTikuXuekeId());
        // Also starts the spinner for loads that are not triggered by the gesture, such as the
        // first load from onCreateView.
        if (!swipeLayout.isRefreshing()) swipeLayout.setRefreshing(true);
        // Both the success and the error callback first stop the spinner. Each then chooses
        // between showing the list and showing the empty text.
        apiService3.getTikuknowledgeNew(params).compose(SchedulersCompat.applyIoSchedulers()).subscribe(response1 -> {
                    if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                    if (response1.success()) {
                        // The list is replaced rather than merged, so a refresh drops all earlier
                        // nodes and any expand state stored on them.
                        dataList = response1.getData();
                        // An empty result and an unsuccessful response end in the same empty view.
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
                        tv_empty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
                ,
                error -> {
                    // On a request or parse error the adapter keeps its previous list. That list
                    // is hidden behind the empty text until a later load succeeds.
                    error.printStackTrace();
                    if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                    tv_empty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                });
    }

    /**
     * Recursive tree adapter with no fixed depth. A row whose node has children builds a child
     * TextBookAdapter in its own nested RecyclerView. A row without children leads to navigation.
     */
    class TextBookAdapter extends RecyclerView.Adapter {
        private List<NodesObj> dataList;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so layout_ attributes on the item's root element are
            // not applied.
            View view = View.inflate(getActivity(), R.layout.item_zujuan_book, null);
            return new TextBookAdapter.ViewHolder(view);
        }

        /**
         * Stores the caller's list reference and redraws every row. The child lists passed in come
         * from the NodesObj tree itself.
         */
        private void setDataList(List<NodesObj> nodesObjs) {
            this.dataList = nodesObjs;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Safe to index because getItemCount reports 0 while dataList is null.
            NodesObj nodesObj = dataList.get(position);
            viewHolder.tv_title.setText(nodesObj.getName());

            if (nodesObj.getNodes() != null && nodesObj.getNodes().size() > 0) {
                // Every bind builds a fresh layout manager and child adapter from the node's
                // current children. A recycled holder therefore never shows the children of its
                // previous node.
                viewHolder.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                TextBookAdapter adapter = new TextBookAdapter();
                adapter.setDataList(nodesObj.getNodes());
                viewHolder.recyclerview.setAdapter(adapter);
                // Recycled holders keep their decorations between binds. The count check stops a
                // second 2-unit bottom spacing from stacking on each rebind.
                if (viewHolder.recyclerview.getItemDecorationCount() == 0) {
                    RecyclerViewSpacesItemDecoration recyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration();
                    recyclerViewSpacesItemDecoration.setRecyclerViewSpacesItemDecorationBottom(2);
                    viewHolder.recyclerview.addItemDecoration(recyclerViewSpacesItemDecoration);
                }
                //有子节点
                if (TextUtils.isEmpty(classstr) && zujuanType == 0) {
                    // The manual-select button appears only on parent rows, and only when there is
                    // no class and zujuanType is 0.
                    viewHolder.tv_select.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tv_select.setVisibility(View.GONE);
                }
                // isLeaf acts as the expanded flag here. For example, a node with three children
                // and isLeaf false shows tree_ec with its child list hidden. After one tap it
                // shows tree_ex with the three rows visible.
                viewHolder.icon.setImageResource(nodesObj.isLeaf() ? R.drawable.tree_ex : R.drawable.tree_ec);
                viewHolder.recyclerview.setVisibility(nodesObj.isLeaf() ? View.VISIBLE : View.GONE);
            } else {


                // A childless node gets the dot icon, no select button and no nested list.
                viewHolder.icon.setImageResource(R.drawable.shape_blue_dot4);
                viewHolder.tv_select.setVisibility(View.GONE);
                viewHolder.recyclerview.setVisibility(View.GONE);
            }
            // The listener captures this bind's node and holder. It is replaced on every bind, so
            // a recycled row always acts on the node it currently shows.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a parent row only toggles its child list. Only rows without children
                    // navigate.
                    if (nodesObj.getNodes() != null && nodesObj.getNodes().size() > 0) {
                        //有子节点，继续遍历
                        if (nodesObj.isLeaf()) {
                            // The flag is stored on the node rather than the holder. When the row
                            // scrolls back into view, the bind step restores the same icon and
                            // visibility.
                            nodesObj.setLeaf(false);
                            viewHolder.icon.setImageResource(R.drawable.tree_ec);
                            viewHolder.recyclerview.setVisibility(View.GONE);
                        } else {
                            if (nodesObj.getNodes().size() > 0) {
                                nodesObj.setLeaf(true);
                                viewHolder.icon.setImageResource(R.drawable.tree_ex);
                                viewHolder.recyclerview.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        //没有子节点，直接跳详情
                        if (TextUtils.isEmpty(classstr)) {
                            if (zujuanType == 0) {
                                // Passes the node id as a string, the literal "0", and the stored
                                // grade, stage, subject and version ids.
                                IntellectZujuanActivity.open(getActivity(), String.valueOf(nodesObj.getId()), "0",
                                        FastData.getTikuNianjiId(), FastData.getTikuXueduanId(), FastData.getTikuXuekeId(), FastData.getTikuBanbenId());
                            } else {
                                // The address is made of both tokens, the stage, subject, grade
                                // and version ids, and the node id. It opens in
                                // YuntiDetailActivity with a fixed title.
                                String url = "https://h5.edu-platform.example/papers/#/t/" + FastData.getTikuToken() + "/" + FastData.getUserToken() + "/" + FastData.getTikuXueduanId() +
                                        "/" + FastData.getTikuXuekeId() + "/" + FastData.getTikuNianjiId() + "/" + FastData.getTikuBanbenId()
                                        + "/" + nodesObj.getId() + "/android/TIKU/1";
                                YuntiDetailActivity.open(getActivity(), url, "智能组卷");
                            }
                        } else {
                            // When a class is set, homeworktype 1 selects the exam library
                            // address, which includes the node id and the class string.
                            if (homeworktype == 1) {
                                String url = "https://h5.edu-platform.example/examrespository/#/t/" + FastData.getTikuToken() + "/" + FastData.getUserToken() + "/" + FastData.getTikuXueduanId() +
                                        "/" + FastData.getTikuXuekeId() + "/" + FastData.getTikuNianjiId() + "/" + FastData.getTikuBanbenId()
                                        + "/" + nodesObj.getId() + "/android/TIKU/" + classstr + "/1";
                                YuntiDetailActivity.open(getActivity(), url, "");
                            } else {
                                // The homework library address uses fixed segments in place of the
                                // node id. Every leaf therefore opens the same page for a given
                                // set of stored ids and class.
                                String url = "https://h5.edu-platform.example/homeworkrespository/#/t/" + FastData.getTikuToken() + "/" + FastData.getUserToken() + "/" + FastData.getTikuXueduanId() +
                                        "/" + FastData.getTikuXuekeId() + "/" + FastData.getTikuNianjiId() + "/" + FastData.getTikuBanbenId()
                                        + "/1/1/android/TIKU/" + classstr + "/1";
                                YuntiDetailActivity.open(getActivity(), url, "");
                            }
                        }
                    }
                }
            });
            //手动选题
            viewHolder.tv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens IntellectZujuanActivity with the parent node's id, using the same
                    // arguments as a leaf tap in that mode.
                    IntellectZujuanActivity.open(getActivity(), String.valueOf(nodesObj.getId()), "0",
                            FastData.getTikuNianjiId(), FastData.getTikuXueduanId(), FastData.getTikuXuekeId(), FastData.getTikuBanbenId());
                }
            });
        }


        @Override
        public int getItemCount() {
            // Before the first setDataList call, the list is null, so zero rows are shown.
            return dataList != null ? dataList.size() : 0;
        }


        /**
         * Caches the item views. The item layout contains its own RecyclerView, which hosts the
         * child level.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title, tv_select;
            RecyclerView recyclerview;
            ImageView icon;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                recyclerview = (RecyclerView) itemView.findViewById(R.id.recyclerview);
                icon = (ImageView) itemView.findViewById(R.id.icon);
                tv_select = (TextView) itemView.findViewById(R.id.tv_select);

            }
        }
    }

    /**
     * Top of the fixed three-level chain. It reads the fragment's dataList field directly and has
     * no setter, so it only sees a new list after a notify call once that field is replaced.
     */
    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_zujuan_book, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            NodesObj nodesObj = dataList.get(position);
            viewHolder.tv_title.setText(nodesObj.getName());
            viewHolder.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Each bind starts with an empty Adapter2. Children are handed to it only when a tap
            // expands the row.
            Adapter2 adapter2 = new Adapter2();
            viewHolder.recyclerview.setAdapter(adapter2);
            viewHolder.recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nodesObj.isLeaf()) {
                        nodesObj.setLeaf(false);
                        viewHolder.icon.setImageResource(R.drawable.tree_ec);
                        viewHolder.recyclerview.setVisibility(View.GONE);
                    } else {
                        // Expands only when the node has children. The chosen children are then
                        // pushed into adapter2.
                        if (nodesObj.getNodes().size() > 0) {
                            nodesObj.setLeaf(true);
                            viewHolder.icon.setImageResource(R.drawable.tree_ex);
                            viewHolder.recyclerview.setVisibility(View.VISIBLE);
                            adapter2.setDataList(nodesObj.getNodes());
                        }
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title;
            RecyclerView recyclerview;
            ImageView icon;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                recyclerview = (RecyclerView) itemView.findViewById(R.id.recyclerview);
                icon = (ImageView) itemView.findViewById(R.id.icon);

            }
        }
    }

    /**
     * Second level of the chain. It follows the same tap-to-toggle pattern and passes the expanded
     * node's children to a fresh Adapter3.
     */
    class Adapter2 extends RecyclerView.Adapter {
        private List<NodesObj> dataList;

        public void setDataList(List<NodesObj> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_zujuan_book, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            NodesObj nodesObj = dataList.get(position);
            viewHolder.tv_title.setText(nodesObj.getName());
            viewHolder.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            Adapter3 adapter3 = new Adapter3();
            viewHolder.recyclerview.setAdapter(adapter3);
            // Gives the third-level rows a bottom spacing of 2. A new decoration is added on every
            // bind.
            RecyclerViewSpacesItemDecoration recyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration();
            recyclerViewSpacesItemDecoration.setRecyclerViewSpacesItemDecorationBottom(2);
            viewHolder.recyclerview.addItemDecoration(recyclerViewSpacesItemDecoration);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nodesObj.isLeaf()) {
                        nodesObj.setLeaf(false);
                        viewHolder.icon.setImageResource(R.drawable.tree_ec);
                        viewHolder.recyclerview.setVisibility(View.GONE);
                    } else {
                        if (nodesObj.getNodes().size() > 0) {
                            nodesObj.setLeaf(true);
                            viewHolder.icon.setImageResource(R.drawable.tree_ex);
                            viewHolder.recyclerview.setVisibility(View.VISIBLE);
                            // Adapter3 receives its rows only here, so a collapsed row's nested
                            // list stays empty until the row is expanded.
                            adapter3.setDataList(nodesObj.getNodes());
                        }
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title;
            RecyclerView recyclerview;
            ImageView icon;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                recyclerview = (RecyclerView) itemView.findViewById(R.id.recyclerview);
                icon = (ImageView) itemView.findViewById(R.id.icon);

            }
        }
    }

    /**
     * Last level of the chain. Rows hold no nested list, and every tap navigates.
     */
    class Adapter3 extends RecyclerView.Adapter {
        private List<NodesObj> dataList;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_zujuan_book, null);
            return new ViewHolder(view);
        }

        public void setDataList(List<NodesObj> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            NodesObj nodesObj = dataList.get(position);
            viewHolder.tv_title.setText(nodesObj.getName());
            // The dot icon marks a row with no children, matching the childless case in
            // TextBookAdapter.
            viewHolder.icon.setImageResource(R.drawable.shape_blue_dot4);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same mode rules as the childless branch of TextBookAdapter:
                    // classstr first, then zujuanType or homeworktype.
                    if (TextUtils.isEmpty(classstr)) {
                        if (zujuanType == 0) {
                            IntellectZujuanActivity.open(getActivity(), String.valueOf(nodesObj.getId()), "0",
                                    FastData.getTikuNianjiId(), FastData.getTikuXueduanId(), FastData.getTikuXuekeId(), FastData.getTikuBanbenId());
                        } else {
                            String url = "https://h5.edu-platform.example/papers/#/t/" + FastData.getTikuToken() + "/" + FastData.getUserToken() + "/" + FastData.getTikuXueduanId() +
                                    "/" + FastData.getTikuXuekeId() + "/" + FastData.getTikuNianjiId() + "/" + FastData.getTikuBanbenId()
                                    + "/" + nodesObj.getId() + "/android/TIKU/1";
                            YuntiDetailActivity.open(getActivity(), url, "智能组卷");
                        }
                    } else {
                        if (homeworktype == 1) {//1考试库
                            String url = "https://h5.edu-platform.example/examrespository/#/t/" + FastData.getTikuToken() + "/" + FastData.getUserToken() + "/" + FastData.getTikuXueduanId() +
                                    "/" + FastData.getTikuXuekeId() + "/" + FastData.getTikuNianjiId() + "/" + FastData.getTikuBanbenId()
                                    + "/" + nodesObj.getId() + "/android/TIKU/" + classstr + "/1";
                            YuntiDetailActivity.open(getActivity(), url, "");
                        } else {
                            String url = "https://h5.edu-platform.example/homeworkrespository/#/t/" + FastData.getTikuToken() + "/" + FastData.getUserToken() + "/" + FastData.getTikuXueduanId() +
                                    "/" + FastData.getTikuXuekeId() + "/" + FastData.getTikuNianjiId() + "/" + FastData.getTikuBanbenId()
                                    + "/1/1/android/TIKU/" + classstr + "/1";
                            YuntiDetailActivity.open(getActivity(), url, "");
                        }
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            // Reports zero rows until the parent row is expanded and setDataList has been called.
            return dataList != null ? dataList.size() : 0;
        }


        /**
         * Looks up only the title and icon, because leaf rows never show a nested list.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title;
            ImageView icon;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                icon = (ImageView) itemView.findViewById(R.id.icon);

            }
        }
    }


}
