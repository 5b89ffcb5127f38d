/*
 * Gives a test that changes an account one of its own. register sends an SMS code to a new number,
 * reads that code back from the test server's backend, registers with it and keeps the password
 * the server returns. logIn then types both on LoginActivity.
 */
package com.zendenor.edu.ui.activity;

import com.google.gson.JsonObject;
import com.zendenor.edu.Launch;
import com.zendenor.edu.support.api.ApiFactory;
import com.zendenor.edu.support.api.models.response.RegistResponse;
import com.zendenor.edu.support.api.services.ApiService;

/**
 * An account of its own for a test that changes one (the seeded accounts are shared by every test
 * of the run), registered through the app's ApiService, then signed in on LoginActivity.
 */
final class NewAccount {
    /**
     * This is shared by all callers and is only read and advanced inside the synchronized
     * register, so each account made in a run gets its own number.
     */
    private static int next = 1000;

    final String phone;
    final String password;

    private NewAccount(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    static synchronized NewAccount register() throws Exception {
        // With next at 1000 this gives 13700001000 and leaves next at 1001.
        String phone = String.format("1370000%04d", next++);
        ApiService api = ApiFactory.getApi().getApiService();
        // The send comes first, because the next lines ask the backend for this phone's code.
        api.sendSMSCode("add", phone).toBlocking().first();
        JsonObject params = new JsonObject();
        params.addProperty("mobilePhone", phone);
        params.addProperty("code", Launch.server().backend.smsCodeTo(phone));
        RegistResponse registered = api.registe(params).toBlocking().first();
        return new NewAccount(phone, registered.getData().getPassword());
    }

    /** Signs in on a new LoginActivity and opens the "我的" tab. */
    void logIn(Launch app) throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=" + phone);
        app.step("type et_psw=" + password);
        app.step("click tv_login");
        app.settle(1);
        app.step("click tv_tab4");
    }
}
