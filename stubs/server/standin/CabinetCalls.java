// Part of the cloud API stand-in: user cabinet (avatar, account deletion), sharing a building
// (access requests: create, edit, delete, accept, reject; the building's user list) and VRF accounts.
package standin;

import com.google.gson.*;

final class CabinetCalls {
    private CabinetCalls() {}

    // ---------------------------------------------------------------- helpers

    static JsonObject user(StandInServer s, JsonElement id) {
        return id == null || id.isJsonNull() ? null : s.byId("users", id.getAsLong());
    }

    /** Last ten digits, so "+7 (900) 123-45-67" and "9001234567" match. */
    static String phoneKey(String p) {
        if (p == null) return null;
        String d = p.replaceAll("\\D", "");
        return d.isEmpty() ? null : d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    static JsonObject userByContact(StandInServer s, String email, String phone) {
        String pk = phoneKey(phone);
        for (JsonElement e : s.arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (email != null && !email.isBlank() && email.trim().equalsIgnoreCase(StandInServer.str(u, "email"))) return u;
            if (pk != null && pk.equals(phoneKey(StandInServer.str(u, "phone")))) return u;
        }
        return null;
    }

    /** Owner or full access ("master") may share and manage; guests may not. */
    static JsonObject manageable(StandInServer s, StandInServer.Call c, long buildingId) {
        JsonObject b = StartCalls.building(s, c, buildingId);
        String a = Shapes.access(b, c.userId());
        if (!"owner".equals(a) && !"master".equals(a)) throw StandInServer.fail("Недостаточно прав для управления доступом к объекту");
        return b;
    }

    static JsonObject request(StandInServer s, long id) {
        JsonObject r = s.byId("shareRequests", id);
        if (r == null) throw StandInServer.fail("Запрос на доступ не найден");
        return r;
    }

    static JsonArray longs(JsonElement e) {
        JsonArray r = new JsonArray();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) r.add(x.getAsLong());
        return r;
    }

    /** Guests need at least one place of the building; full access needs none. */
    static JsonArray places(StandInServer s, long buildingId, String access, JsonElement given) {
        if (access == null || !(access.equals("guest") || access.equals("master")))
            throw StandInServer.fail("Неверный уровень доступа");
        if (access.equals("master")) return new JsonArray();
        JsonArray ids = longs(given);
        if (ids.isEmpty()) throw StandInServer.fail("Выберите помещения для гостевого доступа");
        for (JsonElement id : ids) {
            JsonObject d = s.byId("devices", id.getAsLong());
            if (d == null || d.get("buildingId").getAsLong() != buildingId) throw StandInServer.fail("Помещение не найдено");
        }
        return ids;
    }

    /** AccessRequest as the invited user sees it (in DUser.accessRequests) and as create/edit answer. */
    static JsonObject accessRequest(StandInServer s, JsonObject r) {
        JsonObject from = user(s, r.get("fromUserId"));
        JsonObject b = s.byId("buildings", r.get("buildingId").getAsLong());
        JsonObject o = new JsonObject();
        o.add("id", r.get("id"));
        o.add("access", r.get("access"));
        o.addProperty("fio", from == null ? null : StandInServer.str(from, "fio"));
        String email = from == null ? null : StandInServer.str(from, "email");
        o.addProperty("email", email != null ? email : from == null ? "" : String.valueOf(StandInServer.str(from, "phone")));
        o.addProperty("image", from == null ? null : StandInServer.str(from, "image"));
        o.add("buildingId", r.get("buildingId"));
        o.addProperty("buildingTitle", b == null ? "" : StandInServer.str(b, "title"));
        JsonArray ps = new JsonArray();
        for (JsonElement id : longs(r.get("places"))) {
            JsonObject d = s.byId("devices", id.getAsLong());
            if (d == null) continue;
            JsonObject p = new JsonObject();
            p.add("id", d.get("id"));
            p.add("title", d.get("title"));
            ps.add(p);
        }
        o.add("places", ps);
        return o;
    }

