/*
 * Stores and retrieves app-wide settings and session data as key/value pairs through the static
 * getString/putString, getInt/putInt and getBoolean/putBoolean helpers inherited from Remember.
 * Each setting is a getter/setter pair that must share one key, given either by a constant or by
 * an inline literal. The getter's second argument is what it returns when nothing has been stored
 * yet. Renaming a key string makes earlier saved values unreachable. A few accessors add logic on
 * top of plain storage: null or empty normalization, a real-name fallback, JSON parsing of the
 * saved account, a role-change flag and a timestamp-based signature.
 */
package com.zendenor.edu.support.utils;

import android.text.TextUtils;

import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.google.gson.Gson;

public class FastData extends Remember {

    public static final String IS_CREATOR = "is_creator";
    // 账号、密码
    public static final String ACCOUNT = "account";
    public static final String PASSWORD = "password";
    // apk下载路径
    public static final String DOWNLOAD_APK_PATH = "apk_path";

    /**
     * Holds an int, and getIsEnforceUpgrade returns -1 when it was never written.
     */
    public static final String IS_ENFORCE_UPGRADE = "is_enforce";

    public static final String PRE_USER_UID = "pre_user_uid";
    // 宝宝id
    public static final String BABY_ID = "BabyId";
    // 宝宝Avatar
    public static final String BABY_Avatar = "BabyAvatar";
    // 宝宝名字
    public static final String BABY_Name = "BabyName";
    // 宝宝真实姓名
    public static final String BABY_RealName = "BabyRealName";
    // 宝宝是否显示真实姓名
    public static final String BABY_ShowRealName = "babyShowRealName";
    // 宝宝性别
    public static final String BABY_Gender = "BabyGender";
    // 宝宝生日
    public static final String BABY_Bithday = "BabyBithday";
    // 宝宝年龄
    public static final String BABY_AGE = "BabyAge";
    // 宝宝星座
    public static final String BABY_Constellation = "BabyConstellation";
    // 宝宝血型
    public static final String BABY_Blood = "BabyBlood";

    public static final String REGION_DB_UPDATE_TIME = "up_date";

    public static final String PUSH_OPEN = "PUSH_OPEN";

    public static final String USER_FROM = "USER_FROM";

    public static final String USER_TYPE = "user_type";
    /**
     * The value is "user_uid"; getUserId and setUserId use the literal "userid", so this constant
     * and those accessors address different entries.
     */
    public static final String USER_ID = "user_uid";
    /**
     * This is the same string as the private USERTOKEN, so anything written under this key is what
     * getUserToken and setUserToken read and replace.
     */
    public static final String USER_TOKEN = "user_token";
    public static final String USER_LEVEL = "user_level";
    /**
     * getUserName and setUserName use the literal "user_name", not this "username" key.
     */
    public static final String USER_NAME = "username";
    public static final String RELATION_NAME = "relation_name";

    //作品简介
    public static final String PRODUCTION_INTRO = "production_intro";

    //上传所需参数
    public static final String UPLOADAK = "UPLOADAK";
    public static final String UPLOADSK = "UPLOADSK";

    public static final String AVATAR = "avatar";

    /**
     * 功能：获取下载路径
     */
    public static String getApkDownloadPath() {
        // Returns "" when no path has been saved, so callers test for emptiness rather than null.
        return getString(DOWNLOAD_APK_PATH, "");
    }

    /**
     * 功能：设置下载路径
     */
    public static void setApkDownloadPath(String path) {
        putString(DOWNLOAD_APK_PATH, path);
    }

    /**
     * 功能：设置是否是强制升级
     */
    public static void setIsEnforceUpgrade(int isEnforce) {
        putInt(IS_ENFORCE_UPGRADE, isEnforce);
    }

    /**
     * 功能：获取是否是强制升级
     */
    public static int getIsEnforceUpgrade() {
        // The default of -1 separates "never set" from any value passed to setIsEnforceUpgrade.
        return getInt(IS_ENFORCE_UPGRADE, -1);
    }

