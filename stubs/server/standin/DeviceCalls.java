// Part of the cloud API stand-in: control of one device (commands, power, timers, progresses), its pin/rename/delete,
// state details, function details/description (presets, schedules and PUT devices/{id} are in PresetCalls/ScheduleCalls).
// Every change is published on MQTT (publishDevice) and answered with a SystemStateUpdate.
package standin;

import com.google.gson.*;

final class DeviceCalls {
    private DeviceCalls() {}

    /** A pending ConflictDialogInfo stored on the device ("conflict") answers 409 until the request carries conflictResolveData. */
    static StandInServer.Raw conflict(JsonObject d, StandInServer.Call c) {
        JsonElement conflict = d.get("conflict");
        JsonElement resolved = c.obj().get("conflictResolveData");
        if (conflict == null || conflict.isJsonNull() || (resolved != null && !resolved.isJsonNull())) return null;
        return new StandInServer.Raw(409, conflict.deepCopy());
    }

    static JsonObject function(JsonObject d, long functionId) {
        if (d.has("pult") && d.get("pult").isJsonArray()) for (JsonElement be : d.getAsJsonArray("pult")) {
            JsonArray fns = be.getAsJsonObject().getAsJsonArray("functions");
            if (fns != null) for (JsonElement fe : fns)
                if (fe.getAsJsonObject().get("id").getAsLong() == functionId) return fe.getAsJsonObject();
        }
        return null;
    }

    /** An ICON function whose metaData says applyable: one of a set of modes. */
    static boolean applyableIcon(JsonObject f) {
        JsonObject ui = f.getAsJsonObject("uiInfo"), meta = f.has("metaData") && f.get("metaData").isJsonObject() ? f.getAsJsonObject("metaData") : null;
        return ui != null && "ICON".equals(StandInServer.str(ui, "controlType"))
                && meta != null && meta.has("applyable") && !meta.get("applyable").isJsonNull() && meta.get("applyable").getAsBoolean();
    }

    static java.util.List<JsonObject> blockOf(JsonObject d, JsonObject f) {
        java.util.List<JsonObject> r = new java.util.ArrayList<>();
        for (JsonElement be : d.getAsJsonArray("pult")) {
            JsonArray fns = be.getAsJsonObject().getAsJsonArray("functions");
            if (fns != null && fns.contains(f)) for (JsonElement fe : fns) r.add(fe.getAsJsonObject());
        }
        return r;
    }

    static JsonObject changed(StandInServer s, JsonObject d, String... flags) {
        Shapes.refreshState(d);
        s.publishDevice(d, flags);
        return Shapes.systemUpdate(Shapes.deviceUpdate(d, flags));
    }

    static void setPower(JsonObject d, boolean on) {
        JsonObject st = d.has("state") && d.get("state").isJsonObject() ? d.getAsJsonObject("state") : new JsonObject();
        st.addProperty("isOn", on);
        d.add("state", st);
    }

    /** state.isOn of a device or of a function. */
    static boolean isOn(JsonObject d) {
        JsonObject st = d.has("state") && d.get("state").isJsonObject() ? d.getAsJsonObject("state") : null;
        return st != null && st.has("isOn") && !st.get("isOn").isJsonNull() && st.get("isOn").getAsBoolean();
    }

    /** DATimer {id, state, progress: DAProgress}; the state is what the device gets when the timer ends. */
    static JsonObject newTimer(StandInServer s, String title, boolean endsOn, JsonObject body) {
        long id = s.state().has("nextTimerId") ? s.state().get("nextTimerId").getAsLong() : 5001;
        s.state().addProperty("nextTimerId", id + 1);
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("title", title);
        p.add("icon", JsonNull.INSTANCE);
        p.addProperty("delay", body.has("delay") && !body.get("delay").isJsonNull() ? body.get("delay").getAsInt() : 0);
        p.addProperty("duration", body.has("duration") && !body.get("duration").isJsonNull() ? body.get("duration").getAsInt() : 0);
        p.addProperty("progress", 0);
        p.addProperty("createdAt", StandInServer.now());
        JsonObject st = new JsonObject();
        st.addProperty("isOn", endsOn);
        JsonObject info = new JsonObject();
        info.addProperty("text", endsOn ? "On" : "Off");
        info.add("icons", new JsonArray());
        st.add("info", info);
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.add("state", st);
        t.add("progress", p);
        return t;
    }

