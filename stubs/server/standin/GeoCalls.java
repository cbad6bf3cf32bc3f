// Part of the cloud API stand-in: geolocation mode of a building (geoMode, zone, triggers, per-device inside/outside
// settings and timers) and the geo state the app's location service reports (POST user/geoState). When the building's
// state turns inside or outside, each of its devices with a setting for that state gets it (its preset as applying the
// preset does, else its device state), published over MQTT as a command's change is; a device without one stays as it is.
// Stored per building: geoMode, geoState, geoZone, triggeredBy, ownTrigger (the app's shape) plus
// geoTriggers {"<userId>": {deviceIdentifier, deviceModel, geoState}} and geoPlaces {"inside"|"outside": {"<deviceId>": setting}},
// a setting being {deviceState, presetTitle, timer} as the app reads it and what it applies: presetId, groupPresetId or settings.
package standin;

import com.google.gson.*;
import java.util.Map;

final class GeoCalls {
    private GeoCalls() {}

    static JsonObject triggers(JsonObject b) {
        if (!b.has("geoTriggers") || !b.get("geoTriggers").isJsonObject()) b.add("geoTriggers", new JsonObject());
        return b.getAsJsonObject("geoTriggers");
    }

    static JsonObject places(JsonObject b, String geoState) {
        if (!b.has("geoPlaces") || !b.get("geoPlaces").isJsonObject()) b.add("geoPlaces", new JsonObject());
        JsonObject all = b.getAsJsonObject("geoPlaces");
        if (!all.has(geoState)) all.add(geoState, new JsonObject());
        return all.getAsJsonObject(geoState);
    }

    static String state(JsonObject o) {
        String g = StandInServer.str(o, "geoState");
        if (!"inside".equals(g) && !"outside".equals(g)) throw StandInServer.fail("Unknown geoState: " + g);
        return g;
    }

    /** Owner or master may change the building's geo settings; guests may not. */
    static JsonObject editable(StandInServer s, StandInServer.Call c, long id) {
        JsonObject b = StartCalls.building(s, c, id);
        if ("guest".equals(Shapes.access(b, c.userId()))) throw StandInServer.fail("Недостаточно прав");
        return b;
    }

    /** GeoModeSettings as the calling user sees it. */
    static JsonObject settings(StandInServer s, JsonObject b, long userId) {
        JsonObject r = new JsonObject();
        r.addProperty("geoZone", b.has("geoZone") && !b.get("geoZone").isJsonNull() ? b.get("geoZone").getAsInt() : 200);
        for (String g : new String[]{"inside", "outside"}) {
            JsonArray list = new JsonArray();
            for (JsonElement e : Shapes.devicesOf(s, b.get("id").getAsLong())) {
                JsonObject d = e.getAsJsonObject();
                JsonObject set = places(b, g).getAsJsonObject(d.get("id").getAsString());
                JsonObject p = new JsonObject();
                p.add("id", d.get("id"));
                p.add("title", d.get("title"));
                p.add("deviceState", set == null ? JsonNull.INSTANCE : set.get("deviceState").deepCopy());
                p.add("presetTitle", set == null ? JsonNull.INSTANCE : set.get("presetTitle").deepCopy());
                p.add("timer", set == null || !set.has("timer") ? JsonNull.INSTANCE : set.get("timer").deepCopy());
                JsonObject f = d.has("features") && d.get("features").isJsonObject() ? d.getAsJsonObject("features") : null;
                p.add("serverTimerSupported", f != null && f.has("serverTimerSupported") ? f.get("serverTimerSupported") : new JsonPrimitive(true));
                list.add(p);
            }
            r.add(g, list);
        }
        JsonObject own = triggers(b).getAsJsonObject(String.valueOf(userId));
        r.add("ownTrigger", own == null ? JsonNull.INSTANCE : StandInServer.pick(own, "deviceIdentifier", "deviceModel"));
        r.add("triggers", extTriggers(s, b));
        return r;
    }

