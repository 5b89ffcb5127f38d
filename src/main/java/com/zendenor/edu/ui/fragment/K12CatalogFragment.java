/*
 * Shows a two-level catalog in one RecyclerView. Each chapter row opens into a nested list of its
 * videos, which are fetched from the server on the first open and kept on the chapter object.
 * Tapping a video marks it current, asks the server for its playback data and passes the result to
 * the host K12VideoPlayerActivity2 through changeVideo. The type field picks which request a tap
 * sends and which ids it reads. setVideoList can instead replace the whole catalog with one flat
 * VideoAdapter; if the view does not exist yet, the list is held until initView runs.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.K12CatelogObj;
import com.zendenor.edu.support.api.models.bean.K12VideoObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.BuyVipActivity;
import com.zendenor.edu.ui.activity.K12VideoPlayerActivity2;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class K12CatalogFragment extends BaseFragment {
    /**
     * Chapter rows shown by MyAdapter. setData replaces the whole list, and VideoAdapter walks it
     * when type is 0 to move the current mark.
     */
    private List<K12CatelogObj> dataList = new ArrayList<>();
    /**
     * Sent as bookId whenever a chapter's videos are requested.
     */
    private int bookK12Id;
    /**
     * Sent as xuekeId only in the type 0 video request; type 1 reads its value from FastData
     * instead.
     */
    private int xuekeId;
    private MyAdapter myAdapter;
    private RecyclerView recyclerView;
    private TextView tv_empty;
    private TextView tv_buy_vip;
    /**
     * Read from the "vipCode" argument and passed to BuyVipActivity when the buy label is tapped.
     */
    private String vipCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_fragment_introduction, container, false);

        // initView runs before the arguments are read, which does no harm because vipCode is only
        // used later, when the buy label is tapped.
        initView(view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            vipCode = bundle.getString("vipCode");
        }

        return view;
    }

    private void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        tv_buy_vip = (TextView) view.findViewById(R.id.tv_buy_vip);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);

        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
        decoration.setRecyclerViewSpacesItemDecorationBottom(2);
        recyclerView.addItemDecoration(decoration);

        // Covers setData being called before the view existed: the list is already filled, so the
        // empty label is hidden here instead. This class only ever hides the label.
        if (dataList.size() > 0) {
            tv_empty.setVisibility(View.GONE);
        }

        tv_buy_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuyVipActivity.open(getActivity(), vipCode);
            }
        });
        // Replays a list given to setVideoList before the view existed, which swaps the catalog
        // adapter for a VideoAdapter. pendingVideoList is not cleared, so every new view replays
        // it.
        if (pendingVideoList != null) {
            setVideoList(pendingVideoList);
        }
    }

    /**
     * The list is taken by reference, not copied. Before onCreateView it is only kept, and initView
     * shows it; a null list throws on data.size().
     */
    public void setData(List<K12CatelogObj> data) {
        this.dataList = data;
        // Before onCreateView myAdapter is null and nothing is notified; the adapter made in
        // initView reads dataList when it is first laid out.
        if (myAdapter != null)
            myAdapter.notifyDataSetChanged();
        if (tv_empty != null && data.size() > 0) {
            tv_empty.setVisibility(View.GONE);
        }
    }

    public void setBookK12Id(int k12Id) {
        this.bookK12Id = k12Id;
    }

    public void setxuekeId(int xuekeId) {
        this.xuekeId = xuekeId;
    }

    /**
     * With 0, a video tap calls showK12VideoUrl and moves the current mark across all chapters.
     * With 1, it calls showK12KnowledgeVideoUrl and moves the mark within the tapped list only.
     * Any other value makes a tap do nothing after the current check.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    //目录
    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_catalog_k12, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        /**
         * Binds one chapter row: it shows the title and an inner list of videos that opens and
         * closes on tap.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // position indexes dataList directly, so dataList must be the same list whose size
            // getItemCount reported.
            final K12CatelogObj obj = dataList.get(position);

            viewHolder.tv_title.setText(obj.getName());
            // A chapter row uses only the title. The other labels of the shared row layout are
            // hidden on every bind, because holders are reused.
            viewHolder.tv_time.setVisibility(View.GONE);
            viewHolder.tv_num.setVisibility(View.GONE);
            viewHolder.tv_long.setVisibility(View.GONE);
            viewHolder.tv_vip.setVisibility(View.GONE);

            // A fresh layout manager and adapter are attached on every bind. The 1px bottom
            // decoration is added only once per inner list, so spacing stays the same as rows are reused.
            viewHolder.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            final VideoAdapter videoAdapter = new VideoAdapter();
            viewHolder.recyclerview.setAdapter(videoAdapter);

            if (viewHolder.recyclerview.getItemDecorationCount() == 0) {
                RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
                decoration.setRecyclerViewSpacesItemDecorationBottom(1);
                viewHolder.recyclerview.addItemDecoration(decoration);
            }

            // An open chapter with cached videos is drawn open with them. getVideoList() must not
            // return null, since size() is called on it here and in the click handler.
            if (obj.isExpand()) {
                if (obj.getVideoList().size() > 0) {
                    viewHolder.icon.setImageResource(R.drawable.tree_ex);
                    viewHolder.recyclerview.setVisibility(View.VISIBLE);
                    videoAdapter.setVideoList(obj.getVideoList());
                }
            } else {
                viewHolder.icon.setImageResource(R.drawable.tree_ec);
                viewHolder.recyclerview.setVisibility(View.GONE);
            }

            // The listener captures this bind's chapter, holder and new videoAdapter. It updates
            // the chapter's expand flag along with the views, so a later rebind draws the same
            // state.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing keeps the cached video list, so reopening shows it without a
                    // request.
                    if (obj.isExpand()) {
                        obj.setExpand(false);
                        viewHolder.icon.setImageResource(R.drawable.tree_ec);
                        viewHolder.recyclerview.setVisibility(View.GONE);
                    } else {
                        //加载数据
                        if (obj.getVideoList().size() > 0) {
                            obj.setExpand(true);
                            viewHolder.icon.setImageResource(R.drawable.tree_ex);
                            viewHolder.recyclerview.setVisibility(View.VISIBLE);
                            videoAdapter.setVideoList(obj.getVideoList());
                        } else {
                            // The inner list stays hidden while the request runs. The chapter
                            // opens only once a non-empty list arrives, so an empty reply leaves
                            // it closed and uncached, and the next tap asks again.
                            viewHolder.recyclerview.setVisibility(View.GONE);
                            //获取视频列表
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("token", FastData.getUserToken());
                            jsonObject.addProperty("bookId", bookK12Id);
                            // catalogId is the chapter's own k12Id, and bookId is the fragment's
                            // bookK12Id.
                            jsonObject.addProperty("catalogId", obj.getK12Id());
                            apiService.showK12VideoList(jsonObject)
                                    .compose(SchedulersCompat.applyIoSchedulers())
                                    .subscribe(response -> {
                                        if (response.success()) {
                                            // This local dataList shadows the fragment's chapter
                                            // list; it holds this chapter's videos.
                                            List<K12VideoObj> dataList = response.getData();
                                            if (dataList.size() > 0) {
                                                obj.setExpand(true);
                                                viewHolder.icon.setImageResource(R.drawable.tree_ex);
                                                viewHolder.recyclerview.setVisibility(View.VISIBLE);
                                                videoAdapter.setVideoList(dataList);
                                                // Caching the list on the chapter lets
                                                // onBindViewHolder and later taps reuse it without a
                                                // new request.
                                                obj.setVideoList(dataList);
                                            }
                                        } else {
                                            // A failed reply shows the server message and leaves
                                            // the chapter closed; a thrown error is only printed.
                                            ToastUtil.showToast(response.getResultMessage());
                                        }
                                    }, throwable -> {
                                        throwable.printStackTrace();
                                    });
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 rather than throwing when setData has stored null.
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_vip, tv_title, tv_time, tv_long, tv_num;
            RecyclerView recyclerview;
            ImageView icon;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_vip = (TextView) itemView.findViewById(R.id.tv_vip);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_long = (TextView) itemView.findViewById(R.id.tv_long);
                tv_num = (TextView) itemView.findViewById(R.id.tv_num);
                recyclerview = (RecyclerView) itemView.findViewById(R.id.recyclerview);
                icon = (ImageView) itemView.findViewById(R.id.icon);
            }
        }
    }

    /**
     * A flat video list handed in before onCreateView; initView shows it.
     */
    private List<K12VideoObj> pendingVideoList;

    /**
     * Shows a flat video list in place of the catalog by setting a new VideoAdapter on the main
     * list, which drops MyAdapter. Before the view exists, the list is stored in pendingVideoList
     * and the method returns.
     */
    public void setVideoList(List<K12VideoObj> videoList) {
        if (recyclerView == null) {
            pendingVideoList = videoList;
            return;
        }
        VideoAdapter videoAdapter = new VideoAdapter();
        videoAdapter.setVideoList(videoList);
        recyclerView.setAdapter(videoAdapter);
        // The empty label is hidden only for a non-empty list. Once the view exists videoList must
        // not be null, since size() is called on it.
        if (tv_empty != null && videoList.size() > 0) {
            tv_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Video rows for one list. It is used both nested inside chapter rows and as the main adapter
     * through setVideoList, and it reads the enclosing fragment's type, xuekeId, dataList and
     * myAdapter.
     */
    class VideoAdapter extends RecyclerView.Adapter {
        private List<K12VideoObj> k12VideoList;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_video_k12, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        /**
         * Keeps the list by reference and redraws it. In a nested list this is the chapter's
         * cached list, so current flags set by taps also show on later rebinds.
         */
        public void setVideoList(List<K12VideoObj> videoList) {
            k12VideoList = videoList;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final K12VideoObj obj = k12VideoList.get(position);

            viewHolder.tv_title.setText(obj.getName());
            // The second label shows the teacher name after a fixed prefix.
            viewHolder.tv_time.setText("老师:" + obj.getTeacher_name());
            viewHolder.tv_num.setVisibility(View.GONE);
            viewHolder.tv_long.setVisibility(View.GONE);

            // The current video is drawn in color_yellow and the others in the text color. Both
            // branches set a color because holders are reused.
            if (obj.isCurrent()) {
                viewHolder.tv_title.setTextColor(getResources().getColor(R.color.color_yellow));
                viewHolder.tv_time.setTextColor(getResources().getColor(R.color.color_yellow));
            } else {
                viewHolder.tv_title.setTextColor(getResources().getColor(R.color.text));
                viewHolder.tv_time.setTextColor(getResources().getColor(R.color.text));
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the video that is already current does nothing, so no repeat request
                    // is sent.
                    if (obj.isCurrent()) {
                        return;
                    }
                    if (type == 0) {
                        //改变列表显示
                        for (K12CatelogObj catelogObj : dataList) {
                            for (K12VideoObj videoObj : catelogObj.getVideoList()) {
                                if (videoObj.getId() == obj.getId()) {
                                    videoObj.setCurrent(true);
                                } else {
                                    videoObj.setCurrent(false);
                                }
                            }
                        }
                        myAdapter.notifyDataSetChanged();

                        //通知activity显示视频
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("token", FastData.getUserToken());
                        jsonObject.addProperty("vkname", obj.getVkname());
                        // Type 0 takes the banben, xueduan and nianji ids from FastData and the
                        // xueke id from this fragment.
                        jsonObject.addProperty("banbenId", FastData.getBanbenK12Id());
                        jsonObject.addProperty("xueduanId", FastData.getXueduanK12Id());
                        jsonObject.addProperty("nianjiId", FastData.getNianjiK12Id());
                        jsonObject.addProperty("xuekeId", xuekeId);

                        apiService.showK12VideoUrl(jsonObject)
                                .compose(SchedulersCompat.applyIoSchedulers())
                                .subscribe(response -> {
                                    // The nested getData payload goes to changeVideo. The host
                                    // must be a K12VideoPlayerActivity2, or the cast throws
                                    // ClassCastException.
                                    if (response.success()) {
                                        ((K12VideoPlayerActivity2) getActivity()).changeVideo(response.getData().getData());
                                    } else {
                                        // Result code 20 shows the message and also reveals the
                                        // buy label; any other failure only shows the message. The
                                        // current mark has already moved even when the request
                                        // fails.
                                        if (response.getResultCode() == 20) {
                                            ToastUtil.showToast(response.getResultMessage());
                                            tv_buy_vip.setVisibility(View.VISIBLE);
                                        } else {
                                            ToastUtil.showToast(response.getResultMessage());
                                        }
                                    }
                                }, throwable -> {
                                    throwable.printStackTrace();
                                });

                    } else if (type == 1) {
                        //改变列表显示
                        for (K12VideoObj videoObj : k12VideoList) {
                            if (videoObj.getId() == obj.getId()) {
                                videoObj.setCurrent(true);
                            } else {
                                videoObj.setCurrent(false);
                            }
                        }

                        notifyDataSetChanged();

                        //通知activity显示视频
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("token", FastData.getUserToken());
                        jsonObject.addProperty("vkname", obj.getVkname());
                        // All four ids come from the FastData YunKe getters; the xuekeId field is
                        // not used here.
                        jsonObject.addProperty("banbenId", FastData.getYunKeBanbenId());
                        jsonObject.addProperty("xueduanId", FastData.getYunKeXueduanId());
                        jsonObject.addProperty("nianjiId", FastData.getYunKeNianJiK12Id());
                        jsonObject.addProperty("xuekeId", FastData.getYunKeXueKeK12Id());

                        apiService.showK12KnowledgeVideoUrl(jsonObject)
                                .compose(SchedulersCompat.applyIoSchedulers())
                                .subscribe(response -> {
                                    if (response.success()) {
                                        ((K12VideoPlayerActivity2) getActivity()).changeVideo(response.getData().getData());
                                    } else {
                                        // Handled as in type 0: code 20 also reveals the buy
                                        // label.
                                        if (response.getResultCode() == 20) {
                                            ToastUtil.showToast(response.getResultMessage());
                                            tv_buy_vip.setVisibility(View.VISIBLE);
                                        } else {
                                            ToastUtil.showToast(response.getResultMessage());
                                        }
                                    }
                                }, throwable -> {
                                    throwable.printStackTrace();
                                });

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // k12VideoList stays null until setVideoList is called, so a fresh adapter shows no
            // rows.
            return k12VideoList != null ? k12VideoList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_vip, tv_title, tv_time, tv_long, tv_num;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_vip = (TextView) itemView.findViewById(R.id.tv_vip);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_long = (TextView) itemView.findViewById(R.id.tv_long);
                tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            }
        }
    }
}
