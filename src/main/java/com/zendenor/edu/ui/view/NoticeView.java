/*
 * Turns a list of strings into single-line TextViews inside a ViewFlipper, which cycles through
 * them with a slide-up animation. Each view keeps its list index as a tag, so one shared click
 * handler can report the position. setNoticeList stops the cycle, so start must be called again
 * after new notices are set.
 */
package com.zendenor.edu.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * One-line notice board: shows the notices one at a time, each sliding up after the other every
 * noticeDuration milliseconds once start() is called. A tap reports the notice shown and its index.
 */
public class NoticeView extends ViewFlipper implements View.OnClickListener {

    private OnItemClickListener onItemClickListener;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Notices change every 3000 ms until setNoticeDuration changes the interval.
        setFlipInterval(3000);
        // The new notice enters from one parent height below, and the old one leaves by moving one
        // parent height up.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        // Each slide takes 500 ms, which should stay shorter than the flip interval.
        animation.setDuration(500);
        return animation;
    }

    public void setNoticeList(List<String> notices) {
        // Stops before the views are rebuilt, so the cycle never runs over a half-filled list.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // onClick reads this index back as the reported position.
            textView.setTag(i);
            textView.setOnClickListener(this);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setNoticeDuration(int duration) {
        setFlipInterval(duration);
    }

    public void start() {
        // Flipping is only started with two or more notices; a single notice or none stays still.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The cast holds because only the TextViews built in setNoticeList have this view as
            // their click listener.
            onItemClickListener.onItemClick((TextView) v, (Integer) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TextView view, int position);
    }
}