    /**
     * 功能：保存上一个uid
     */
    public static void setPreUserId(String uid) {
        putString(PRE_USER_UID, uid);
    }

    /**
     * 功能：获取上一个uid
     */
    public static String getPreUserId() {
        // Unlike most getters here, this one defaults to null, so callers must null-check before
        // use.
        return getString(PRE_USER_UID, null);
    }

    /**
     * 角色类型
     */
    private static final String ROLE_TYPE = "role_type";

    /**
     * 功能：获取账号信息
     */
    public static String getAccount() {
        // getHeadPortrait parses this same value as AccountObj JSON, so a stored value that is not
        // JSON makes that method throw.
        return getString(ACCOUNT, "");
    }

    /**
     * 功能：保存账号信息
     */
    public static void setAccount(String account) {
        putString(ACCOUNT, account);
    }

    /**
     * 功能：获取角色编码
     */
    public static String getRoleCode() {
        // The literal "role_code" is shared with setRoleCode; both must change together.
        return getString("role_code", "");
    }

    /**
     * 功能：设置角色编码
     */
    public static void setRoleCode(String roleCode) {
        putString("role_code", roleCode);
    }


    /**
     * 获取角色类型
     */
    public static String getRoleType() {
        return getString(ROLE_TYPE, "");
    }

    /**
     * 设置角色类型
     */
    public static void setRoleType(String vipLevel) {
        // The parameter is named vipLevel, but it is stored under ROLE_TYPE and read back by
        // getRoleType.
        putString(ROLE_TYPE, vipLevel);
    }

    /**
     * 设置是否为黄金会员
     */
    public static void setIsGoldVip(String isGoldVip) {
        putString("is_goldvip", isGoldVip);
    }

    public static String getIsGoldVip() {
        // Stored as a String rather than a boolean; it returns "" until setIsGoldVip is called.
        return getString("is_goldvip", "");
    }

    /**
     * 是否是员工
     */
    public static String isEmployee() {
        // Returns a String, not a boolean, and "" when unset; it pairs with setIsEmployee under
        // "is_employee".
        return getString("is_employee", "");
    }

    public static void setIsEmployee(String is_employee) {
        putString("is_employee", is_employee);
    }

    /**
     * 员工id
     */
    public static String getEmployeeId() {
        return getString("employeeid", "");
    }

    public static void setEmployeeId(String employeeId) {
        // A null id is ignored, so the previously stored id stays in place; an empty string is
        // still written.
        if (employeeId == null) {
            return;
        }
        putString("employeeid", employeeId);
    }

    /**
     * 是否已支持微信支付
     */
    public static boolean getWxPay() {
        // Reads false until setWxPay(true) has been called.
        return getBoolean("wxpay", false);
    }

    public static void setWxPay(boolean param) {
        putBoolean("wxpay", param);
    }

    /**
     * 是否已支持支付宝支付
     */
    public static boolean getAliPay() {
        // Reads false until setAliPay(true) has been called.
        return getBoolean("alipay", false);
    }

    public static void setAliPay(boolean param) {
        putBoolean("alipay", param);
    }

    /**
     * userid
     */
    public static String getUserId() {
        // Uses the literal "userid" for both reads and writes.
        return getString("userid", "");
    }

    public static void setUserId(String userid) {
        putString("userid", userid);
    }

    /**
     * 是否已申请加入项目组
     */
    public static String getIsTeamApply() {
        // The status getters from here through getVideoLiveStatus all return "" for a key that was
        // never written.
        return getString("isTeamApply", "");
    }

    public static void setIsTeamApply(String isTeamApply) {
        putString("isTeamApply", isTeamApply);
    }

    /**
     * 项目组认证状态
     */
    public static String getCertificationStatus() {
        return getString("certificationStatus", "");
    }

