/*
 * Persists live chat login details (account, token, VOD token and a login flag) into one private
 * preferences file named "live_im". Each save method writes one key through its own editor.
 */
package com.zendenor.edu.live.nim.config.perference;

import android.content.Context;
import android.content.SharedPreferences;

import com.zendenor.edu.App;

/**
 * 直播 IM 登录信息的本地存储
 */
public class Preferences {
    /**
     * These are key names within the "live_im" file, so renaming one leaves values saved under the
     * old name unread.
     */
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";
    private static final String KEY_VOD_TOKEN = "vodToken";
    private static final String KEY_LOGIN_STATE = "loginState";

    public static void saveUserAccount(String account) {
        // apply() updates memory at once and writes to disk in the background, so the call never
        // blocks.
        getSharedPreferences().edit().putString(KEY_USER_ACCOUNT, account).apply();
    }

    public static void saveUserToken(String token) {
        getSharedPreferences().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    public static void saveVodToken(String token) {
        getSharedPreferences().edit().putString(KEY_VOD_TOKEN, token).apply();
    }

    public static void saveLoginState(boolean state) {
        getSharedPreferences().edit().putBoolean(KEY_LOGIN_STATE, state).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return App.getInstance().getSharedPreferences("live_im", Context.MODE_PRIVATE);
    }
}
