package com.zendenor.edu;

import android.app.Application;

import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.Remember;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Remember.init(this, FastData.getDefaultSharedPreferencesName());
    }
}
