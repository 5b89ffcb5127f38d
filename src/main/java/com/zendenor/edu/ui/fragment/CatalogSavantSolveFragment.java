/*
 * Shows the videos from the same category as the one playing in the savant-solve player screen,
 * and switches playback when a row is tapped. The host passes a JSON string to setData. Gson turns
 * it into a CourseListObj, whose same-category list refills videoList, and MyAdapter redraws the
 * RecyclerView from that shared list. setData calls the adapter, so onCreateView must have run
 * first. A tap hands the row's id and category id back to the host activity, which must be
 * VideoPlayerSavantSolveActivity.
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
import com.zendenor.edu.ui.activity.VideoPlayerSavantSolveActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 学霸讲解视频播放界面的视频目录列表界面
 */
public class CatalogSavantSolveFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Placeholder text for an empty list. This class only ever hides it, so whether it starts out
     * shown depends on the layout.
     */
    private TextView tv_empty;

    private MyAdapter myAdapter;
    /**
     * Backing list shared with MyAdapter, which reads it by position. setData refills this same
     * instance instead of replacing it, so the adapter sees the new entries without being handed a
     * new list.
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

        // Both views must exist in layout_fragment_introduction, or the calls below throw
        // NullPointerException on a null view.
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        RecyclerViewSpacesItemDecoration itemDecoration = new RecyclerViewSpacesItemDecoration();
        itemDecoration.setRecyclerViewSpacesItemDecorationBottom(2);
        recyclerView.addItemDecoration(itemDecoration);

        // Covers the view being rebuilt after setData has already filled videoList, so existing
        // rows are not covered by the empty text.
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
        // Clearing first makes each call a full replacement: a call with 5 videos followed by one
        // with 3 leaves 3 rows, not 8.
        videoList.clear();
        Gson gson = new Gson();
        CourseListObj courseListObj = gson.fromJson(data, CourseListObj.class);
        videoList.addAll(courseListObj.getVideoListInTheSameCategory());
        myAdapter.notifyDataSetChanged();

        // tv_empty is checked because it is only assigned in initView. An empty incoming list
        // leaves its visibility unchanged.
        if (tv_empty != null && videoList.size() > 0) {
            tv_empty.setVisibility(View.GONE);
        }
    }

    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = View.inflate(getActivity(), R.layout.item_catalog_savant_solve, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            ViewHolder viewHolder = (ViewHolder) holder;

            // Declared final so the click listener below can capture this row's video.
            final CourseObj obj = videoList.get(position);
            viewHolder.tv_title.setText(obj.getTitle());
            viewHolder.tv_subject.setText(obj.getClassify());
            viewHolder.tv_teacher.setText(obj.getAuthorName());

            // Without a duration, the row shows only the grade period and name. Otherwise the part
            // before the first dot is read as whole seconds: "125.6" gives 125, which becomes
            // 125000 milliseconds for formatMs, and the fraction is dropped.
            if (TextUtils.isEmpty(obj.getDuration())) {
                viewHolder.tv_time.setText(obj.getYtGradePeriod() + "·" + obj.getYtName());
            } else {
                String[] split = obj.getDuration().split("\\.");
                viewHolder.tv_time.setText("时长:" + DateTimeUtils.formatMs(Integer.valueOf(split[0]) * 1000) + "|" + obj.getYtGradePeriod() + "·" + obj.getYtName());
            }

            // Both branches set a color because holders are recycled. Without the else branch, a
            // reused row could keep the highlight from the video it showed before.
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

            // The cast requires the host to be VideoPlayerSavantSolveActivity. Any other host
            // throws ClassCastException on the first tap.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((VideoPlayerSavantSolveActivity) getActivity()).changeVideo(obj.getId(), obj.getCateId());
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
