/*
 * Shows the details of one activity. onCreateView reads an ActiveObj from the "data" argument,
 * inflates the layout, and then initView fills the text views. They show the subject, the sign-up
 * and session date ranges, the place, the speaker and the content.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.ActiveObj;

/**
 * 活动详情
 */

public class ActiveDetailFragment extends BaseFragment {

    private ActiveObj activeObj;//活动对象

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_fragment_active_detail, container, false);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // The argument must hold a Serializable ActiveObj under "data", because initView reads
            // activeObj with no null check.
            activeObj = (ActiveObj) bundle.getSerializable("data");
        }
        this.initView(rootView);
        return rootView;
    }

    /**
     * 初始化View
     *
     * @param rootView
     */
    private void initView(View rootView) {
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView tv_subtitle = (TextView) rootView.findViewById(R.id.tv_subtitle);
        TextView tv_time = (TextView) rootView.findViewById(R.id.tv_time);
        TextView tv_address = (TextView) rootView.findViewById(R.id.tv_address);
        TextView tv_teacher = (TextView) rootView.findViewById(R.id.tv_teacher);
        // This is the view with id tv_class_time, and it receives the course time range below.
        TextView tv_contact = (TextView) rootView.findViewById(R.id.tv_class_time);
        TextView tv_content = (TextView) rootView.findViewById(R.id.tv_content);

        // The subtitle is hidden because nothing on this screen writes to it.
        tv_subtitle.setVisibility(View.GONE);
        tv_title.setText(activeObj.getSpeechSubject());
        // Each substring(0, 10) keeps only the first ten characters of a time string, so every
        // such string must be at least ten characters long or substring throws.
        tv_time.setText("报名时间：" + activeObj.getReserveStartTime().substring(0, 10) + "~" + activeObj.getReserveEndTime().substring(0, 10));
        tv_address.setText("地址：" + activeObj.getSpeechPlaceName());
        tv_teacher.setText("主讲人：" + activeObj.getSpeaker());
        tv_contact.setText("课程时间：" + activeObj.getSpeechStartTime().substring(0, 10) + "~" + activeObj.getSpeechEndTime().substring(0, 10));
        tv_content.setText(activeObj.getSpeechContent());

    }
}
