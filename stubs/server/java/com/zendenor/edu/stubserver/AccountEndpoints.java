// Part of the backend stand-in (see StubServer): the endpoints of sign-in with the education account, registration, passwords, logout, profile and parents, each
// computing its answer from the request and the Backend store.
package com.zendenor.edu.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import static com.zendenor.edu.stubserver.Backend.*;
import static com.zendenor.edu.stubserver.Endpoints.*;

final class AccountEndpoints {
    static void register(Backend b) {
        // Education account (iFlytek): a bound id signs in; an unbound one answers 9 until a phone is bound to it
        b.route("sys/manager/phone/logonByEdu", body -> {
            String eduUserId = str(body, "eduUserId");
            if (eduUserId.isEmpty()) {
                return fail("教育账号无效");
            }
            JsonObject bound = byEduUserId(b, eduUserId);
            String phone = str(body, "mobilePhone");
            if (!body.has("mobilePhone")) {
                return bound == null ? envelope(9, "该教育账号未绑定手机号，请先绑定", null) : signedIn(b, bound, "登录成功");
            }
            if (!b.smsCodeMatches("bindPhone", phone, str(body, "code"))) {
                return fail("验证码错误");
            }
            if (str(body, "password").isEmpty()) {
                return fail("请输入密码");
            }
            JsonObject account = b.accounts.get(phone);
            if (bound != null && bound != account) {
                return fail("该教育账号已绑定其他手机号");
            }
            if (account != null && !str(account, "eduUserId").isEmpty() && !str(account, "eduUserId").equals(eduUserId)) {
                return fail("该手机号已绑定其他教育账号");
            }
            if (account == null) {
                account = newAccount(b, phone, null);
            }
            account.addProperty("eduUserId", eduUserId);
            account.addProperty("password", str(body, "password"));
            b.smsCodes.remove("bindPhone#" + phone);
            return signedIn(b, account, "绑定成功");
        });

        // Registration: SMS code of type "add", optional referrer (popularize code or phone), province and city
        b.route("sys/manager/phone/register", body -> {
            String phone = str(body, "mobilePhone");
            if (!b.smsCodeMatches("add", phone, str(body, "code"))) {
                return fail("验证码错误");
            }
            if (b.accounts.containsKey(phone)) {
                return fail("该手机号已注册");
            }
            JsonObject referrer = null;
            if (!str(body, "popularizeCode").isEmpty()) {
                referrer = byPopularizeCode(b, str(body, "popularizeCode"));
                referrer = referrer != null ? referrer : b.accounts.get(str(body, "popularizeCode"));
                if (referrer == null) {
                    return fail("推荐码不存在");
                }
            }
            JsonObject account = newAccount(b, phone, referrer);
            account.getAsJsonObject("userInfo").addProperty("province", str(body, "province"));
            account.getAsJsonObject("userInfo").addProperty("city", str(body, "city"));
            b.smsCodes.remove("add#" + phone);
            return signedIn(b, account, "注册成功，初始密码为" + str(account, "password"));
        });
        b.route("api/dentalInsurance/provinceList", body -> {
            JsonArray provinces = new JsonArray();
            for (JsonElement region : data("regions").getAsJsonArray()) {
                provinces.add(codeAndName(region.getAsJsonObject()));
            }
            return ok(provinces);
        });
        b.route("api/dentalInsurance/cityList", body -> {
            JsonObject province = find(data("regions").getAsJsonArray(), "code", str(body, "pCode"));
            if (province == null) {
                return fail("省份不存在");
            }
            JsonArray cities = new JsonArray();
            for (JsonElement city : province.getAsJsonArray("cities")) {
                cities.add(codeAndName(city.getAsJsonObject()));
            }
            return ok(cities);
        });

        // Password: reset (forgotten, or changed while signed in) with an SMS code of type "resetPassword"
        b.route("sys/manager/phone/updatePwdByApp", body -> {
            String phone = str(body, "mobilePhone");
            JsonObject account = b.accounts.get(phone);
            if (account == null) {
                return fail("该手机号未注册");
            }
            if (!b.smsCodeMatches("resetPassword", phone, str(body, "code"))) {
                return fail("验证码错误");
            }
            if (str(body, "password").isEmpty()) {
                return fail("请输入新密码");
            }
            account.addProperty("password", str(body, "password"));
            b.smsCodes.remove("resetPassword#" + phone);
            return envelope(OK, "密码修改成功", null);
        });

        // Profile: look-up by popularize code, edit, picture upload
        b.route("sys/manager/tokenCheck/getUserInfoByPopularizeCode", user(b, (account, body) -> {
            JsonObject found = byPopularizeCode(b, str(body, "popularizeCode"));
            return found == null ? fail("推广码不存在") : ok(userInfo(b, found));
        }));
        b.route("sys/manager/phone/modifyUserInfo", user(b, (account, body) -> {
            if (str(body, "realname").trim().isEmpty()) {
                return fail("请输入姓名");
            }
            JsonObject info = account.getAsJsonObject("userInfo");
            info.addProperty("realname", str(body, "realname").trim());
            for (String field : new String[]{"sex", "birthday", "headPortrait"}) {
                if (body.has(field) && !body.get(field).isJsonNull()) {
                    info.addProperty(field, str(body, field));
                }
            }
            return envelope(OK, "修改成功", userInfo(b, account));
        }));
        // Parents: a registered phone bound to the signed-in account under a name of address
        b.route("sys/familyNameSetting/tokenCheck/saveData", user(b, (account, body) -> {
            JsonObject parent = b.accounts.get(str(body, "settingPhone"));
            if (parent == null) {
                return fail("该家长手机号未注册");
            }
            if (parent == account) {
                return fail("不能绑定自己");
            }
            if (str(body, "parentSex").trim().isEmpty()) {
                return fail("请输入正确的家长称呼");
            }
            JsonArray parents = parents(account);
            if (find(parents, "settingPhone", str(parent, "phone")) != null) {
                return fail("该家长已绑定");
            }
            JsonObject link = new JsonObject();
            link.addProperty("id", String.valueOf(nextParentLinkId(b)));
            link.addProperty("settingUserId", str(parent.getAsJsonObject("userInfo"), "userID"));
            link.addProperty("settingRealName", str(parent.getAsJsonObject("userInfo"), "realname"));
            link.addProperty("settingPhone", str(parent, "phone"));
            link.addProperty("mainUserId", str(account.getAsJsonObject("userInfo"), "userID"));
            link.addProperty("mainRealName", str(account.getAsJsonObject("userInfo"), "realname"));
            link.addProperty("mainPhone", str(account, "phone"));
            link.addProperty("del", "0");
            link.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            link.addProperty("parentSex", str(body, "parentSex").trim());
            parents.add(link);
            return envelope(OK, "绑定成功", null);
        }));
        b.route("sys/familyNameSetting/tokenCheck/deleteOne", user(b, (account, body) -> {
            JsonObject link = find(parents(account), "id", str(body, "id"));
            if (link == null) {
                return fail("绑定记录不存在");
            }
            parents(account).remove(link);
            return envelope(OK, "移除成功", null);
        }));
        b.route("sys/familyNameSetting/tokenCheck/showFamilyNameSettingListBYId", user(b, (account, body) ->
                ok(parents(account).deepCopy())));
    }