    public static void setCertificationStatus(String certificationStatus) {
        putString("certificationStatus", certificationStatus);
    }

    /**
     * 家长管家状态
     */
    public static void setParentStatus(String parentStatus) {
        putString("parentStatus", parentStatus);
    }

    public static String getParentStatus() {
        return getString("parentStatus", "");
    }

    /**
     * 学霸解题状态
     */
    public static void setSavantSolveStatus(String Status) {
        putString("savantSolveStatus", Status);
    }

    public static String getSavantSolveStatus() {
        return getString("savantSolveStatus", "");
    }

    /**
     * championsStatus 状态
     */
    public static void setChampionsStatus(String Status) {
        putString("championsStatus", Status);
    }

    public static String getChampionsStatus() {
        return getString("championsStatus", "");
    }

    /**
     * 视频直播状态
     */
    public static void setVideoLiveStatus(String Status) {
        putString("videoLiveStatus", Status);
    }

    public static String getVideoLiveStatus() {
        return getString("videoLiveStatus", "");
    }

    public static void setParentUserId(String parentUserId) {
        putString("parent_userid", parentUserId);
    }

    public static String getParentUserId() {
        return getString("parent_userid", "");
    }

    public static void setParentPhone(String phone) {
        putString("parent_phone", phone);
    }

    public static String getParentPhone() {
        return getString("parent_phone", "");
    }

    public static void setPhone(String phone) {
        putString("phone", phone);
    }

    public static String getPhone() {
        return getString("phone", "");
    }

    public static void setOutTradeNo(String outTradeNo) {
        putString("outTradeNo", outTradeNo);
    }

    public static String getOutTradeNo() {
        // Returns the last value given to setOutTradeNo, or "" if none.
        return getString("outTradeNo", "");
    }

    public static String getPsw() {
        // The literal "psw" is a separate entry from the "password" key held in PASSWORD.
        return getString("psw", "");
    }

    public static void setPsw(String psw) {
        putString("psw", psw);
    }

    public static String getIsStaff() {
        // "is_staff" is a separate entry from "is_employee", so the two flags can differ.
        return getString("is_staff", "");
    }

    public static void setIsStaff(String is_staff) {
        putString("is_staff", is_staff);
    }

    public static String getSign(long timestamp) {
        // Concatenates a fixed prefix with the decimal form of timestamp and passes the result to
        // MD5.encode; the output depends only on timestamp, so the same timestamp always yields
        // the same value.
        return MD5.encode("YOUR_SIGN_SALT" + timestamp);
    }

    private static final String YT_TYPE = "yt_type";
    private static final String XUEKE = "xueke";
    private static final String YT_NIANJI = "yt_nianji";
    private static final String YT_XUEDUAN = "yt_xueduan";
    private static final String REAL_NAME = "real_name";
    private static final String K12_ACCOUNT = "k12_account";
    private static final String XUEDUAN_K12_ID = "xueduanK12Id";
    private static final String NIANJI_K12_ID = "nianjiK12Id";
    private static final String BANBEN_K12_ID = "banbenK12Id";
    /**
     * Same key string as the public USER_TOKEN, so both names address one entry.
     */
    private static final String USERTOKEN = "user_token";
    private static final String CARPRE = "car_pre";
    private static final String AUTO_LOGIN = "auto_login";
    private static final String POPULARIZE_CODE = "popularize_code";
    private static final String PARENT_POPULARIZE_CODE = "parent_popularize_code";
    private static final String SCREEN_WIDTH = "screen_width";
    private static final String SCREEN_HEIGHT = "screen_height";

    private static final String TIKU_USER_ID = "tiku_userid";
    private static final String TIKU_TOKEN = "tiku_token";
    private static final String TIKU_BANBEN_NAME = "tiku_banbenName";
    private static final String TIKU_BANBEN_ID = "tiku_banbenId";
    private static final String TIKU_XUEDUAN_NAME = "tiku_xueduanName";
    private static final String TIKU_XUEDUAN_ID = "tiku_xueduanId";
    private static final String TIKU_XUEKE_NAME = "tiku_xuekeName";
    private static final String TIKU_XUEKE_ID = "tiku_xuekeId";
    private static final String TIKU_NIANJI_NAME = "tiku_nianjiName";
    private static final String TIKU_NIANJI_ID = "tiku_nianjiId";

