package com.zendenor.edu.live.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zendenor.edu.ui.activity.BaseAppCompatActivity;

/**
 * Base of the live screens: sets the layout of getContentView(), hands over the intent, then
 * builds the views.
 */
public abstract class BaseActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        handleIntent(getIntent());
        initView();
    }

    protected abstract int getContentView();

    protected abstract void handleIntent(Intent intent);

    protected abstract void initView();

    protected View findView(int id) {
        return findViewById(id);
    }
}
