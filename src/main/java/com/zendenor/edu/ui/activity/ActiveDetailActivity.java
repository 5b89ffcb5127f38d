/*
 * Hosts ActiveDetailFragment in the main_activity container and passes it the launch intent's
 * extras, including the ActiveObj under "data", as its arguments.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.ActiveObj;
import com.zendenor.edu.ui.fragment.ActiveDetailFragment;

/**
 * 活动详情
 */
public class ActiveDetailActivity extends BaseAppCompatActivity {

    public static void open(Context context, ActiveObj activeObj) {
        Intent intent = new Intent(context, ActiveDetailActivity.class);
        // putExtra accepts ActiveObj only because it is Parcelable or Serializable; the key "data"
        // must match what the fragment reads.
        intent.putExtra("data", activeObj);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            ActiveDetailFragment fragment = new ActiveDetailFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }
}
