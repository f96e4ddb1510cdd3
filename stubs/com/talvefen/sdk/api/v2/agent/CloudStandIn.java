// Stand-in for the maker's cloud (the server behind the SDK agents and the purifiers it commands).
//
// Plain and in-process: state (accounts, tokens, devices with owner, shares and simulated purifier
// status, share codes, codes "sent" by SMS/e-mail, feedback, weather) is JSON kept in the app's
// SharedPreferences ("cloud_stand_in"); every answer is computed from it and delivered on the main looper.
// Failures: OnFetchDataFailed(id, new Exception(message), {"code":N,"message":"..."}).
//
// Accounts: an e-mail one under its address, a mobile one under its area code and number ("+86 13912345678"),
// which is also where its SMS code is kept; its user name (user_name, user_mobile) is the number.
//
// Ids: 2101 login, 2102 verify code, 2103/2104 register by mobile/e-mail, 2105 avatar, 2106/2107 reset
// password by mobile/e-mail, 2108 change password, 2109 nickname, 2110 feedback; 2201 device list,
// 2202 bindDevice(ssid, password) after Wi-Fi set-up (a new online purifier, type 1, owned by the
// logged-in user; body = its device json; bindGprsDevice(code) binds the GPRS one whose id is code, once;
// reconnectDevice(ssid, password) brings the user's offline purifier back online), 2203 rename, 2204 remove, 2206 status, 2208 share list,
// 2209 remove share, 2210 all my shares; 2900 weather; 3201 login3p, 3202 bind3p, 3203 third-party
// list, 3204 unbind, 3205 check (30117 not bound, 30118 bound + token); 3209 share code (replaces the device's earlier one),
// 3210 scan it. App update: UpdateAgent asks newerVersion(installed version name).
//
// Test set-up (static):
//   reset(Context)                       clears everything (call first; also sets the Context)
//   addAccount(account, password)        an account: an e-mail address, or "+<area code> <mobile number>"
//   addPurifier(account, name, type)     a new online purifier owned by account -> device id
//   shareDevice(deviceId, toAccount)     shares the device with toAccount (mstype "1" there)
//   setOnline(deviceId, online)          puts a purifier on/off line (offline: commands fail)
//   setHumidity(percent)                 the humidity 2900 reports (none set: 2900 fails)
//   setLatestVersion(versionName)        the latest app version the update service offers (none set: no newer one)
//   bindThirdParty(account, openId)      binds a WeChat openId (platform "2") to account
//   lastCode(phoneOrEmail)               the last code "sent" to it (null if none; a mobile as "+86 139...")
//   status(deviceId)                     the purifier's status json
package com.talvefen.sdk.api.v2.agent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.talvefen.sdk.config.Configuration;

import java.io.File;
import java.util.Random;
import java.util.UUID;

/**
 * Each call loads the whole state object from preferences, and calls that change it write it back
 * before answering, so the next call sees the change. Any state access before a Context is set
 * throws IllegalStateException. The caller's account is found by looking up Configuration's
 * current token in the tokens map. Login-like calls mint a new random token every time and never
 * remove older ones. Answers come from ok, which turns a non-string body into JSON, or from fail,
 * which wraps a code and a message.
 */
public final class CloudStandIn {

    private static final String TAG = "CloudStandIn";
    private static final Random RANDOM = new Random();

    private CloudStandIn() {
    }

    /** One answer: ok with a body, or a failure with a message and a {"code","message"} body. */
    public static final class Answer {
        public final boolean ok;
        public final String body;
        public final String message;

        private Answer(boolean ok, String body, String message) {
            this.ok = ok;
            this.body = body;
            this.message = message;
        }
    }

    static Answer ok(Object body) {
        return new Answer(true, body instanceof String ? (String) body : JSON.toJSONString(body), null);
    }

    static Answer fail(int code, String message) {
        JSONObject body = new JSONObject(true);
        body.put("code", code);
        body.put("message", message);
        return new Answer(false, body.toJSONString(), message);
    }

