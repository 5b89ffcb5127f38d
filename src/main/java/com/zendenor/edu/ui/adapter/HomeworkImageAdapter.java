/*
 * Shows homework images as a read-only thumbnail list and opens a full-screen gallery of the whole
 * list on tap. The adapter holds the caller's list itself, set through setDataList. Binding and
 * preview both read that list, and preview passes the tapped index so the gallery starts at that
 * image.
 */
package com.zendenor.edu.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.HomeworkImageObj;
import com.zendenor.edu.support.api.models.bean.UserViewInfo;
import com.zendenor.edu.support.utils.GlideUtil;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业图片缩略图（item_delete_imageview，不可删除），点击后从该图开始全屏预览
 */
public class HomeworkImageAdapter extends RecyclerView.Adapter {

    private final Activity activity;
    /**
     * Stays null until setDataList is called; getItemCount and preview treat null as an empty
     * list.
     */
    private List<HomeworkImageObj> dataList;

    public HomeworkImageAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setDataList(List<HomeworkImageObj> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public void preview(int position) {
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        // Every image goes into the gallery, not just the tapped one, so the viewer can page
        // through all of them starting from the given index.
        List<UserViewInfo> photos = new ArrayList<>();
        for (HomeworkImageObj image : dataList) {
            photos.add(new UserViewInfo(image.getImgUrl()));
        }
        GPreviewBuilder.from(activity)
                .setData(photos)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.item_delete_imageview, null);
        // The shared item layout also carries delete and add buttons; both are hidden here so the
        // thumbnail cannot be edited.
        view.findViewById(R.id.iv_delete).setVisibility(View.GONE);
        view.findViewById(R.id.ib_add).setVisibility(View.GONE);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView imageview = holder.itemView.findViewById(R.id.imageview);
        imageview.setVisibility(View.VISIBLE);
        GlideUtil.displayImage(dataList.get(position).getImgUrl(), imageview);
        // The position is read at tap time, not at bind time, so it follows later moves in the
        // list without a rebind.
        imageview.setOnClickListener(v -> preview(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
