// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), a paging banner view not served by any registry.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign { ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL }

    private static final int LOOP_ROUNDS = 300;

    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final LinearLayout indicator;
    private List<T> data = new ArrayList<>();
    private CBViewHolderCreator creator;
    private int[] indicatorIds;
    private boolean canLoop = true;
    private OnItemClickListener onItemClickListener;
    private int current;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                View page = newState == RecyclerView.SCROLL_STATE_IDLE ? snapHelper.findSnapView(layoutManager) : null;
                if (page != null) {
                    current = layoutManager.getPosition(page);
                    updateIndicator();
                }
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setPageIndicatorAlign(PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> pages) {
        creator = holderCreator;
        data = pages == null ? new ArrayList<T>() : pages;
        pager.setAdapter(new PageAdapter());
        showFirstPage(0);
        return this;
    }

    public ConvenientBanner setPageIndicator(int[] drawableIds) {
        indicatorIds = drawableIds;
        buildIndicator();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.removeRule(ALIGN_PARENT_LEFT);
        params.removeRule(ALIGN_PARENT_RIGHT);
        params.removeRule(CENTER_HORIZONTAL);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        indicator.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner setCanLoop(boolean loop) {
        int page = realPosition(current);
        canLoop = loop;
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
        showFirstPage(page);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    private boolean looping() {
        return canLoop && data.size() > 1;
    }

    private int realPosition(int position) {
        return data.isEmpty() ? 0 : position % data.size();
    }

    private void showFirstPage(int page) {
        current = looping() ? data.size() * (LOOP_ROUNDS / 2) + page : page;
        layoutManager.scrollToPosition(current);
        buildIndicator();
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        if (indicatorIds == null || indicatorIds.length < 2) {
            return;
        }
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, gap, gap, gap);
            indicator.addView(dot);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        int selected = realPosition(current);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(indicatorIds[i == selected ? 1 : 0]);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            return creator.createHolder(itemView);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(Holder holder, int position) {
            final int page = realPosition(position);
            holder.updateUI(data.get(page));
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(page);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return looping() ? data.size() * LOOP_ROUNDS : data.size();
        }
    }
}