    private static final String TIKU_ROLE = "tiku_role";
    private static final String TEACHER_SUBJECT = "teacher_subject";
    private static final String TIKU_ROLE_IS_CHANGE = "tiku_role_is_change";

    // 广告页title
    private static final String ADVERT1_TITLE = "advert1_title";
    private static final String ADVERT2_TITLE = "advert2_title";
    private static final String ADVERT1_URL = "advert1_url";
    private static final String ADVERT2_URL = "advert2_url";
    private static final String CLASSID = "classId";

    private static final String YUNKE_NIANJI_NAME = "yunke_nianjiName";
    private static final String YUNKE_NIANJI_K12ID = "yunkeNianJiK12Id";
    private static final String YUNKE_BANBENID = "yunkeBanbenId";
    private static final String YUNKE_XUEDUANID = "yunkeXueduanId";
    private static final String YUNKE_XUEKE_NAME = "yunke_xueKeName";
    private static final String YUNKE_XUEKE_K12ID = "yunkeXueKeK12Id";
    /**
     * The key is "directNum", with no yunke prefix, unlike its neighbours.
     */
    private static final String YUNKE_DIRECTNUM = "directNum";
    private static final String YUNKE_HOMEEDITIONVIP = "isHomeEditionVip";

    private static final String UUID = "uuid";

    private static final String FIRST_RUN = "first_run";

    private static final String LUCK_COIN = "luck_coin";

    private static final String NET_CON = "net_con";

    /**
     * Key for the flag written by setIsLoginEduOauth and read by getIsLoginEduOauth.
     */
    private static final String IS_LOGIN_DIDOAUTH = "is_login_dduoauth";

    private static final String AGREE_USER = "agree_user";

    public static boolean getAgree() {
        // Reads false until setAgree(true) is stored.
        return getBoolean(AGREE_USER, false);
    }

    public static void setAgree(boolean param) {
        putBoolean(AGREE_USER, param);
    }

    public static void setClassId(String param) {
        putString(CLASSID, param);
    }

    public static String getClassId() {
        // Returns "" when no class id has been saved.
        return getString(CLASSID, "");
    }

    public static void setDirectNum(int param) {
        putInt(YUNKE_DIRECTNUM, param);
    }

    public static int getDirectNum() {
        // Int getters in this class default to 0, so a stored 0 cannot be told apart from an unset
        // entry.
        return getInt(YUNKE_DIRECTNUM, 0);
    }

    public static void setHomeEditionVip(int param) {
        putInt(YUNKE_HOMEEDITIONVIP, param);
    }

    public static int getHomeEditionVip() {
        // Read as an int with default 0, so any nonzero stored value differs from the unset state.
        return getInt(YUNKE_HOMEEDITIONVIP, 0);
    }

    public static String getYunKeNianJiName() {
        // The YunKe selection is spread over several keys (grade name, grade id, stage id, edition
        // id, subject name and subject id), and each is written and read on its own.
        return getString(YUNKE_NIANJI_NAME, "");
    }

    public static void setYunKeNianJiName(String param) {
        putString(YUNKE_NIANJI_NAME, param);
    }

    public static int getYunKeNianJiK12Id() {
        // Returns 0 until setYunKeNianJiK12Id stores an id.
        return getInt(YUNKE_NIANJI_K12ID, 0);
    }

    public static void setYunKeNianJiK12Id(int param) {
        putInt(YUNKE_NIANJI_K12ID, param);
    }

    public static void setYunKeXueduanId(int param) {
        putInt(YUNKE_XUEDUANID, param);
    }