    /** AccessInfo of one person in the building's user list. */
    static JsonObject accessInfo(StandInServer s, long buildingId, JsonObject r, JsonObject u, String access) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r == null ? 0 : r.get("id").getAsLong());
        o.addProperty("userId", u == null ? null : u.get("id").getAsLong());
        String email = r != null ? StandInServer.str(r, "email") : null;
        if (email == null && u != null) email = StandInServer.str(u, "email");
        if (email == null) email = r != null && StandInServer.str(r, "phone") != null ? StandInServer.str(r, "phone") : u == null ? "" : StandInServer.str(u, "phone");
        o.addProperty("email", email);
        boolean confirmed = r == null || r.get("accepted").getAsBoolean();
        o.addProperty("fio", confirmed && u != null ? StandInServer.str(u, "fio") : null);
        o.addProperty("image", confirmed && u != null ? StandInServer.str(u, "image") : null);
        o.addProperty("access", access);
        o.addProperty("confirmed", confirmed);
        if (r == null) {
            o.add("places", JsonNull.INSTANCE);
        } else {
            JsonArray granted = longs(r.get("places")), ps = new JsonArray();
            for (JsonElement e : Shapes.devicesOf(s, buildingId)) {
                JsonObject d = e.getAsJsonObject(), p = new JsonObject();
                p.add("id", d.get("id"));
                p.add("title", d.get("title"));
                p.addProperty("access", granted.contains(d.get("id")));
                ps.add(p);
            }
            o.add("places", ps);
        }
        o.addProperty("comment", r == null ? null : StandInServer.str(r, "comment"));
        return o;
    }

    /** Keeps the invited user's DUser.accessRequests equal to the open requests addressed to them. */
    static void syncInvites(StandInServer s, JsonObject u) {
        if (u == null) return;
        JsonArray open = new JsonArray();
        for (JsonElement e : s.arr("shareRequests")) {
            JsonObject r = e.getAsJsonObject();
            if (!r.get("accepted").getAsBoolean() && u.get("id").equals(r.get("toUserId"))) open.add(accessRequest(s, r));
        }
        u.add("accessRequests", open);
    }

    static void removeRequest(StandInServer s, JsonObject r) {
        s.arr("shareRequests").remove(r);
        JsonObject to = user(s, r.get("toUserId"));
        JsonObject b = s.byId("buildings", r.get("buildingId").getAsLong());
        if (to != null && b != null && r.get("accepted").getAsBoolean()) Shapes.members(b).remove(to.get("id").getAsString());
        syncInvites(s, to);
    }

    // ---------------------------------------------------------------- VRF

    static JsonObject vrfAccount(StandInServer s, String login) {
        for (JsonElement e : s.arr("vrfAccounts"))
            if (e.getAsJsonObject().get("login").getAsString().equals(login)) return e.getAsJsonObject();
        return null;
    }

    static void dropVrfBuildings(StandInServer s, long userId) {
        JsonArray keep = new JsonArray();
        for (JsonElement e : s.arr("buildings")) {
            JsonObject b = e.getAsJsonObject();
            JsonElement owner = b.get("vrfUserId");
            if (owner == null || owner.isJsonNull() || owner.getAsLong() != userId) keep.add(b);
        }
        s.state().add("buildings", keep);
    }

    /** Copies the VRF account's buildings into the user's buildings (cloudType vrf, owned by the user). */
    static JsonArray loadVrf(StandInServer s, JsonObject u, JsonObject account) {
        long uid = u.get("id").getAsLong();
        dropVrfBuildings(s, uid);
        JsonArray out = new JsonArray(), titles = new JsonArray();
        for (JsonElement e : account.getAsJsonArray("buildings")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.addProperty("id", s.nextId("buildings"));
            b.addProperty("cloudType", "vrf");
            b.addProperty("vrfUserId", uid);
            JsonObject members = new JsonObject();
            members.addProperty(String.valueOf(uid), "owner");
            b.add("members", members);
            s.arr("buildings").add(b);
            titles.add(b.get("title"));
            out.add(Shapes.building(s, b, uid));
        }
        JsonObject vrf = new JsonObject();
        vrf.add("login", account.get("login"));
        vrf.add("buildings", titles);
        u.add("vrf", vrf);
        return out;
    }

    // ---------------------------------------------------------------- routes

    static void register(StandInServer s) {
        s.route("GET", "buildings/{id}/access", true, c -> {
            long bid = c.id("id");
            JsonObject b = manageable(s, c, bid);
            JsonObject r = new JsonObject();
            JsonArray masters = new JsonArray(), guests = new JsonArray();
            for (java.util.Map.Entry<String, JsonElement> m : Shapes.members(b).entrySet())
                if (m.getValue().getAsString().equals("owner"))
                    r.add("owner", accessInfo(s, bid, null, s.byId("users", Long.parseLong(m.getKey())), "owner"));
            for (JsonElement e : s.arr("shareRequests")) {
                JsonObject q = e.getAsJsonObject();
                if (q.get("buildingId").getAsLong() != bid) continue;
                String access = q.get("access").getAsString();
                (access.equals("master") ? masters : guests).add(accessInfo(s, bid, q, user(s, q.get("toUserId")), access));
            }
            r.add("masters", masters);
            r.add("guests", guests);
            return r;
        });

        s.route("POST", "user/share/request", true, c -> {
            JsonObject body = c.obj();
            JsonElement bidE = body.get("buildingId");
            if (bidE == null || bidE.isJsonNull()) throw StandInServer.fail("Не указан объект");
            long bid = bidE.getAsLong();
            JsonObject b = manageable(s, c, bid);
            String email = c.str("email"), phone = c.str("phone");
            if ((email == null || email.isBlank()) && phoneKey(phone) == null)
                throw StandInServer.fail("Укажите e-mail или номер телефона");
            if (email != null && !email.isBlank() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                throw StandInServer.fail("Неверный e-mail");
            String access = c.str("access");
            JsonArray places = places(s, bid, access, body.get("places"));
            JsonObject to = userByContact(s, email, phone);
            if (to != null && to.get("id").getAsLong() == c.userId()) throw StandInServer.fail("Нельзя предоставить доступ самому себе");
            if (to != null && Shapes.access(b, to.get("id").getAsLong()) != null) throw StandInServer.fail("У пользователя уже есть доступ к объекту");
            for (JsonElement e : s.arr("shareRequests")) {
                JsonObject q = e.getAsJsonObject();
                boolean same = (to != null && to.get("id").equals(q.get("toUserId")))
                        || (email != null && !email.isBlank() && email.equalsIgnoreCase(StandInServer.str(q, "email")))
                        || (phoneKey(phone) != null && phoneKey(phone).equals(phoneKey(StandInServer.str(q, "phone"))));
                if (q.get("buildingId").getAsLong() == bid && same) throw StandInServer.fail("Запрос этому пользователю уже отправлен");
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", s.nextId("shareRequests"));
            r.addProperty("buildingId", bid);
            r.addProperty("fromUserId", c.userId());
            r.addProperty("email", email == null || email.isBlank() ? null : email.trim());
            r.addProperty("phone", phoneKey(phone) == null ? null : phone.trim());
            r.addProperty("access", access);
            r.add("places", places);
            r.add("comment", JsonNull.INSTANCE);
            r.add("toUserId", to == null ? JsonNull.INSTANCE : to.get("id"));
            r.addProperty("accepted", false);
            s.arr("shareRequests").add(r);
            syncInvites(s, to);
            return accessRequest(s, r);
        });

        s.route("PUT", "user/share/request/{id}", true, c -> {
            JsonObject r = request(s, c.id("id"));
            JsonObject b = manageable(s, c, r.get("buildingId").getAsLong());
            JsonObject body = c.obj();
            String access = body.has("access") && !body.get("access").isJsonNull() ? c.str("access") : r.get("access").getAsString();
            JsonElement given = body.has("places") && !body.get("places").isJsonNull() ? body.get("places") : r.get("places");
            r.add("places", places(s, r.get("buildingId").getAsLong(), access, given));
            r.addProperty("access", access);
            if (body.has("comment")) r.add("comment", body.get("comment"));
            JsonObject to = user(s, r.get("toUserId"));
            if (to != null && r.get("accepted").getAsBoolean()) Shapes.members(b).addProperty(to.get("id").getAsString(), access);
            syncInvites(s, to);
            return accessRequest(s, r);
        });

        s.route("DELETE", "user/share/request/{id}", true, c -> {
            JsonObject r = request(s, c.id("id"));
            boolean self = r.get("toUserId").isJsonPrimitive() && r.get("toUserId").getAsLong() == c.userId();
            if (!self) manageable(s, c, r.get("buildingId").getAsLong());
            removeRequest(s, r);
            return true;
        });

        s.route("POST", "user/share/request/{id}/accept", true, c -> {
            JsonObject r = request(s, c.id("id"));
            if (!r.get("toUserId").isJsonPrimitive() || r.get("toUserId").getAsLong() != c.userId() || r.get("accepted").getAsBoolean())
                throw StandInServer.fail("Запрос на доступ не найден");
            JsonObject b = s.byId("buildings", r.get("buildingId").getAsLong());
            if (b == null) { removeRequest(s, r); throw StandInServer.fail("Объект не найден"); }
            r.addProperty("accepted", true);
            Shapes.members(b).addProperty(String.valueOf(c.userId()), r.get("access").getAsString());
            syncInvites(s, c.user);
            JsonObject out = Shapes.building(s, b, c.userId());
            out.add("accessRequestId", r.get("id"));
            return out;
        });

        s.route("POST", "user/share/request/{id}/reject", true, c -> {
            JsonObject r = request(s, c.id("id"));
            if (!r.get("toUserId").isJsonPrimitive() || r.get("toUserId").getAsLong() != c.userId() || r.get("accepted").getAsBoolean())
                throw StandInServer.fail("Запрос на доступ не найден");
            JsonObject b = s.byId("buildings", r.get("buildingId").getAsLong());
            removeRequest(s, r);
            return b == null ? JsonNull.INSTANCE : Shapes.building(s, b, c.userId());
        });

        s.route("POST", "user/image", true, c -> {
            long n = c.user.has("imageVersion") ? c.user.get("imageVersion").getAsLong() + 1 : 1;
            c.user.addProperty("imageVersion", n);
            c.user.addProperty("image", s.baseUrl() + "files/avatar-" + c.userId() + "-" + n + ".jpg");
            return Shapes.user(c.user, c.token);
        });

        s.route("DELETE", "user/image", true, c -> {
            c.user.add("image", JsonNull.INSTANCE);
            return Shapes.user(c.user, c.token);
        });

        s.route("DELETE", "user", true, c -> {
            c.user.addProperty("deleteAccountRequestedAt", System.currentTimeMillis() / 1000);
            return Shapes.user(c.user, c.token);
        });

        s.route("POST", "vrf/assign", true, c -> {
            String login = c.str("login"), password = c.str("password");
            JsonObject account = login == null ? null : vrfAccount(s, login);
            if (account == null || !account.get("password").getAsString().equals(password))
                throw StandInServer.fail("Неверный логин или пароль VRF");
            return loadVrf(s, c.user, account);
        });

        s.route("POST", "vrf/refresh", true, c -> {
            String login = c.user.has("vrf") && c.user.get("vrf").isJsonObject() ? StandInServer.str(c.user.getAsJsonObject("vrf"), "login") : null;
            JsonObject account = login == null ? null : vrfAccount(s, login);
            if (account == null) throw StandInServer.fail("Аккаунт VRF не привязан");
            return loadVrf(s, c.user, account);
        });

        s.route("POST", "vrf/unassign", true, c -> {
            if (!c.user.has("vrf") || c.user.get("vrf").isJsonNull()) throw StandInServer.fail("Аккаунт VRF не привязан");
            dropVrfBuildings(s, c.userId());
            c.user.add("vrf", JsonNull.INSTANCE);
            return true;
        });
    }
}
