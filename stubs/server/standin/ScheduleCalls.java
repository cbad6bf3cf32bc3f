// Part of the cloud API stand-in: schedules (list by building or device, one, create, edit, rename, delete, switch on
// and off, postpone, resume) and copying schedule actions between devices. Answers are computed from the stored state.
package standin;

import com.google.gson.*;
import java.text.SimpleDateFormat;
import java.util.Date;

final class ScheduleCalls {
    private ScheduleCalls() {}

    static JsonObject schedule(StandInServer s, StandInServer.Call c) {
        JsonObject sc = s.byId("schedules", c.id("id"));
        if (sc == null) throw StandInServer.fail("Schedule not found");
        StartCalls.building(s, c, sc.get("buildingId").getAsLong());
        return sc;
    }

    /** ScheduleAction {functions, deviceState: DAState, presetInfo} from ScheduleActionCreation {presetId, deviceState}. */
    static JsonObject action(StandInServer s, JsonObject d, JsonObject a) {
        JsonObject r = new JsonObject();
        JsonObject settings = a != null && a.has("deviceState") && a.get("deviceState").isJsonObject() ? a.getAsJsonObject("deviceState") : null;
        JsonElement presetInfo = JsonNull.INSTANCE;
        if (a != null && a.has("presetId") && !a.get("presetId").isJsonNull()) {
            JsonObject p = s.byId("placePresets", a.get("presetId").getAsLong());
            if (p == null) throw StandInServer.fail("Preset not found");
            settings = p.getAsJsonObject("settings");
            JsonObject pi = new JsonObject();
            pi.add("id", p.get("id"));
            pi.add("title", p.get("title"));
            presetInfo = pi;
        }
        if (settings == null) { settings = new JsonObject(); settings.addProperty("isOn", false); }
        r.add("functions", PresetCalls.arrOf(settings, "functions").deepCopy());
        r.add("deviceState", PresetCalls.withSettings(d, settings).get("state"));
        r.add("presetInfo", presetInfo);
        r.add("settings", settings.deepCopy()); // kept for copying; unknown to the app
        return r;
    }

    /** PlaceSchedule list from ScheduleCreation.places, reusing ids the request keeps. */
    static JsonArray places(StandInServer s, StandInServer.Call c, JsonObject sc, JsonArray in) {
        if (in.isEmpty()) throw StandInServer.fail("A schedule needs at least one place");
        long nextPs = nextNested(s, "places", null) + 1, nextPeriod = nextNested(s, "places", "periods") + 1;
        long nextTime = nextNested(s, "places", "times") + 1;
        JsonArray out = new JsonArray();
        for (JsonElement pe : in) {
            JsonObject p = pe.getAsJsonObject();
            JsonObject d = StartCalls.device(s, c, p.get("placeId").getAsLong());
            JsonObject ps = new JsonObject();
            ps.addProperty("id", has(p, "id") ? p.get("id").getAsLong() : nextPs++);
            ps.add("placeId", d.get("id"));
            ps.add("serial", d.get("serial"));
            ps.add("utc", sc.get("utc"));
            ps.add("postpone", JsonNull.INSTANCE);
            ps.add("placeTitle", d.get("title"));
            ps.add("scheduleId", sc.get("id"));
            ps.add("scheduleTitle", sc.get("title"));
            JsonArray periods = new JsonArray();
            for (JsonElement per : PresetCalls.arrOf(p, "periods")) {
                JsonObject q = per.getAsJsonObject(), o = new JsonObject();
                o.addProperty("id", has(q, "id") ? q.get("id").getAsLong() : nextPeriod++);
                JsonArray days = PresetCalls.arrOf(q, "weekDays");
                if (days.isEmpty()) throw StandInServer.fail("A period needs week days");
                o.add("weekDays", days.deepCopy());
                JsonArray times = new JsonArray();
                for (JsonElement te : PresetCalls.arrOf(q, "times")) {
                    JsonObject t = te.getAsJsonObject(), ot = new JsonObject();
                    ot.addProperty("id", has(t, "id") ? t.get("id").getAsLong() : nextTime++);
                    int start = t.get("start").getAsInt();
                    if (start < 0 || start >= 24 * 60) throw StandInServer.fail("Bad start time");
                    ot.addProperty("start", start);
                    ot.add("action", action(s, d, t.has("action") && t.get("action").isJsonObject() ? t.getAsJsonObject("action") : null));
                    times.add(ot);
                }
                o.add("times", times);
                periods.add(o);
            }
            ps.add("periods", periods);
            out.add(ps);
        }
        return out;
    }

    static boolean has(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull(); }

