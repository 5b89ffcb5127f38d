// Stand-in for iFlytek edu OAuth's EduOauth (com.iflytek.oauth), a sign-in SDK not served by any registry: opens the in-tree AuthActivity and passes on the result it broadcasts; logout succeeds.
package com.iflytek.oauth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.iflytek.oauth.activity.AuthActivity;
import com.iflytek.oauth.config.Constant;

import org.json.JSONException;
import org.json.JSONObject;

public class EduOauth {

    private static final String ACTION_LOGIN_COMPLETE = "ACTION_LOGIN_COMPLETE";
    private static final EduOauth INSTANCE = new EduOauth();

    private Context receiverContext;
    private BroadcastReceiver receiver;

    public static EduOauth getInstance() {
        return INSTANCE;
    }

    /**
     * Errors are reported while AuthActivity stays open for another try; the receiver is dropped
     * after a success or when the next login starts.
     */
    public synchronized void loginH5(Activity activity, final IUIListener listener) {
        stopListening();
        receiverContext = activity.getApplicationContext();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String userId = intent.getStringExtra("response");
                if (userId == null) {
                    listener.onLoginFailed(intent.getStringExtra("error"));
                    return;
                }
                stopListening();
                try {
                    listener.onLoginComplete(new JSONObject().put("data", userId).toString());
                } catch (JSONException e) {
                    listener.onLoginFailed(e.getMessage());
                }
            }
        };
        ContextCompat.registerReceiver(receiverContext, receiver, new IntentFilter(ACTION_LOGIN_COMPLETE),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        activity.startActivity(new Intent(activity, AuthActivity.class));
    }

    /**
     * Unlike the SDK, no request is made: only Constant.USER_NAME is cleared, and success is
     * reported before returning.
     */
    public void logout(IRequestListener listener) {
        Constant.USER_NAME = null;
        listener.onResponse("success");
    }

    private synchronized void stopListening() {
        if (receiver != null) {
            try {
                receiverContext.unregisterReceiver(receiver);
            } catch (IllegalArgumentException gone) {
                // registered with an application context that is no longer running
            }
            receiver = null;
        }
    }
}