    public static int getYunKeXueduanId() {
        return getInt(YUNKE_XUEDUANID, 0);
    }

    public static void setYunKeBanbenId(int param) {
        putInt(YUNKE_BANBENID, param);
    }

    public static int getYunKeBanbenId() {
        return getInt(YUNKE_BANBENID, 0);
    }

    public static String getYunKeXueKeName() {
        return getString(YUNKE_XUEKE_NAME, "");
    }

    public static void setYunKeXueKeName(String param) {
        putString(YUNKE_XUEKE_NAME, param);
    }

    public static int getYunKeXueKeK12Id() {
        return getInt(YUNKE_XUEKE_K12ID, 0);
    }

    public static void setYunKeXueKeK12Id(int param) {
        putInt(YUNKE_XUEKE_K12ID, param);
    }

    public static void setIsLoginEduOauth(boolean param) {
        putBoolean(IS_LOGIN_DIDOAUTH, param);
    }

    public static boolean getIsLoginEduOauth() {
        // Reads false until setIsLoginEduOauth(true) is called.
        return getBoolean(IS_LOGIN_DIDOAUTH, false);
    }

    public static String getuuid() {
        // Returns "" until setuuid stores a value.
        return getString(UUID, "");
    }

    public static void setuuid(String param) {
        putString(UUID, param);
    }

    public static boolean isFirstRun() {
        // Defaults to true, so it reads true on a fresh install until setFirstRun(false) is
        // stored.
        return getBoolean(FIRST_RUN, true);
    }

    public static void setFirstRun(boolean param) {
        putBoolean(FIRST_RUN, param);
    }

    public static void setLuckCoin(int param) {
        putInt(LUCK_COIN, param);
    }

    public static int getLuckCoin() {
        return getInt(LUCK_COIN, 0);
    }

    public static void setNetCon(boolean param) {
        putBoolean(NET_CON, param);
    }

    public static boolean getNetCon() {
        // Defaults to true when nothing has been stored, unlike the other boolean getters here,
        // which default to false.
        return getBoolean(NET_CON, true);
    }

    public static String getYtType() {
        // These getters return fixed Chinese labels rather than "" when nothing is stored, so the
        // UI always has a selection to show.
        return getString(YT_TYPE, "全部");
    }

    public static void setYtType(String param) {
        putString(YT_TYPE, param);
    }

    public static String getXueke() {
        // Its default is the same label that getTeacherSubject returns when unset.
        return getString(XUEKE, "语文");
    }

    public static void setXueke(String param) {
        putString(XUEKE, param);
    }

    public static String getYtNianji() {
        return getString(YT_NIANJI, "一年级");
    }

    public static void setYtNianji(String param) {
        putString(YT_NIANJI, param);
    }

    public static String getYtXueduan() {
        return getString(YT_XUEDUAN, "小学");
    }

    public static void setYtXueduan(String param) {
        putString(YT_XUEDUAN, param);
    }

    public static String getK12Account() {
        return getString(K12_ACCOUNT, "");
    }

    public static void setK12Account(String param) {
        putString(K12_ACCOUNT, param);
    }

    public static int getXueduanK12Id() {
        // The K12 ids are ints defaulting to 0, while the Tiku ids further down are stored as
        // Strings.
        return getInt(XUEDUAN_K12_ID, 0);
    }

    public static void setXueduanK12Id(int param) {
        putInt(XUEDUAN_K12_ID, param);
    }

    public static int getNianjiK12Id() {
        return getInt(NIANJI_K12_ID, 0);
    }

    public static void setNianjiK12Id(int param) {
        putInt(NIANJI_K12_ID, param);
    }

    public static int getBanbenK12Id() {
        return getInt(BANBEN_K12_ID, 0);
    }

    public static void setBanbenK12Id(int param) {
        putInt(BANBEN_K12_ID, param);
    }

    public static String getUserToken() {
        // Shares its key with USER_TOKEN; it returns "" when unset.
        return getString(USERTOKEN, "");
    }

