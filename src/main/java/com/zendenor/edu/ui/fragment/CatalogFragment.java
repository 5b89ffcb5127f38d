/*
 * Lists the videos of one category, taken from CourseListObj JSON passed to setData, showing
 * title, online time, duration and a VIP or free tag. The entry marked as current is tinted
 * yellow. Tapping a row asks the host, which must be a VideoPlayerActivity, to switch to that
 * video. setData may arrive before or after the view exists, so both initView and setData hide the
 * empty view when videoList already has items.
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
import com.zendenor.edu.ui.activity.VideoPlayerActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CatalogFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private TextView tv_empty;
    /**
     * Filled only by setData and read directly by the adapter.
     */
    private List<CourseObj> videoList = new ArrayList<>();
    private MyAdapter myAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_fragment_introduction, container, false);
        initView(root);
        return root;
    }



    private void initView(View root) {
        recyclerView = root.findViewById(R.id.recyclerview);
        tv_empty = root.findViewById(R.id.tv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);

        RecyclerViewSpacesItemDecoration recyclerViewSpacesItemDecoration=new RecyclerViewSpacesItemDecoration();
        recyclerViewSpacesItemDecoration.setRecyclerViewSpacesItemDecorationBottom(2);
        recyclerView.addItemDecoration(recyclerViewSpacesItemDecoration);
        // Covers setData being called before onCreateView, when tv_empty did not yet exist and
        // could not be hidden.
        if(videoList.size()>0){
            tv_empty.setVisibility(View.GONE);
        }

    }



    /**
     * list is CourseListObj JSON, and it replaces the current items. Called before onCreateView,
     * myAdapter is still null and is not notified.
     */
    public void setData(String list){
        videoList.clear();
        Gson gson=new Gson();
        CourseListObj courseListObj= gson.fromJson(list, CourseListObj.class);

        videoList.addAll(courseListObj.getVideoListInTheSameCategory());
        if(myAdapter!=null){
            myAdapter.notifyDataSetChanged();
        }
        if(tv_empty!=null&&videoList.size()>0){
            tv_empty.setVisibility(View.GONE);
        }

    }


    /**
     * Binds from videoList; tv_num is hidden for every row.
     */
    class MyAdapter extends RecyclerView.Adapter{
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_catalog, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ViewHolder viewHolder = (ViewHolder) holder;
            CourseObj courseObj = videoList.get(position);

            viewHolder.tv_title.setText(courseObj.getTitle());
            viewHolder.tv_time.setText("上线时间:"+courseObj.getCreatTime());
            viewHolder.tv_num.setVisibility(View.GONE);

            // Duration is a seconds string. An empty one hides the field. Otherwise the fractional
            // part is dropped before converting to milliseconds: 125.6 keeps 125 and passes 125000
            // to formatMs.
            if (TextUtils.isEmpty(courseObj.getDuration())) {
                viewHolder.tv_long.setVisibility(View.GONE);
            } else {
                viewHolder.tv_long.setVisibility(View.VISIBLE);
                String times =  courseObj.getDuration().split("\\.")[0];
                // Integer.valueOf throws NumberFormatException if the part before the dot is not a
                // whole number.
                viewHolder.tv_long.setText("时长:"+DateTimeUtils.formatMs(Integer.valueOf(times)*1000));
            }

            // Both branches set the colour because a recycled holder would otherwise keep the
            // highlight from another row.
            if(courseObj.isTheCurrent()){
                viewHolder.tv_title.setTextColor(getResources().getColor(R.color.color_yellow));
            }else {
                viewHolder.tv_title.setTextColor(getResources().getColor(R.color.text));
            }

                // Text and background are set in both branches for the same recycling reason.
                if(courseObj.isVip()){
                    viewHolder.tv_vip.setText("VIP");
                    viewHolder.tv_vip.setBackgroundResource(R.drawable.bg6);
                }else {
                    viewHolder.tv_vip.setText("免费");
                    viewHolder.tv_vip.setBackgroundResource(R.drawable.bg4);
                }




            // The cast requires the host activity to be a VideoPlayerActivity; any other host
            // throws ClassCastException on tap.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     ((VideoPlayerActivity)getActivity()).changeVideo(courseObj.getId(),courseObj.getCateId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return videoList!=null?videoList.size():0;
        }
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_vip;
            TextView tv_title;
            TextView tv_time;
            TextView tv_long;
            TextView tv_num;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_vip=itemView.findViewById(R.id.tv_vip);
                tv_title=itemView.findViewById(R.id.tv_title);
                tv_time=itemView.findViewById(R.id.tv_time);
                tv_long=itemView.findViewById(R.id.tv_long);
                tv_num=itemView.findViewById(R.id.tv_num);

            }
        }
    }
}