    static Answer okMessage(String message) {
        JSONObject body = new JSONObject(true);
        body.put("code", 0);
        body.put("message", message);
        return ok(body);
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // ---- state ----

    private static SharedPreferences prefs() {
        Context c = Configuration.getContext();
        if (c == null) {
            throw new IllegalStateException("No Context yet: create an agent or call CloudStandIn.reset(Context)");
        }
        return c.getSharedPreferences("cloud_stand_in", Context.MODE_PRIVATE);
    }

    private static JSONObject load() {
        return JSON.parseObject(prefs().getString("state", "{}"), Feature.OrderedField);
    }

    private static void save(JSONObject state) {
        prefs().edit().putString("state", state.toJSONString()).apply();
    }

    private static JSONObject obj(JSONObject parent, String key) {
        JSONObject o = parent.getJSONObject(key);
        if (o == null) {
            o = new JSONObject(true);
            parent.put(key, o);
        }
        return o;
    }

    private static JSONArray arr(JSONObject parent, String key) {
        JSONArray a = parent.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            parent.put(key, a);
        }
        return a;
    }

    /** The account of the current token, or null. */
    private static String me(JSONObject s) {
        String token = Configuration.getToken();
        return token == null ? null : obj(s, "tokens").getString(token);
    }

    private static Answer notLoggedIn() {
        return fail(10001, "Please log in first.");
    }

    private static Answer unknownAccount() {
        return fail(20001, "Unknown account.");
    }

    private static Answer wrongPassword() {
        return fail(20002, "Wrong password.");
    }

    private static Answer accountExists() {
        return fail(20004, "This account already exists.");
    }

    private static Answer wrongCode() {
        return fail(20006, "Wrong verification code.");
    }

    private static Answer notBound() {
        return fail(30117, "This WeChat user is not bound to an account yet.");
    }

    /** The account a user types: a mobile number is kept under its area code, an e-mail address as it is. */
    private static String accountKey(String account, String areaCode) {
        return account == null || account.contains("@") ? account : "+" + areaCode + " " + account;
    }

    /** The user name of an account: the number of a mobile account, else the account itself. */
    private static String userName(String account) {
        return account.replaceFirst("^\\+\\d* ", "");
    }

    private static String newToken(JSONObject s, String account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        obj(s, "tokens").put(token, account);
        return token;
    }

    private static JSONObject newAccount(JSONObject s, String account, String password) {
        JSONObject a = new JSONObject(true);
        a.put("password", password);
        a.put("nickname", "");
        a.put("mobile", account.contains("@") ? "" : userName(account));
        a.put("email", account.contains("@") ? account : "");
        a.put("avatar", "");
        a.put("binds", new JSONObject(true));
        obj(s, "accounts").put(account, a);
        return a;
    }

    private static JSONObject userJson(JSONObject s, String account) {
        JSONObject a = obj(s, "accounts").getJSONObject(account);
        JSONObject u = new JSONObject(true);
        u.put("user_name", userName(account));
        u.put("user_nickname", a.getString("nickname"));
        u.put("user_mobile", a.getString("mobile"));
        u.put("user_email", a.getString("email"));
        u.put("avatar", a.getString("avatar"));
        return u;
    }

    /** Saves the state and answers like login: a new token and the user. */
    private static Answer session(JSONObject s, String account) {
        JSONObject body = new JSONObject(true);
        body.put("code", 0);
        body.put("message", "ok");
        body.put("token", newToken(s, account));
        body.put("result_data", userJson(s, account));
        save(s);
        return ok(body);
    }