    static JsonArray extTriggers(StandInServer s, JsonObject b) {
        JsonArray r = new JsonArray();
        for (Map.Entry<String, JsonElement> t : triggers(b).entrySet()) {
            JsonObject u = s.byId("users", Long.parseLong(t.getKey()));
            if (u == null) continue;
            JsonObject x = new JsonObject();
            x.add("id", u.get("id"));
            x.add("name", u.get("fio"));
            x.add("email", u.has("email") && !u.get("email").isJsonNull() ? u.get("email") : new JsonPrimitive(""));
            x.add("geoState", t.getValue().getAsJsonObject().get("geoState"));
            x.add("image", JsonNull.INSTANCE);
            r.add(x);
        }
        return r;
    }

    /**
     * The building's state follows its triggers: inside when anyone is inside, searching while nobody reported yet.
     * Turning inside or outside applies that state's settings.
     */
    static void recompute(StandInServer s, JsonObject b) {
        String before = StandInServer.str(b, "geoState");
        JsonObject t = triggers(b);
        String state = t.size() == 0 ? StandInServer.str(b, "geoState") : "outside";
        boolean reported = false;
        for (Map.Entry<String, JsonElement> e : t.entrySet()) {
            String g = StandInServer.str(e.getValue().getAsJsonObject(), "geoState");
            if ("inside".equals(g)) state = "inside";
            if ("inside".equals(g) || "outside".equals(g)) reported = true;
        }
        if (t.size() > 0 && !reported) state = "searching";
        b.addProperty("geoState", state);
        b.addProperty("hasSettings", places(b, "inside".equals(state) ? "inside" : "outside").size() > 0);
        if (!state.equals(before) && !"searching".equals(state)) apply(s, b, state);
    }

    /** Each device with a setting for this state gets it: the stored device changes and is published as a command's change is. */
    static void apply(StandInServer s, JsonObject b, String state) {
        for (Map.Entry<String, JsonElement> e : places(b, state).entrySet()) {
            JsonObject set = e.getValue().getAsJsonObject(), d = s.byId("devices", Long.parseLong(e.getKey()));
            JsonObject p = set.has("presetId") ? s.byId("placePresets", set.get("presetId").getAsLong()) : null;
            JsonObject g = set.has("groupPresetId") ? s.byId("groupPresets", set.get("groupPresetId").getAsLong()) : null;
            if (d == null) continue;
            if (p != null) {
                d.add("currentPreset", PresetCalls.currentPreset(p, "preset"));
                PresetCalls.applyToDevice(s, d, p.getAsJsonObject("settings"), "isCurrentPresetUpdated");
            } else if (g != null) {
                for (JsonElement ce : PresetCalls.arrOf(g, "content")) if (ce.getAsJsonObject().get("placeId").getAsLong() == d.get("id").getAsLong()) {
                    d.add("currentPreset", PresetCalls.currentPreset(g, "groupPreset"));
                    PresetCalls.applyToDevice(s, d, PresetCalls.groupContentSettings(s, ce.getAsJsonObject()), "isCurrentPresetUpdated");
                }
            } else if (set.has("settings")) PresetCalls.applyToDevice(s, d, set.getAsJsonObject("settings"));
        }
    }

    static void setOwnTrigger(StandInServer.Call c, JsonObject b, boolean on) {
        String uid = String.valueOf(c.userId());
        if (on) {
            JsonObject t = new JsonObject();
            String id = c.headers.getFirst("deviceIdentifier");
            t.addProperty("deviceIdentifier", id == null ? "" : id);
            t.addProperty("deviceModel", c.headers.getFirst("deviceModel"));
            t.addProperty("geoState", "searching");
            triggers(b).add(uid, t);
            b.add("ownTrigger", StandInServer.pick(t, "deviceIdentifier", "deviceModel"));
        } else {
            triggers(b).remove(uid);
            b.add("ownTrigger", JsonNull.INSTANCE);
        }
    }

