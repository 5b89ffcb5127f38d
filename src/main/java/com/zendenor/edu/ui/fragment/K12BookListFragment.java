/*
 * Lists the books of one subject, filtered by edition, stage and grade ids read from FastData, and
 * opens the video player for a tapped book. onCreateView reads the subject from the "data"
 * argument, builds the list and calls refresh. refresh runs initData, as a pull on the swipe
 * layout does. Each successful response replaces dataList as a whole, and the adapter reads that
 * field on every bind, so the list only ever shows the latest result.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.K12BookObj;
import com.zendenor.edu.support.api.models.bean.SubCategoryObj;
import com.zendenor.edu.support.api.models.bean.XuekeObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.K12VideoPlayerActivity2;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class K12BookListFragment extends BaseFragment {
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView tv_empty;

    private MyAdapter myAdapter;
    private List<K12BookObj> dataList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;


    private String[] titles = {"标题一", "标题二"};

    private List<SubCategoryObj> categoryList;
    private List<SubCategoryObj> subCategoryList;
    private String search;

    private SubCategoryObj subCategoryObj;
    /**
     * Set from the fragment arguments; initData and every row's click handler read its id.
     */
    private XuekeObj xuekeObj;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_k12book_list, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // initData reads this object's id, so the argument has to be present before the view
            // is created.
            xuekeObj = (XuekeObj) bundle.getSerializable("data");
        }

        initView(view);
        refresh();
        return view;
    }

    /**
     * Called on view creation and by the swipe listener. Each call sends a new request without
     * checking whether one is already pending.
     */
    public void refresh() {
        initData();
    }


    private void initView(View rootView) {
        swipeLayout = rootView.findViewById(R.id.swipe_container);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        tv_empty = rootView.findViewById(R.id.tv_empty);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        swipeLayout.setOnRefreshListener(() -> {
            // The spinner is switched on here; initData turns it on only when it is off, which
            // covers loads not started by a pull.
            swipeLayout.setRefreshing(true);
            refresh();
        });
    }

    private void initData() {

        JsonObject object = new JsonObject();
        object.addProperty("token", FastData.getUserToken());
        object.addProperty("banbenId", FastData.getBanbenK12Id());
        object.addProperty("xueduanId", FastData.getXueduanK12Id());
        object.addProperty("nianjiId", FastData.getNianjiK12Id());
        // The three ids from FastData and the subject's id together select which books the server
        // returns.
        object.addProperty("xuekeId", xuekeObj.getK12Id());
        // Shows the spinner for the first load from onCreateView, which is not started by a pull.
        if (!swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(true);

        apiService.showBook(object)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (swipeLayout.isRefreshing())
                        swipeLayout.setRefreshing(false);
                    if (response.success()) {
                        // Replaces the list reference instead of appending. The adapter is
                        // notified only when rows arrived; with zero rows the RecyclerView is
                        // hidden instead.
                        dataList = response.getData();

                        if (dataList.size() > 0) {
                            if (myAdapter != null)
                                myAdapter.notifyDataSetChanged();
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

                }, (throwable) -> {
                    // A failed request stops the spinner and is shown the same way as an empty
                    // response.
                    throwable.printStackTrace();
                    if (swipeLayout.isRefreshing())
                        swipeLayout.setRefreshing(false);
                    tv_empty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                });

    }

    class MyAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = View.inflate(getActivity(), R.layout.item_k12_book_list, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Captured by the click listener below, so each row opens its own book.
            K12BookObj obj = dataList.get(i);

            GlideUtil.displayImage(obj.getShu_img(), holder.imageview);
            holder.tv_title.setText(obj.getName());
            holder.tv_subtitle.setText(obj.getInfo());


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tapped book's id and the subject's id from xuekeObj, read when
                    // the row is tapped.
                    K12VideoPlayerActivity2.open(getActivity(), obj.getK12Id(), 0,"K12", xuekeObj.getK12Id());
                }
            });
        }

        @Override
        public int getItemCount() {
            return (dataList != null) ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageview;
            TextView tv_title;
            TextView tv_subtitle;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                imageview = itemView.findViewById(R.id.imageview);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_subtitle = itemView.findViewById(R.id.tv_subtitle);
            }
        }
    }


}