    public static void setUserToken(String param) {
        // Null or empty input is stored as "", so writes from this setter never leave a null
        // token.
        putString(USERTOKEN, TextUtils.isEmpty(param) ? "" : param);
    }

    public static void setCarpre(String param) {
        // Normalizes null or empty input to "" in the same way as setUserToken.
        putString(CARPRE, TextUtils.isEmpty(param) ? "" : param);
    }

    public static void setAutoLogin(int param) {
        putInt(AUTO_LOGIN, param);
    }

    public static int getAutoLogin() {
        // Returns 0 until setAutoLogin stores a value.
        return getInt(AUTO_LOGIN, 0);
    }

    public static void setRealName(String param) {
        putString(REAL_NAME, param);
    }

    public static String getRealName() {
        // Both a null and an empty stored value fall back to getUserName. Example: real_name ""
        // and user_name "abc" return "abc", and if both are empty the result is "".
        String str = getString(REAL_NAME, "");
        if (str == null || TextUtils.isEmpty(str)) {
            return getUserName();
        }

        return str;
    }

    public static void setUserName(String param) {
        putString("user_name", param);
    }

    public static String getUserName() {
        // Uses the literal "user_name", which getRealName also relies on for its fallback.
        return getString("user_name", "");
    }

    public static void setPopularizeCode(String param) {
        putString(POPULARIZE_CODE, param);
    }


    public static String getPopularizeCode() {
        // Returns "" until setPopularizeCode stores a code.
        return getString(POPULARIZE_CODE, "");
    }


    public static void setParentPopularizeCode(String param) {
        putString(PARENT_POPULARIZE_CODE, param);
    }

    public static String getParentPopularizeCode() {
        // Kept under its own key, apart from the plain popularize code.
        return getString(PARENT_POPULARIZE_CODE, "");
    }

    public static void setScreenWidth(int param) {
        putInt(SCREEN_WIDTH, param);
    }


    public static int getScreenWidth() {
        // Returns 0 until setScreenWidth stores a value, so callers should treat 0 as unknown.
        return getInt(SCREEN_WIDTH, 0);
    }

    public static void setScreenHeight(int param) {
        putInt(SCREEN_HEIGHT, param);
    }


    public static int getScreenHeight() {
        // Returns 0 until setScreenHeight stores a value.
        return getInt(SCREEN_HEIGHT, 0);
    }

    public static String getDefaultSharedPreferencesName() {
        // Returns a fixed preferences name; nothing in this class reads it.
        return "com.zendenor.edu_preferences";
    }

    public static String getHeadPortrait() {
        // Gson returns null for an empty account string, which gives "" here; malformed JSON makes
        // fromJson throw instead. A parsed account whose head portrait is null passes that null
        // through.
        AccountObj obj = new Gson().fromJson(getAccount(), AccountObj.class);
        return obj == null ? "" : obj.getHeadPortrait();
    }

    public static String getTikuToken() {
        // Returns "" when no Tiku token has been saved.
        return getString(TIKU_TOKEN, "");
    }

    public static void setTikuToken(String tikuToken) {
        putString(TIKU_TOKEN, tikuToken);
    }

    public static void setTikuUserId(String userId) {
        putString(TIKU_USER_ID, userId);
    }

    public static String getTikuUserId() {
        return getString(TIKU_USER_ID, "");
    }

    public static String getTikuBanbenName() {
        // The Tiku selection keeps a name and an id per level (edition, stage, subject, grade),
        // each in its own String entry.
        return getString(TIKU_BANBEN_NAME, "");
    }

    public static void setTikuBanbenName(String banBenName) {
        putString(TIKU_BANBEN_NAME, banBenName);
    }

    public static String getTikuBanbenId() {
        // Ids here are Strings that default to "", unlike the int K12 ids, which default to 0.
        return getString(TIKU_BANBEN_ID, "");
    }