    static void register(StandInServer s) {
        s.route("GET", "buildings/{id}/geoMode", true, c -> settings(s, StartCalls.building(s, c, c.id("id")), c.userId()));

        s.route("POST", "buildings/{id}/geoMode", true, c -> {
            JsonObject b = editable(s, c, c.id("id"));
            boolean on = c.obj().has("isOn") && c.obj().get("isOn").getAsBoolean();
            b.addProperty("geoMode", on);
            if (on) setOwnTrigger(c, b, true);
            else { b.add("geoTriggers", new JsonObject()); b.add("ownTrigger", JsonNull.INSTANCE); b.add("triggeredBy", JsonNull.INSTANCE); }
            recompute(s, b);
            return new JsonPrimitive(true);
        });

        s.route("PUT", "buildings/{id}/geoMode/trigger", true, c -> {
            JsonObject b = StartCalls.building(s, c, c.id("id"));
            boolean on = c.obj().has("isOn") && c.obj().get("isOn").getAsBoolean();
            if (on && !b.get("geoMode").getAsBoolean() && "guest".equals(Shapes.access(b, c.userId())))
                throw StandInServer.fail("Недостаточно прав");
            setOwnTrigger(c, b, on);
            b.addProperty("geoMode", triggers(b).size() > 0);
            recompute(s, b);
            JsonObject r = new JsonObject();
            r.add("geoMode", b.get("geoMode"));
            return r;
        });

        s.route("PUT", "buildings/{id}/geoMode/zone", true, c -> {
            JsonObject b = editable(s, c, c.id("id"));
            JsonElement z = c.obj().get("geoZone");
            if (z == null || z.isJsonNull() || z.getAsInt() <= 0) throw StandInServer.fail("Неверный радиус зоны");
            b.addProperty("geoZone", z.getAsInt());
            JsonObject r = new JsonObject();
            r.add("geoState", b.get("geoState"));
            r.add("triggers", extTriggers(s, b));
            return r;
        });

        s.route("PUT", "buildings/{id}/geoMode/device/{deviceId}", true, c -> {
            JsonObject b = editable(s, c, c.id("id"));
            JsonObject d = StartCalls.device(s, c, c.id("deviceId"));
            if (d.get("buildingId").getAsLong() != c.id("id")) throw StandInServer.fail("Device not found");
            JsonObject o = c.obj();
            String g = state(o);
            JsonObject old = places(b, g).getAsJsonObject(d.get("id").getAsString());
            JsonObject set = new JsonObject();
            String title = null;
            Boolean isOn = null;
            if (o.has("presetId") && !o.get("presetId").isJsonNull()) {
                JsonObject p = s.byId("placePresets", o.get("presetId").getAsLong());
                if (p == null) throw StandInServer.fail("Preset not found");
                title = StandInServer.str(p, "title"); isOn = true;
                set.add("presetId", p.get("id"));
            } else if (o.has("groupPresetId") && !o.get("groupPresetId").isJsonNull()) {
                JsonObject p = s.byId("groupPresets", o.get("groupPresetId").getAsLong());
                if (p == null) throw StandInServer.fail("Preset not found");
                title = StandInServer.str(p, "title"); isOn = true;
                set.add("groupPresetId", p.get("id"));
            } else if (o.has("deviceState") && o.get("deviceState").isJsonObject()) {
                JsonElement on = o.getAsJsonObject("deviceState").get("isOn");
                isOn = on != null && !on.isJsonNull() && on.getAsBoolean();
                set.add("settings", o.get("deviceState").deepCopy());
            }
            if (isOn == null) {
                if (old != null && old.has("timer")) { set.add("deviceState", JsonNull.INSTANCE); set.add("presetTitle", JsonNull.INSTANCE); set.add("timer", old.get("timer")); places(b, g).add(d.get("id").getAsString(), set); }
                else places(b, g).remove(d.get("id").getAsString());
            } else {
                JsonObject st = new JsonObject(), info = new JsonObject();
                info.addProperty("text", title != null ? title : isOn ? "On" : "Off");
                info.add("icons", new JsonArray());
                st.addProperty("isOn", isOn);
                st.add("info", info);
                set.add("deviceState", st);
                set.addProperty("presetTitle", title);
                if (old != null && old.has("timer")) set.add("timer", old.get("timer"));
                places(b, g).add(d.get("id").getAsString(), set);
            }
            recompute(s, b);
            return settings(s, b, c.userId());
        });

        s.route("POST", "buildings/{id}/geoMode/device/{deviceId}/timer/add", true, c -> {
            JsonObject b = editable(s, c, c.id("id"));
            JsonObject d = StartCalls.device(s, c, c.id("deviceId"));
            String g = state(c.obj());
            JsonObject set = places(b, g).getAsJsonObject(d.get("id").getAsString());
            if (set == null) { set = new JsonObject(); set.add("deviceState", JsonNull.INSTANCE); set.add("presetTitle", JsonNull.INSTANCE); places(b, g).add(d.get("id").getAsString(), set); }
            JsonObject t = new JsonObject();
            t.add("delay", c.obj().get("delay"));
            t.add("duration", c.obj().get("duration"));
            t.add("conflictResolveData", JsonNull.INSTANCE);
            set.add("timer", t);
            recompute(s, b);
            return settings(s, b, c.userId());
        });

        s.route("POST", "buildings/{id}/geoMode/device/{deviceId}/timer/remove", true, c -> {
            JsonObject b = editable(s, c, c.id("id"));
            JsonObject d = StartCalls.device(s, c, c.id("deviceId"));
            String g = state(c.obj());
            JsonObject set = places(b, g).getAsJsonObject(d.get("id").getAsString());
            if (set != null) {
                set.remove("timer");
                if (set.get("deviceState").isJsonNull()) places(b, g).remove(d.get("id").getAsString());
            }
            recompute(s, b);
            return settings(s, b, c.userId());
        });

        s.route("GET", "buildings/{id}/geoMode/device/{deviceId}/state-details", true, c -> {
            JsonObject b = StartCalls.building(s, c, c.id("id"));
            JsonObject d = StartCalls.device(s, c, c.id("deviceId"));
            String g = c.query.getOrDefault("geoState", "inside");
            JsonObject set = places(b, "outside".equals(g) ? "outside" : "inside").getAsJsonObject(d.get("id").getAsString());
            JsonObject r = new JsonObject();
            r.add("title", d.get("title"));
            JsonArray content = new JsonArray();
            if (set != null && !set.get("deviceState").isJsonNull()) {
                JsonObject item = new JsonObject();
                item.add("title", set.getAsJsonObject("deviceState").getAsJsonObject("info").get("text"));
                item.add("stateDetails", new JsonArray());
                content.add(item);
            }
            r.add("content", content);
            return r;
        });

        // The app's location service reports where this phone is for each building it tracks.
        s.route("POST", "user/geoState", true, c -> {
            if (!c.body.isJsonArray()) throw StandInServer.fail("A list is expected");
            String uid = String.valueOf(c.userId());
            for (JsonElement e : c.body.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                JsonObject b = s.byId("buildings", o.get("buildingId").getAsLong());
                if (b == null || Shapes.access(b, c.userId()) == null) continue;
                JsonObject t = triggers(b).getAsJsonObject(uid);
                if (t == null) continue;
                String g = state(o), before = StandInServer.str(b, "geoState");
                t.addProperty("geoState", g);
                recompute(s, b);
                if (!before.equals(StandInServer.str(b, "geoState"))) b.add("triggeredBy", c.user.get("fio"));
            }
            JsonObject r = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement e : s.arr("buildings")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject t = triggers(b).getAsJsonObject(uid);
                if (t == null || Shapes.access(b, c.userId()) == null) continue;
                JsonObject x = new JsonObject();
                x.add("title", b.get("title"));
                x.add("ownGeoState", t.get("geoState"));
                list.add(x);
            }
            r.addProperty("needMore", list.size() > 0);
            r.add("buildings", list);
            return r;
        });
    }
}