    /** Highest id among place schedules (level null), their periods or their times. */
    static long nextNested(StandInServer s, String unused, String level) {
        long max = 0;
        for (JsonElement se : s.arr("schedules")) for (JsonElement pe : PresetCalls.arrOf(se.getAsJsonObject(), "places")) {
            JsonObject ps = pe.getAsJsonObject();
            if (level == null) { max = Math.max(max, ps.get("id").getAsLong()); continue; }
            for (JsonElement per : PresetCalls.arrOf(ps, "periods")) {
                if (level.equals("periods")) max = Math.max(max, per.getAsJsonObject().get("id").getAsLong());
                else for (JsonElement t : PresetCalls.arrOf(per.getAsJsonObject(), "times")) max = Math.max(max, t.getAsJsonObject().get("id").getAsLong());
            }
        }
        return max;
    }

    /** Schedule as the app reads it (internal keys left out). */
    static JsonObject view(JsonObject sc) {
        JsonObject r = sc.deepCopy();
        for (JsonElement pe : PresetCalls.arrOf(r, "places"))
            for (JsonElement per : PresetCalls.arrOf(pe.getAsJsonObject(), "periods"))
                for (JsonElement t : PresetCalls.arrOf(per.getAsJsonObject(), "times"))
                    t.getAsJsonObject().getAsJsonObject("action").remove("settings");
        return r;
    }

    static JsonArray list(StandInServer s, java.util.function.Predicate<JsonObject> keep) {
        JsonArray r = new JsonArray();
        for (JsonElement e : s.arr("schedules")) if (keep.test(e.getAsJsonObject())) r.add(view(e.getAsJsonObject()));
        return r;
    }

    static boolean hasPlace(JsonObject sc, long placeId) {
        for (JsonElement pe : PresetCalls.arrOf(sc, "places"))
            if (pe.getAsJsonObject().get("placeId").getAsLong() == placeId) return true;
        return false;
    }

    static JsonObject scheduleUpdate(JsonObject sc) {
        JsonObject u = Shapes.systemUpdate();
        JsonObject su = new JsonObject();
        su.add("id", sc.get("id"));
        su.add("isOn", sc.get("isOn"));
        u.getAsJsonArray("schedules").add(su);
        return u;
    }

    static JsonObject placeSchedule(StandInServer s, long id) {
        for (JsonElement se : s.arr("schedules")) for (JsonElement pe : PresetCalls.arrOf(se.getAsJsonObject(), "places"))
            if (pe.getAsJsonObject().get("id").getAsLong() == id) return pe.getAsJsonObject();
        return null;
    }

    static void register(StandInServer s) {
        s.route("GET", "buildings/{id}/schedules", true, c -> {
            long bid = c.id("id");
            StartCalls.building(s, c, bid);
            return list(s, sc -> sc.get("buildingId").getAsLong() == bid);
        });

        s.route("GET", "devices/{id}/schedules", true, c -> {
            long did = StartCalls.device(s, c, c.id("id")).get("id").getAsLong();
            return list(s, sc -> hasPlace(sc, did));
        });

        s.route("GET", "schedules/{id}", true, c -> view(schedule(s, c)));

        s.route("POST", "schedules", true, c -> {
            JsonObject b = c.obj();
            long bid = b.get("buildingId").getAsLong();
            JsonObject building = StartCalls.building(s, c, bid);
            String title = c.str("title");
            if (title == null || title.isBlank()) throw StandInServer.fail("Title is required");
            JsonObject sc = new JsonObject();
            sc.addProperty("id", s.nextId("schedules"));
            sc.addProperty("buildingId", bid);
            sc.addProperty("title", title);
            sc.addProperty("isOn", true);
            sc.add("utc", building.get("utc"));
            sc.addProperty("pinned", false);
            sc.add("places", places(s, c, sc, PresetCalls.arrOf(b, "places")));
            s.arr("schedules").add(sc);
            return view(sc);
        });

        // PUT schedules/{id}: SomeNameEditing {title} or ScheduleCreation {id, title, buildingId, places}
        s.route("PUT", "schedules/{id}", true, c -> {
            JsonObject sc = schedule(s, c);
            String title = c.str("title");
            if (title != null && !title.isBlank()) sc.addProperty("title", title);
            if (c.obj().has("places")) sc.add("places", places(s, c, sc, PresetCalls.arrOf(c.obj(), "places")));
            for (JsonElement pe : PresetCalls.arrOf(sc, "places")) pe.getAsJsonObject().add("scheduleTitle", sc.get("title"));
            JsonObject r = new JsonObject();
            r.add("result", view(sc));
            r.add("systemStateUpdate", scheduleUpdate(sc));
            return r;
        });

        s.route("DELETE", "schedules/{id}", true, c -> {
            JsonObject sc = schedule(s, c);
            s.arr("schedules").remove(sc);
            return Shapes.systemUpdate();
        });

        // ScheduleCommand {isOn}
        s.route("POST", "schedules/{id}/ctrl", true, c -> {
            JsonObject sc = schedule(s, c);
            if (!c.obj().has("isOn") || c.obj().get("isOn").isJsonNull()) throw StandInServer.fail("isOn is required");
            sc.addProperty("isOn", c.obj().get("isOn").getAsBoolean());
            return scheduleUpdate(sc);
        });

        // SchedulePostponeCommand {minutes, placeSchedules[]}: postpones each place schedule, answers the schedules touched
        s.route("POST", "schedules/postpone", true, c -> {
            int minutes = c.obj().has("minutes") ? c.obj().get("minutes").getAsInt() : 0;
            if (minutes <= 0) throw StandInServer.fail("minutes must be positive");
            String until = new SimpleDateFormat(StandInServer.DATE_FORMAT).format(new Date(System.currentTimeMillis() + minutes * 60_000L));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.arr("schedules")) {
                JsonObject sc = e.getAsJsonObject();
                boolean touched = false;
                for (JsonElement pe : PresetCalls.arrOf(sc, "places"))
                    if (PresetCalls.arrOf(c.obj(), "placeSchedules").contains(pe.getAsJsonObject().get("id"))) {
                        pe.getAsJsonObject().addProperty("postpone", until);
                        touched = true;
                    }
                if (touched) { StartCalls.building(s, c, sc.get("buildingId").getAsLong()); out.add(view(sc)); }
            }
            return out;
        });

