/*
 * Fills four text views with the title, author, school and summary of a CourseObj. The object
 * comes either from the serializable "data" argument when the view is created or from a later
 * setCourseObj call, and both paths end in refreshInfo.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.CourseObj;

public class ReadMeFragment extends BaseFragment{

    private TextView tv_title,tv_author,tv_school,tv_summary;
    private CourseObj courseObj;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_fragment_readme, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If there are no arguments, courseObj keeps any value set earlier by setCourseObj.
            courseObj = (CourseObj) bundle.getSerializable("data");
        }
        initView(v);
        return v;
    }

    private void initView(View v) {
        tv_title = (TextView)v. findViewById(R.id.tv_title);
        tv_author = (TextView)v. findViewById(R.id.tv_author);
        tv_school = (TextView)v.findViewById(R.id.tv_school);
        tv_summary = (TextView)v. findViewById(R.id.tv_summary);
        refreshInfo();
    }

    private void refreshInfo() {
        // Nothing is written while no course is known, so the text from the layout stays.
        if (courseObj!= null) {
            tv_title.setText(courseObj.getTitle());
            tv_author.setText("发布者："+courseObj.getAuthorName());
            tv_school.setText("就读院校："+courseObj.getSchool());
            // Major and class are joined with no separator after the summary label.
            tv_summary.setText("详细概况："+courseObj.getMajor()+courseObj.getCollageClass());
        }
    }

    /**
     * refreshInfo writes to the text views, which are null until onCreateView finds them. A
     * non-null course can therefore only be shown once the view exists.
     */
    public void setCourseObj(CourseObj courseObj) {
        this.courseObj = courseObj;
        refreshInfo();
    }
}