    public static void setTikuBanbenId(String banBenId) {
        putString(TIKU_BANBEN_ID, banBenId);
    }

    public static String getTikuXueduanId() {
        return getString(TIKU_XUEDUAN_ID, "");
    }

    public static void setTikuXueduanId(String xueduanId) {
        putString(TIKU_XUEDUAN_ID, xueduanId);
    }

    public static String getTikuXueduanName() {
        return getString(TIKU_XUEDUAN_NAME, "");
    }

    public static void setTikuXueduanName(String xueduanName) {
        putString(TIKU_XUEDUAN_NAME, xueduanName);
    }

    public static String getTikuXuekeName() {
        return getString(TIKU_XUEKE_NAME, "");
    }

    public static void setTikuXuekeName(String xuekeName) {
        putString(TIKU_XUEKE_NAME, xuekeName);
    }

    public static String getTikuXuekeId() {
        return getString(TIKU_XUEKE_ID, "");
    }

    public static void setTikuXuekeId(String xuekeId) {
        putString(TIKU_XUEKE_ID, xuekeId);
    }

    public static String getTikuNianjiId() {
        return getString(TIKU_NIANJI_ID, "");
    }

    public static void setTikuNianjiId(String nianjiId) {
        putString(TIKU_NIANJI_ID, nianjiId);
    }

    public static String getTikuNianjiName() {
        return getString(TIKU_NIANJI_NAME, "");
    }

    public static void setTikuNianjiName(String nianjiName) {
        putString(TIKU_NIANJI_NAME, nianjiName);
    }

    public static void setTitleAdvert1(String title) {
        putString(ADVERT1_TITLE, title);
    }

    public static String getTitleAdvert1() {
        // Falls back to a fixed title when no advert title has been stored.
        return getString(ADVERT1_TITLE, "学习从未如此高效");
    }

    public static void setTitleAdvert2(String title) {
        putString(ADVERT2_TITLE, title);
    }

    public static String getTitleAdvert2() {
        // Falls back to a fixed title when no second advert title has been stored.
        return getString(ADVERT2_TITLE, "AI学习系统懂你的焦虑");
    }

    public static void setUrlAdvert1(String url) {
        putString(ADVERT1_URL, url);
    }

    public static String getUrlAdvert1() {
        // Returns "" when no URL has been stored, so callers check for emptiness before loading
        // it.
        return getString(ADVERT1_URL, "");
    }

    public static void setUrlAdvert2(String url) {
        putString(ADVERT2_URL, url);
    }

    public static String getUrlAdvert2() {
        return getString(ADVERT2_URL, "");
    }

    public static void setTikuRole(String param) {
        // The comparison must come before putString so that getTikuRole still returns the old
        // role. Example: stored "1" and param "2" set the flag; a second call with "2" leaves it
        // as it was. Because the default is "1", a first call with "1" on a fresh install does not
        // set it.
        if (!TextUtils.equals(getTikuRole(), param)) {
            setTikuRoleChange(true);
        }
        // The flag is only ever set to true here; clearing it is left to setTikuRoleChange(false).
        putString(TIKU_ROLE, param);
    }

    public static String getTikuRole() {
        // Defaults to "1" when no role is stored, which setTikuRole also uses as the old value in
        // its comparison.
        return getString(TIKU_ROLE, "1");
    }

    public static void setTeacherSubject(String param) {
        putString(TEACHER_SUBJECT, param);
    }

    public static String getTeacherSubject() {
        // Falls back to the same default label as getXueke.
        return getString(TEACHER_SUBJECT, "语文");
    }

    public static void setTikuRoleChange(boolean isChange) {
        putBoolean(TIKU_ROLE_IS_CHANGE, isChange);
    }

    public static boolean getTikuRoleChange() {
        // Stays true after any role change until something calls setTikuRoleChange(false).
        return getBoolean(TIKU_ROLE_IS_CHANGE, false);
    }

}
