/*
 * Shows the videos from the same category as the one playing in the experience-video player
 * screen, and switches playback when a row is tapped. The host passes a JSON string to setData.
 * Gson turns it into a CourseListObj, whose same-category list refills videoList, and MyAdapter
 * redraws from that shared list. setData calls the adapter, so onCreateView must have run first.
 * Rows show the category name and hide the duration line when no duration is given. A tap passes
 * the video and category ids to the host, which must be VideoPlayerZhuangyuanExpActivity.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.CourseListObj;
import com.zendenor.edu.support.api.models.bean.CourseObj;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.svideo.common.utils.DateTimeUtils;
import com.zendenor.edu.ui.activity.VideoPlayerZhuangyuanExpActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 状元经验视频播放界面的视频目录列表界面
 */
public class CatalogZhuangyuanExpFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private TextView tv_empty;

    private MyAdapter myAdapter;
    /**
     * Backing list read by MyAdapter by position. setData empties and refills this instance, so
     * the adapter keeps reading the current entries.
     */
    private List<CourseObj> videoList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_fragment_introduction, container, false);
        initView(view);
        return view;
    }


    /**
     * 初始化视图数据
     *
     * @param view
     */
    private void initView(View view) {

        // Both views must exist in layout_fragment_introduction, or the following calls throw
        // NullPointerException.
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        RecyclerViewSpacesItemDecoration itemDecoration = new RecyclerViewSpacesItemDecoration();
        itemDecoration.setRecyclerViewSpacesItemDecorationBottom(2);
        recyclerView.addItemDecoration(itemDecoration);

        // Covers the view being rebuilt after setData has already filled videoList, so the empty
        // text is not shown over existing rows.
        if (videoList.size() > 0) {
            tv_empty.setVisibility(View.GONE);
        }
    }

    /**
     * 填充数据
     *
     * @param data
     */
    public void setData(String data) {
        // Each call replaces the whole list. Two calls with 4 and 2 videos leave 2 rows.
        videoList.clear();
        Gson gson = new Gson();
        CourseListObj courseListObj = gson.fromJson(data, CourseListObj.class);
        videoList.addAll(courseListObj.getVideoListInTheSameCategory());
        myAdapter.notifyDataSetChanged();

        // tv_empty is only assigned in initView, hence the null check. An empty list leaves its
        // visibility unchanged.
        if (tv_empty != null && videoList.size() > 0) {
            tv_empty.setVisibility(View.GONE);
        }
    }

    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Uses the same row layout as the savant-solve catalog, so both adapters rely on the
            // same view ids.
            View view = View.inflate(getActivity(), R.layout.item_catalog_savant_solve, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            ViewHolder viewHolder = (ViewHolder) holder;

            // Declared final so the click listener can capture this row's video.
            final CourseObj obj = videoList.get(position);
            viewHolder.tv_title.setText(obj.getTitle());
            viewHolder.tv_subject.setText(obj.getCateName());
            viewHolder.tv_teacher.setText(obj.getAuthorName());

            // Visibility is set in both branches because a recycled holder may still carry GONE
            // from an earlier row. Only the part before the first dot counts: "90.0" is shown as
            // the duration label followed by formatMs(90000).
            if (TextUtils.isEmpty(obj.getDuration())) {
                viewHolder.tv_time.setVisibility(View.GONE);
            } else {
                viewHolder.tv_time.setVisibility(View.VISIBLE);
                String[] split = obj.getDuration().split("\\.");
                viewHolder.tv_time.setText("时长:" + DateTimeUtils.formatMs(Integer.valueOf(split[0]) * 1000));
            }

            // Both colors are set explicitly so a recycled row does not keep the highlight of the
            // video it showed before.
            if (obj.isTheCurrent()) {
                viewHolder.tv_title.setTextColor(getResources().getColor(R.color.color_yellow));
            } else {
                viewHolder.tv_title.setTextColor(getResources().getColor(R.color.text));
            }

            if (obj.isVip()) {
                viewHolder.tv_price.setText("￥" + obj.getPrice());
                viewHolder.tv_price.setBackgroundResource(R.drawable.bg6);
            } else {
                viewHolder.tv_price.setText("免费");
                viewHolder.tv_price.setBackgroundResource(R.drawable.bg4);
            }

            // The cast requires the host to be VideoPlayerZhuangyuanExpActivity. Any other host
            // throws ClassCastException on tap.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((VideoPlayerZhuangyuanExpActivity) getActivity()).changeVideo(obj.getId(), obj.getCateId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return videoList != null ? videoList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_price;
            TextView tv_title;
            TextView tv_time;
            TextView tv_subject;
            TextView tv_teacher;

            public ViewHolder(View itemView) {
                super(itemView);

                tv_price = (TextView) itemView.findViewById(R.id.tv_price);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_subject = (TextView) itemView.findViewById(R.id.tv_subject);
                tv_teacher = (TextView) itemView.findViewById(R.id.tv_teacher);
            }
        }
    }
}