    /** Adds PresetStateUpdate {id, isTimerUpdated, timer} of preset [p] to the update's list [key] ("presets" or "groupPresets"). */
    static JsonObject timerUpdate(JsonObject u, String key, JsonObject p) {
        JsonObject pu = new JsonObject();
        pu.add("id", p.get("id"));
        pu.addProperty("isTimerUpdated", true);
        pu.add("timer", p.get("timer"));
        u.getAsJsonArray(key).add(pu);
        return u;
    }

    static JsonObject presetOf(StandInServer s, String arr, StandInServer.Call c) {
        JsonObject p = s.byId(arr, c.id("id"));
        if (p == null) throw StandInServer.fail("Preset not found");
        StartCalls.building(s, c, p.get("buildingId").getAsLong());
        return p;
    }

    static void register(StandInServer s) {
        // ---- one device: commands
        s.route("POST", "devices/{id}/ctrl", true, c -> {
            JsonObject d = StartCalls.device(s, c, c.id("id"));
            StandInServer.Raw cf = conflict(d, c);
            if (cf != null) return cf;
            JsonObject v = c.obj().getAsJsonObject("value");
            if (v == null || !v.has("functionId")) throw StandInServer.fail("Bad command");
            JsonObject f = function(d, v.get("functionId").getAsLong());
            if (f == null) throw StandInServer.fail("Function not found");
            JsonObject fs = f.getAsJsonObject("state");
            if (fs.has("blocked") && !fs.get("blocked").isJsonNull() && fs.get("blocked").getAsBoolean())
                throw StandInServer.fail("Function is blocked");
            if (v.has("isOn") && !v.get("isOn").isJsonNull()) fs.add("isOn", v.get("isOn"));
            if (isOn(f) && applyableIcon(f)) for (JsonObject other : blockOf(d, f)) // a mode: one of its block is on
                if (other != f && applyableIcon(other)) other.getAsJsonObject("state").addProperty("isOn", false);
            if (v.has("value") && !v.get("value").isJsonNull()) {
                int value = v.get("value").getAsInt();
                JsonElement range = fs.get("valueRange");
                if (range != null && range.isJsonArray() && range.getAsJsonArray().size() == 2
                        && (value < range.getAsJsonArray().get(0).getAsInt() || value > range.getAsJsonArray().get(1).getAsInt()))
                    throw StandInServer.fail("Value out of range");
                fs.addProperty("value", value);
            }
            if (v.has("parameters") && !v.get("parameters").isJsonNull()) f.add("parameters", v.get("parameters"));
            JsonElement flow = v.has("parameters") && v.get("parameters").isJsonObject() ? v.getAsJsonObject("parameters").get("verticalFlowDetailedParameters") : null;
            String next = flow != null && flow.isJsonObject() ? StandInServer.str(flow.getAsJsonObject(), "nextValue") : null;
            if (next != null && f.get("details") != null && f.get("details").isJsonArray()) { // the air flow moves: the new option is the current one
                f.getAsJsonObject("metaData").getAsJsonObject("parameters").getAsJsonObject("verticalFlowDetailedParameters").addProperty("currentValue", next);
                for (JsonElement o : f.getAsJsonArray("details")) o.getAsJsonObject().addProperty("isSelected", next.equals(StandInServer.str(o.getAsJsonObject(), "value")));
            }
            return changed(s, d);
        });

        s.route("POST", "devices/{id}/ctrl/power", true, c -> {
            JsonObject d = StartCalls.device(s, c, c.id("id"));
            StandInServer.Raw cf = conflict(d, c);
            if (cf != null) return cf;
            JsonElement on = c.obj().get("isOn");
            if (on == null || on.isJsonNull()) throw StandInServer.fail("isOn is required");
            setPower(d, on.getAsBoolean());
            return changed(s, d);
        });

        // ---- timers and progresses
        s.route("POST", "devices/{id}/timer", true, c -> {
            JsonObject d = StartCalls.device(s, c, c.id("id"));
            StandInServer.Raw cf = conflict(d, c);
            if (cf != null) return cf;
            JsonObject f = d.getAsJsonObject("features");
            if (f != null && f.has("serverTimerSupported") && !f.get("serverTimerSupported").getAsBoolean())
                throw StandInServer.fail("Timers are not supported by this device");
            JsonObject t = newTimer(s, "Timer", !isOn(d), c.obj());
            d.add("timer", t);
            d.add("progress", t.get("progress").deepCopy());
            return changed(s, d, "isTimerUpdated", "isProgressUpdated");
        });

        s.route("POST", "presets/{id}/timer", true, c -> {
            JsonObject p = presetOf(s, "placePresets", c);
            JsonObject t = newTimer(s, StandInServer.str(p, "title"), false, c.obj());
            p.add("timer", t);
            JsonObject d = s.byId("devices", p.get("placeId").getAsLong());
            return timerUpdate(d == null ? Shapes.systemUpdate() : changed(s, d), "presets", p);
        });

        s.route("POST", "groupPresets/{id}/timer", true, c -> {
            JsonObject p = presetOf(s, "groupPresets", c);
            p.add("timer", newTimer(s, StandInServer.str(p, "title"), false, c.obj()));
            return timerUpdate(Shapes.systemUpdate(), "groupPresets", p);
        });

        s.route("DELETE", "timers/{timerId}", true, c -> {
            long id = c.id("timerId");
            for (JsonElement e : s.arr("devices")) {
                JsonObject d = e.getAsJsonObject();
                JsonElement t = d.get("timer");
                if (t != null && t.isJsonObject() && t.getAsJsonObject().get("id").getAsLong() == id) {
                    StartCalls.device(s, c, d.get("id").getAsLong());
                    d.add("timer", JsonNull.INSTANCE);
                    d.add("progress", JsonNull.INSTANCE);
                    return changed(s, d, "isTimerUpdated", "isProgressUpdated");
                }
            }
            for (String arr : new String[]{"placePresets", "groupPresets"}) for (JsonElement e : s.arr(arr)) {
                JsonObject p = e.getAsJsonObject();
                JsonElement t = p.get("timer");
                if (t != null && t.isJsonObject() && t.getAsJsonObject().get("id").getAsLong() == id) {
                    StartCalls.building(s, c, p.get("buildingId").getAsLong());
                    p.add("timer", JsonNull.INSTANCE);
                    return timerUpdate(Shapes.systemUpdate(), arr.equals("placePresets") ? "presets" : "groupPresets", p);
                }
            }
            throw StandInServer.fail("Timer not found");
        });

        s.route("DELETE", "progresses/{progressId}", true, c -> {
            long id = c.id("progressId");
            for (JsonElement e : s.arr("devices")) {
                JsonObject d = e.getAsJsonObject();
                JsonElement p = d.get("progress");
                if (p != null && p.isJsonObject() && p.getAsJsonObject().get("id").getAsLong() == id) {
                    StartCalls.device(s, c, d.get("id").getAsLong());
                    d.add("progress", JsonNull.INSTANCE);
                    d.add("timer", JsonNull.INSTANCE);
                    return changed(s, d, "isProgressUpdated", "isTimerUpdated");
                }
            }
            throw StandInServer.fail("Progress not found");
        });

        // ---- pin, delete
        for (String verb : new String[]{"pin", "unpin"}) {
            final boolean pin = verb.equals("pin");
            s.route("POST", "devices/{id}/" + verb, true, c -> {
                JsonObject d = StartCalls.device(s, c, c.id("id"));
                d.addProperty("pinned", pin);
                return new JsonPrimitive(true);
            });
        }

        s.route("DELETE", "devices/{id}", true, c -> {
            JsonObject d = StartCalls.device(s, c, c.id("id"));
            long bid = d.get("buildingId").getAsLong();
            JsonObject b = s.byId("buildings", bid);
            String access = Shapes.access(b, c.userId());
            if ("guest".equals(access)) throw StandInServer.fail("Not allowed for a guest");
            s.arr("devices").remove(d);
            JsonArray places = new JsonArray();
            for (JsonElement e : Shapes.devicesOf(s, bid)) places.add(Shapes.preview(e.getAsJsonObject(), access));
            JsonObject r = new JsonObject();
            r.add("places", places);
            r.add("groups", StartCalls.ofBuilding(s, "groups", bid));
            return r;
        });

        // ---- state details, function details and description
        s.route("GET", "devices/{id}/state-details", true, c -> {
            JsonObject d = StartCalls.device(s, c, c.id("id"));
            Shapes.refreshState(d);
            JsonArray contents = new JsonArray();
            if (d.has("pult")) for (JsonElement be : d.getAsJsonArray("pult"))
                for (JsonElement fe : be.getAsJsonObject().getAsJsonArray("functions")) {
                    JsonObject f = fe.getAsJsonObject(), fs = f.getAsJsonObject("state");
                    boolean fOn = fs.has("isOn") && !fs.get("isOn").isJsonNull() && fs.get("isOn").getAsBoolean();
                    String text = StandInServer.str(f, "title") + ": "
                            + (fs.has("value") && !fs.get("value").isJsonNull() ? fs.get("value").getAsString() : (fOn ? "On" : "Off"));
                    JsonObject t = new JsonObject();
                    t.addProperty("text", text);
                    t.add("textStyle", JsonNull.INSTANCE);
                    t.add("textColor", JsonNull.INSTANCE);
                    t.add("spanData", JsonNull.INSTANCE);
                    JsonObject item = new JsonObject();
                    item.add("icon", JsonNull.INSTANCE);
                    item.add("text", t);
                    contents.add(item);
                }
            JsonObject item = new JsonObject();
            item.addProperty("title", isOn(d) ? "On" : "Off");
            item.add("contents", contents);
            JsonArray r = new JsonArray();
            r.add(item);
            return r;
        });

        s.route("GET", "functions/{functionId}/details", true, c -> {
            long fid = c.id("functionId");
            String dq = c.query.get("deviceId");
            if (dq == null) throw StandInServer.fail("deviceId is required");
            JsonObject d = StartCalls.device(s, c, Long.parseLong(dq));
            JsonObject f = function(d, fid);
            if (f == null) throw StandInServer.fail("Function not found");
            JsonElement details = f.get("details"); // ComfortSleepSettings or [VerticalFlowDetailedOption], kept in the seed
            if (details == null || details.isJsonNull()) throw StandInServer.fail("No details for this function");
            return details.deepCopy();
        });

        s.route("GET", "functions/{functionId}/description", true, c -> {
            long fid = c.id("functionId");
            for (JsonElement e : s.arr("devices")) {
                JsonObject f = function(e.getAsJsonObject(), fid);
                if (f == null) continue;
                JsonObject r = new JsonObject();
                r.add("title", f.get("title"));
                r.add("fullTitle", f.get("title"));
                r.addProperty("description", f.has("description") ? StandInServer.str(f, "description") : "Sets " + StandInServer.str(f, "title") + ".");
                r.addProperty("icon", "");
                return r;
            }
            throw StandInServer.fail("Function not found");
        });
    }
}