    /** The account as RegistResponse's data: its userInfo plus a new session token and its password. */
    static JsonObject signedIn(Backend b, JsonObject account, String message) {
        JsonObject data = userInfo(b, account);
        data.addProperty("token", b.newToken(str(account, "phone")));
        data.addProperty("password", str(account, "password"));
        return envelope(OK, message, data);
    }

    /** A new customer account for phone, with the next user id, a popularize code and a random 6-digit password. */
    static JsonObject newAccount(Backend b, String phone, JsonObject referrer) {
        int id = 0;
        for (JsonObject other : b.accounts.values()) {
            id = Math.max(id, Integer.parseInt(str(other.getAsJsonObject("userInfo"), "userID")));
        }
        id++;
        JsonObject info = new JsonObject();
        info.addProperty("userID", String.valueOf(id));
        info.addProperty("userName", phone);
        info.addProperty("realname", "");
        info.addProperty("roleCode", "customer");
        info.addProperty("roleName", "会员");
        info.addProperty("roleType", "1");
        for (String flag : new String[]{"videoLiveStatus", "isEmployee", "isStaff", "isGoldVip", "isTeamApply", "certificationStatus"}) {
            info.addProperty(flag, "0");
        }
        info.addProperty("isHomeEditionVip", 0);
        info.addProperty("vip", false);
        info.addProperty("vipLevel", "普通会员");
        if (referrer != null) {
            info.addProperty("parentId", str(referrer.getAsJsonObject("userInfo"), "userID"));
        }
        info.addProperty("parentStatus", "1");
        info.addProperty("popularizeCode", String.format("EMS%04d", id));
        info.addProperty("popBuyStatus", "1");
        info.addProperty("headPortrait", "");
        JsonObject account = new JsonObject();
        account.addProperty("phone", phone);
        account.addProperty("password", String.valueOf(100000 + new Random().nextInt(900000)));
        account.add("entitlements", new JsonArray());
        account.add("userInfo", info);
        b.accounts.put(phone, account);
        return account;
    }

    static JsonObject byEduUserId(Backend b, String eduUserId) {
        for (JsonObject account : b.accounts.values()) {
            if (str(account, "eduUserId").equals(eduUserId)) {
                return account;
            }
        }
        return null;
    }

    static JsonObject byPopularizeCode(Backend b, String code) {
        for (JsonObject account : b.accounts.values()) {
            if (!code.isEmpty() && str(account.getAsJsonObject("userInfo"), "popularizeCode").equalsIgnoreCase(code)) {
                return account;
            }
        }
        return null;
    }

    /** The parent links of an account (MyParentObj rows), kept on the account. */
    static JsonArray parents(JsonObject account) {
        if (!account.has("parents")) {
            account.add("parents", new JsonArray());
        }
        return account.getAsJsonArray("parents");
    }

    static int nextParentLinkId(Backend b) {
        int id = 0;
        for (JsonObject account : b.accounts.values()) {
            for (JsonElement link : account.has("parents") ? parents(account) : new JsonArray()) {
                id = Math.max(id, Integer.parseInt(str(link.getAsJsonObject(), "id")));
            }
        }
        return id + 1;
    }

    static JsonObject codeAndName(JsonObject region) {
        JsonObject row = new JsonObject();
        row.addProperty("code", str(region, "code"));
        row.addProperty("name", str(region, "name"));
        return row;
    }
}