    private static String sendCode(JSONObject s, String target) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        obj(s, "codes").put(target, code);
        save(s);
        Log.i(TAG, "code for " + target + ": " + code);
        return code;
    }

    private static boolean codeMatches(JSONObject s, String target, String code) {
        return code != null && code.equals(obj(s, "codes").getString(target));
    }

    // ---- user calls ----

    static Answer login(String name, String password, String areaCode) {
        JSONObject s = load();
        String account = accountKey(name, areaCode);
        JSONObject a = account == null ? null : obj(s, "accounts").getJSONObject(account);
        if (a == null) {
            return unknownAccount();
        }
        if (!a.getString("password").equals(password)) {
            return wrongPassword();
        }
        return session(s, account);
    }

    static Answer verifyCode(String phoneOrEmail, String areaCode, int type) {
        JSONObject s = load();
        if (TextUtils.isEmpty(phoneOrEmail)) {
            return fail(20003, "Enter a mobile number or e-mail address.");
        }
        String target = accountKey(phoneOrEmail, areaCode);
        boolean exists = obj(s, "accounts").containsKey(target);
        if (type == 1 && exists) {
            return accountExists();
        }
        if (type == 2 && !exists) {
            return unknownAccount();
        }
        sendCode(s, target);
        return okMessage("The code was sent.");
    }

    static Answer registerByMobile(String number, String code, String password, String areaCode) {
        JSONObject s = load();
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(password)) {
            return fail(20005, "Enter the mobile number and a password.");
        }
        String phone = accountKey(number, areaCode);
        if (obj(s, "accounts").containsKey(phone)) {
            return accountExists();
        }
        if (!codeMatches(s, phone, code)) {
            return wrongCode();
        }
        obj(s, "codes").remove(phone);
        newAccount(s, phone, password);
        return session(s, phone);
    }

    static Answer registerByEmail(String email, String password) {
        JSONObject s = load();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            return fail(20005, "Enter the e-mail address and a password.");
        }
        if (obj(s, "accounts").containsKey(email)) {
            return accountExists();
        }
        newAccount(s, email, password);
        return session(s, email);
    }

    static Answer uploadAvatar(File file, String nickname) {
        JSONObject s = load();
        String me = me(s);
        if (me == null) {
            return notLoggedIn();
        }
        if (file == null || !file.exists()) {
            return fail(20007, "No picture to upload.");
        }
        JSONObject a = obj(s, "accounts").getJSONObject(me);
        a.put("avatar", file.toURI().toString());
        if (!TextUtils.isEmpty(nickname)) {
            a.put("nickname", nickname);
        }
        save(s);
        return okMessage("ok");
    }

    static Answer resetPasswordByMobile(String number, String code, String newPassword, String areaCode) {
        JSONObject s = load();
        String phone = accountKey(number, areaCode);
        JSONObject a = phone == null ? null : obj(s, "accounts").getJSONObject(phone);
        if (a == null) {
            return unknownAccount();
        }
        if (!codeMatches(s, phone, code)) {
            return wrongCode();
        }
        if (TextUtils.isEmpty(newPassword)) {
            return fail(20005, "Enter a new password.");
        }
        obj(s, "codes").remove(phone);
        a.put("password", newPassword);
        save(s);
        return okMessage("The password was reset.");
    }

    static Answer resetPasswordByEmail(String email) {
        JSONObject s = load();
        if (email == null || !obj(s, "accounts").containsKey(email)) {
            return unknownAccount();
        }
        sendCode(s, email);
        return okMessage("A reset mail was sent.");
    }

    static Answer changePassword(String oldPassword, String newPassword) {
        JSONObject s = load();
        String me = me(s);
        if (me == null) {
            return notLoggedIn();
        }
        JSONObject a = obj(s, "accounts").getJSONObject(me);
        if (!a.getString("password").equals(oldPassword)) {
            return wrongPassword();
        }
        if (TextUtils.isEmpty(newPassword)) {
            return fail(20005, "Enter a new password.");
        }
        a.put("password", newPassword);
        save(s);
        return okMessage("The password was changed.");
    }

    static Answer updateNickname(String nickname) {
        JSONObject s = load();
        String me = me(s);
        if (me == null) {
            return notLoggedIn();
        }
        obj(s, "accounts").getJSONObject(me).put("nickname", nickname == null ? "" : nickname);
        save(s);
        return okMessage("ok");
    }

    static Answer submitFeedback(String content) {
        JSONObject s = load();
        if (TextUtils.isEmpty(content)) {
            return fail(20008, "The feedback is empty.");
        }
        JSONObject f = new JSONObject(true);
        f.put("account", me(s));
        f.put("content", content);
        f.put("time", System.currentTimeMillis());
        arr(s, "feedback").add(f);
        save(s);
        return okMessage("Thank you for your feedback.");
    }

    /** The user of the current token (DataObservable.refreshUser), or null when the session is gone. */
    public static String currentUserJson() {
        JSONObject s = load();
        String me = me(s);
        return me == null ? null : userJson(s, me).toJSONString();
    }

    // ---- third party (platform "2" = WeChat) ----

    private static String boundAccount(JSONObject s, String platform, String openId) {
        JSONObject accounts = obj(s, "accounts");
        for (String account : accounts.keySet()) {
            if (openId != null && openId.equals(obj(accounts.getJSONObject(account), "binds").getString(platform))) {
                return account;
            }
        }
        return null;
    }

    static Answer thirdPartyList() {
        JSONObject s = load();
        String me = me(s);
        if (me == null) {
            return notLoggedIn();
        }
        JSONArray list = new JSONArray();
        JSONObject binds = obj(obj(s, "accounts").getJSONObject(me), "binds");
        for (String platform : binds.keySet()) {
            JSONObject b = new JSONObject(true);
            b.put("platform", platform);
            b.put("open_id", binds.getString(platform));
            list.add(b);
        }
        return ok(list);
    }

    static Answer unbindThirdParty(String platform) {
        JSONObject s = load();
        String me = me(s);
        if (me == null) {
            return notLoggedIn();
        }
        if (obj(obj(s, "accounts").getJSONObject(me), "binds").remove(platform) == null) {
            return fail(30119, "This account is not bound to WeChat.");
        }
        save(s);
        return okMessage("ok");
    }

    static Answer checkThirdParty(String platform, String openId) {
        JSONObject s = load();
        String account = boundAccount(s, platform, openId);
        if (account == null) {
            return notBound();
        }
        JSONObject body = new JSONObject(true);
        body.put("code", 30118);
        body.put("message", "Bound.");
        body.put("token", newToken(s, account));
        body.put("user_name", userName(account));
        save(s);
        return new Answer(false, body.toJSONString(), "Bound.");
    }

    static Answer login3p(int platform, String openId, String password) {
        JSONObject s = load();
        String account = boundAccount(s, String.valueOf(platform), openId);
        if (account == null) {
            return notBound();
        }
        if (!obj(s, "accounts").getJSONObject(account).getString("password").equals(password)) {
            return wrongPassword();
        }
        return session(s, account);
    }

    static Answer bind3p(int platform, String openId, String password, String userName) {
        JSONObject s = load();
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            return fail(20005, "Enter a user name and a password.");
        }
        // The user name of a mobile account comes without its area code.
        for (String key : obj(s, "accounts").keySet()) {
            if (userName(key).equals(userName)) {
                userName = key;
                break;
            }
        }
        JSONObject a = obj(s, "accounts").getJSONObject(userName);
        if (a == null) {
            a = newAccount(s, userName, password);
        } else if (!a.getString("password").equals(password)) {
            return wrongPassword();
        }
        obj(a, "binds").put(String.valueOf(platform), openId);
        return session(s, userName);
    }

    // ---- devices ----

    private static JSONObject device(JSONObject s, String id) {
        return id == null ? null : obj(s, "devices").getJSONObject(id);
    }

    private static boolean isOwner(JSONObject d, String account) {
        return account != null && account.equals(d.getString("owner"));
    }

    private static boolean hasDevice(JSONObject d, String account) {
        return d != null && (isOwner(d, account) || arr(d, "shares").contains(account));
    }

    private static Answer unknownDevice() {
        return fail(30001, "Unknown device.");
    }

    /** A new purifier under id, or under the next "AP1000n" when id is null. */
    private static String newPurifier(JSONObject s, String id, String owner, String title, int type) {
        if (id == null) {
            int seq = s.getIntValue("seq") + 1;
            s.put("seq", seq);
            id = "AP" + (10000 + seq);
        }
        JSONObject d = new JSONObject(true);
        d.put("id", id);
        d.put("title", title);
        d.put("type", String.valueOf(type));
        d.put("online", "1");
        d.put("owner", owner);
        d.put("shares", new JSONArray());
        // lock 1 = unlocked: the app sends 7 "0" to lock and "1" to unlock
        d.put("status", "{\"status\":0,\"speek\":1,\"mode\":1,\"uv\":0,\"plasma\":0,\"timing\":0,\"lock\":1,\"inPm25\":"
                + (type == 2 ? 8 : 35) + ",\"temp\":22,\"filter\":100}");
        obj(s, "devices").put(id, d);
        save(s);
        return id;
    }

    private static JSONObject deviceJson(JSONObject d, String mstype) {
        JSONObject j = new JSONObject(true);
        for (String key : new String[]{"id", "title", "type", "online"}) {
            j.put(key, d.getString(key));
        }
        j.put("mstype", mstype);
        return j;
    }

    static Answer deviceList() {
        JSONObject s = load();
        String me = me(s);
        if (me == null) {
            return notLoggedIn();
        }
        JSONArray own = new JSONArray();
        JSONArray shared = new JSONArray();
        JSONObject devices = obj(s, "devices");
        for (String id : devices.keySet()) {
            JSONObject d = devices.getJSONObject(id);
            if (isOwner(d, me)) {
                own.add(deviceJson(d, "0"));
            } else if (hasDevice(d, me)) {
                shared.add(deviceJson(d, "1"));
            }
        }
        JSONArray groups = new JSONArray();
        groups.add(new JSONObject(true).fluentPut("devices", own));
        groups.add(new JSONObject(true).fluentPut("devices", shared));
        return ok(groups);
    }

    /** Binds a new purifier found on Wi-Fi ssidOrCode (code null), or the GPRS one whose id is code. */
    static Answer bindDevice(String ssidOrCode, String code, String missing) {
        JSONObject s = load();
        String me = me(s);
        if (me == null) {
            return notLoggedIn();
        }
        if (TextUtils.isEmpty(ssidOrCode)) {
            return fail(30002, missing);
        }
        if (code != null && device(s, code) != null) {
            return fail(30010, "This device is already bound.");
        }
        String id = newPurifier(s, code, me, "Air purifier", 1);
        return ok(deviceJson(device(s, id), "0"));
    }

    /** Reset network: the caller's own offline purifier, put into set-up mode, joins the Wi-Fi again. */
    static Answer reconnectDevice(String ssid) {
        JSONObject s = load();
        String me = me(s);
        if (me == null) {
            return notLoggedIn();
        }
        if (TextUtils.isEmpty(ssid)) {
            return fail(30002, "No Wi-Fi network chosen.");
        }
        JSONObject devices = obj(s, "devices");
        for (String id : devices.keySet()) {
            JSONObject d = devices.getJSONObject(id);
            if (isOwner(d, me) && !"1".equals(d.getString("online"))) {
                d.put("online", "1");
                save(s);
                return ok(deviceJson(d, "0"));
            }
        }
        return fail(30003, "No device of yours is waiting for set-up.");
    }

    static Answer editDevice(String id, String title) {
        JSONObject s = load();
        JSONObject d = device(s, id);
        if (!hasDevice(d, me(s))) {
            return unknownDevice();
        }
        d.put("title", title);
        save(s);
        return okMessage("ok");
    }

    static Answer removeDevice(String id) {
        JSONObject s = load();
        String me = me(s);
        JSONObject d = device(s, id);
        if (!hasDevice(d, me)) {
            return unknownDevice();
        }
        if (isOwner(d, me)) {
            obj(s, "devices").remove(id);
        } else {
            arr(d, "shares").remove(me);
        }
        save(s);
        return okMessage("ok");
    }

    static Answer deviceStatus(String id) {
        JSONObject s = load();
        JSONObject d = device(s, id);
        if (!hasDevice(d, me(s))) {
            return unknownDevice();
        }
        return ok(new JSONObject(true).fluentPut("S00", d.getString("status") + ";" + System.currentTimeMillis()));
    }

    static Answer shareList(String id) {
        JSONObject s = load();
        JSONObject d = device(s, id);
        if (d == null || !isOwner(d, me(s))) {
            return unknownDevice();
        }
        JSONArray list = new JSONArray();
        for (Object account : arr(d, "shares")) {
            JSONObject e = new JSONObject(true);
            e.put("deviceId", id);
            e.put("deviceName", id);
            e.put("deviceType", d.getString("type"));
            e.put("groupName", account);
            list.add(e);
        }
        return ok(list);
    }

    static Answer removeShare(String id, String account) {
        JSONObject s = load();
        String me = me(s);
        JSONObject d = device(s, id);
        if (d == null || !(isOwner(d, me) || (me != null && me.equals(account)))) {
            return unknownDevice();
        }
        if (!arr(d, "shares").remove(account)) {
            return fail(30003, "This device is not shared with " + account + ".");
        }
        save(s);
        return okMessage("ok");
    }

    static Answer shareAll() {
        JSONObject s = load();
        String me = me(s);
        if (me == null) {
            return notLoggedIn();
        }
        JSONArray list = new JSONArray();
        JSONObject devices = obj(s, "devices");
        for (String id : devices.keySet()) {
            JSONObject d = devices.getJSONObject(id);
            if (!isOwner(d, me) || arr(d, "shares").isEmpty()) {
                continue;
            }
            JSONArray users = new JSONArray();
            for (Object account : arr(d, "shares")) {
                JSONObject a = obj(s, "accounts").getJSONObject((String) account);
                users.add(new JSONObject(true).fluentPut("account", account)
                        .fluentPut("nickname", a == null ? "" : a.getString("nickname")));
            }
            list.add(new JSONObject(true).fluentPut("device_id", id)
                    .fluentPut("device_title", d.getString("title")).fluentPut("user_list", users));
        }
        return ok(list);
    }

    static Answer barcode(String id) {
        JSONObject s = load();
        JSONObject d = device(s, id);
        if (d == null || !isOwner(d, me(s))) {
            return unknownDevice();
        }
        String code = String.format("%08X", RANDOM.nextInt());
        obj(s, "shareCodes").values().removeAll(java.util.Collections.singleton(id));
        obj(s, "shareCodes").put(code, id);
        save(s);
        return ok(new JSONObject(true).fluentPut("bar_code", code));
    }

    static Answer scanBarcode(String code) {
        JSONObject s = load();
        String me = me(s);
        if (me == null) {
            return notLoggedIn();
        }
        JSONObject d = device(s, code == null ? null : obj(s, "shareCodes").getString(code));
        if (d == null) {
            return fail(30004, "This share code is not valid.");
        }
        if (hasDevice(d, me)) {
            return fail(30005, "You already have this device.");
        }
        arr(d, "shares").add(me);
        save(s);
        return okMessage("ok");
    }

    // ---- simulated purifiers ----

    /** Applies command cmd with value to the purifier; ok body = its new status json. */
    public static Answer applyCommand(String id, int cmd, String value) {
        JSONObject s = load();
        JSONObject d = device(s, id);
        if (d == null) {
            return unknownDevice();
        }
        if (!"1".equals(d.getString("online"))) {
            return fail(30006, "The device is offline.");
        }
        String[] keys = {null, "status", "speek", "mode", "uv", "plasma", "timing", "lock"};
        int[] max = {0, 1, 4, 3, 1, 1, 8, 1};
        int v;
        try {
            v = Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            v = -1;
        }
        if (cmd < 1 || cmd > 7) {
            return fail(30007, "Unknown command " + cmd + ".");
        }
        if (v < (cmd == 2 || cmd == 3 ? 1 : 0) || v > max[cmd]) {
            return fail(30008, "Bad value " + value + " for command " + cmd + ".");
        }
        JSONObject status = JSON.parseObject(d.getString("status"), Feature.OrderedField);
        status.put(keys[cmd], v);
        d.put("status", status.toJSONString());
        save(s);
        return ok(d.getString("status"));
    }

    // ---- weather ----

    static Answer air() {
        JSONObject s = load();
        if (!s.containsKey("humidity")) {
            return fail(30009, "No weather data for this place.");
        }
        return ok(new JSONObject(true).fluentPut("humidity", s.getIntValue("humidity") + "%"));
    }

    // ---- app update ----

    /** The latest version when it is newer than installed (versions compared number by number), else null. */
    static String newerVersion(String installed) {
        String latest = load().getString("latestVersion");
        if (latest == null) {
            return null;
        }
        String[] a = latest.split("\\.");
        String[] b = installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y ? latest : null;
            }
        }
        return null;
    }

    // ---- test set-up ----

    public static void reset(Context context) {
        Configuration.init(context);
        prefs().edit().clear().apply();
    }

    public static void addAccount(String account, String password) {
        JSONObject s = load();
        newAccount(s, account, password);
        save(s);
    }

    public static String addPurifier(String account, String name, int type) {
        return newPurifier(load(), null, account, name, type);
    }

    public static void shareDevice(String deviceId, String toAccount) {
        JSONObject s = load();
        arr(device(s, deviceId), "shares").add(toAccount);
        save(s);
    }

    public static void setOnline(String deviceId, boolean online) {
        JSONObject s = load();
        device(s, deviceId).put("online", online ? "1" : "0");
        save(s);
    }

    public static void setHumidity(int percent) {
        JSONObject s = load();
        s.put("humidity", percent);
        save(s);
    }

    public static void setLatestVersion(String versionName) {
        JSONObject s = load();
        s.put("latestVersion", versionName);
        save(s);
    }

    public static void bindThirdParty(String account, String openId) {
        JSONObject s = load();
        obj(obj(s, "accounts").getJSONObject(account), "binds").put("2", openId);
        save(s);
    }

    public static String lastCode(String phoneOrEmail) {
        return obj(load(), "codes").getString(phoneOrEmail);
    }

    public static String status(String deviceId) {
        return device(load(), deviceId).getString("status");
    }
}