        s.route("POST", "placeSchedules/{id}/resume", true, c -> {
            JsonObject ps = placeSchedule(s, c.id("id"));
            if (ps == null) throw StandInServer.fail("Place schedule not found");
            StartCalls.device(s, c, ps.get("placeId").getAsLong());
            ps.add("postpone", JsonNull.INSTANCE);
            JsonObject u = Shapes.systemUpdate();
            JsonObject pu = new JsonObject();
            pu.add("id", ps.get("id"));
            pu.addProperty("isPostponeUpdated", true);
            pu.add("postpone", JsonNull.INSTANCE);
            u.getAsJsonArray("placeSchedules").add(pu);
            return u;
        });

        // ScheduleActionsCopyRequest {sourceDeviceId, targetDeviceIds, periods}: a preset action can't be copied to
        // another device (success false there); state actions are copied as they are.
        s.route("POST", "schedules/copy-actions", true, c -> {
            JsonObject b = c.obj();
            long src = b.get("sourceDeviceId").getAsLong();
            StartCalls.device(s, c, src);
            JsonArray out = new JsonArray();
            for (JsonElement te : PresetCalls.arrOf(b, "targetDeviceIds")) {
                JsonObject d = StartCalls.device(s, c, te.getAsLong());
                JsonArray periods = new JsonArray();
                for (JsonElement per : PresetCalls.arrOf(b, "periods")) {
                    JsonArray times = PresetCalls.arrOf(per.getAsJsonObject(), "times"), ot = new JsonArray();
                    for (int i = 0; i < times.size(); i++) {
                        JsonObject t = times.get(i).getAsJsonObject();
                        JsonObject a = t.has("action") && t.get("action").isJsonObject() ? t.getAsJsonObject("action") : new JsonObject();
                        boolean preset = has(a, "presetId");
                        JsonObject ar = new JsonObject();
                        ar.addProperty("success", !preset);
                        ar.add("presetInfo", JsonNull.INSTANCE);
                        if (preset) ar.add("deviceState", JsonNull.INSTANCE);
                        else {
                            JsonObject settings = a.has("deviceState") && a.get("deviceState").isJsonObject() ? a.getAsJsonObject("deviceState") : new JsonObject();
                            JsonObject st = PresetCalls.withSettings(d, settings).getAsJsonObject("state");
                            JsonObject ds = new JsonObject();
                            ds.addProperty("isOn", PresetCalls.bool(st, "isOn"));
                            ds.add("functions", PresetCalls.arrOf(settings, "functions").deepCopy());
                            ds.add("stateInfo", st.get("info"));
                            ar.add("deviceState", ds);
                        }
                        JsonObject o = new JsonObject();
                        o.add("start", t.get("start"));
                        o.addProperty("end", i + 1 < times.size() ? times.get(i + 1).getAsJsonObject().get("start").getAsInt() : 24 * 60);
                        o.add("action", ar);
                        ot.add(o);
                    }
                    JsonObject po = new JsonObject();
                    po.add("weekDays", PresetCalls.arrOf(per.getAsJsonObject(), "weekDays").deepCopy());
                    po.add("times", ot);
                    periods.add(po);
                }
                JsonObject r = new JsonObject();
                r.add("deviceId", d.get("id"));
                r.add("periods", periods);
                out.add(r);
            }
            return out;
        });
    }
}
