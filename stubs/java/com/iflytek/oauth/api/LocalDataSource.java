// Stand-in for iFlytek edu OAuth's LocalDataSource (com.iflytek.oauth), a sign-in SDK not served by any registry: keeps the ticket in private preferences.
package com.iflytek.oauth.api;

import android.content.Context;

public final class LocalDataSource {

    private LocalDataSource() {
    }

    public static void saveTGT(Context context, String loginName, String tgt) {
        context.getSharedPreferences("edu_oauth", Context.MODE_PRIVATE).edit()
                .putString("login_name", loginName)
                .putString("tgt", tgt)
                .apply();
    }
}
