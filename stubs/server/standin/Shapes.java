// Part of the cloud API stand-in: builds the JSON shapes of the app's models (rest/model/**) from the stored state.
package standin;

import com.google.gson.*;

public final class Shapes {
    private Shapes() {}

    static final String[] USER_KEYS = {"id", "token", "email", "isEmailConfirmed", "phone", "isPhoneConfirmed", "fio",
            "mqttUser", "accessRequests", "vrf", "company", "userType", "expiredIn", "deleteAccountRequestedAt", "image"};
    static final String[] PREVIEW_KEYS = {"serial", "status", "curTemp", "lastOnline", "createdAt", "state", "progress",
            "id", "buildingId", "title", "pinned", "groupId", "access", "currentPreset", "timer", "currentSchedule",
            "subscriptionId", "subscription", "warrantyNumber", "distributionType", "company", "installationInfoFilled",
            "deviceControlType", "isBle", "bleAuthToken", "deviceType", "additionalState", "deviceIcon", "features"};
    static final String[] UPDATE_KEYS = {"serial", "status", "lastOnline", "state", "pult", "curTemp", "currentSchedule",
            "progress", "timer", "currentPreset", "tarificationInfo", "deviceType", "additionalState", "deviceIcon", "indicators"};
    static final String[] UPDATE_FLAGS = {"isCurrentScheduleUpdated", "isProgressUpdated", "isTimerUpdated", "isCurrentPresetUpdated"};

    /** DUser: stored user (password/smsCode/pushTokens left out) plus the caller's token. */
    public static JsonObject user(JsonObject u, String token) {
        JsonObject r = StandInServer.pick(u, USER_KEYS);
        r.addProperty("token", token == null ? "" : token);
        if (r.get("accessRequests").isJsonNull()) r.add("accessRequests", new JsonArray());
        return r;
    }

    /** building.members: {"<userId>": "owner"|"master"|"guest"}. */
    public static JsonObject members(JsonObject b) {
        if (!b.has("members") || !b.get("members").isJsonObject()) b.add("members", new JsonObject());
        return b.getAsJsonObject("members");
    }

    /** The user's access to the building, or null when none. */
    public static String access(JsonObject b, long userId) {
        return StandInServer.str(members(b), String.valueOf(userId));
    }

    public static JsonArray devicesOf(StandInServer s, long buildingId) {
        JsonArray r = new JsonArray();
        for (JsonElement e : s.arr("devices"))
            if (e.getAsJsonObject().get("buildingId").getAsLong() == buildingId) r.add(e);
        return r;
    }

    /** PlacePreview of a stored device (subscription preview kept in device.subscriptionPreview). */
    public static JsonObject preview(JsonObject d, String access) {
        JsonObject r = StandInServer.pick(d, PREVIEW_KEYS);
        r.add("subscription", d.has("subscriptionPreview") ? d.get("subscriptionPreview").deepCopy() : JsonNull.INSTANCE);
        r.addProperty("access", access);
        return r;
    }

    /** JDevice: the stored device as is, with the caller's access. */
    public static JsonObject device(JsonObject d, String access) {
        JsonObject r = d.deepCopy();
        r.remove("subscriptionPreview");
        r.addProperty("access", access);
        return r;
    }

    /** Building with places (PlacePreview) and counts, as the user sees it. */
    public static JsonObject building(StandInServer s, JsonObject b, long userId) {
        JsonObject r = b.deepCopy();
        r.remove("members");
        String access = access(b, userId);
        r.addProperty("access", access);
        JsonArray places = new JsonArray();
        for (JsonElement e : devicesOf(s, b.get("id").getAsLong())) places.add(preview(e.getAsJsonObject(), access));
        r.add("places", places);
        r.addProperty("placesCount", places.size());
        r.addProperty("shareCount", members(b).size() - 1);
        return r;
    }

    /** DAState computed from the power flag and the pult: names of the functions that are on plus set values. */
    public static void refreshState(JsonObject d) {
        JsonObject st = d.has("state") && d.get("state").isJsonObject() ? d.getAsJsonObject("state") : new JsonObject();
        boolean on = st.has("isOn") && !st.get("isOn").isJsonNull() && st.get("isOn").getAsBoolean();
        StringBuilder text = new StringBuilder();
        if (d.has("pult") && d.get("pult").isJsonArray()) for (JsonElement be : d.getAsJsonArray("pult")) {
            JsonArray fns = be.getAsJsonObject().getAsJsonArray("functions");
            if (fns != null) for (JsonElement fe : fns) {
                JsonObject f = fe.getAsJsonObject(), fs = f.getAsJsonObject("state"), ui = f.getAsJsonObject("uiInfo");
                if (fs == null || ui == null) continue;
                String type = StandInServer.str(ui, "controlType");
                boolean fOn = fs.has("isOn") && !fs.get("isOn").isJsonNull() && fs.get("isOn").getAsBoolean();
                if ("ICON".equals(type) && fOn) text.append(text.length() > 0 ? ", " : "").append(StandInServer.str(f, "title"));
                if ("CIRCULAR_SLIDER".equals(type) && fs.has("value") && !fs.get("value").isJsonNull())
                    text.append(text.length() > 0 ? ", " : "").append(fs.get("value").getAsInt())
                        .append(ui.has("units") && !ui.get("units").isJsonNull() ? ui.get("units").getAsString() : "");
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("text", on ? (text.length() > 0 ? text.toString() : "On") : "Off");
        info.add("icons", new JsonArray());
        st.addProperty("isOn", on);
        st.add("info", info);
        d.add("state", st);
    }

    /** DeviceStateUpdate of a stored device; the named is...Updated flags are true, the others false. */
    public static JsonObject deviceUpdate(JsonObject d, String... updatedFlags) {
        JsonObject r = StandInServer.pick(d, UPDATE_KEYS);
        for (String f : UPDATE_FLAGS) r.addProperty(f, java.util.Arrays.asList(updatedFlags).contains(f));
        return r;
    }

    /** SystemStateUpdate with the given device updates and empty other lists. */
    public static JsonObject systemUpdate(JsonObject... deviceUpdates) {
        JsonObject r = new JsonObject();
        JsonArray devs = new JsonArray();
        for (JsonObject u : deviceUpdates) devs.add(u);
        r.add("devices", devs);
        for (String k : new String[]{"presets", "groupPresets", "schedules", "placeSchedules", "progresses", "geoData"})
            r.add(k, new JsonArray());
        return r;
    }
}
