// Part of the cloud API stand-in: countries, identification, SMS code, token, demo, user, push tokens, logout.
package standin;

import com.google.gson.*;
import java.util.Map;
import java.util.UUID;

final class AuthCalls {
    private AuthCalls() {}

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    static JsonObject findUser(StandInServer s, String email, String phone) {
        for (JsonElement e : s.arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (email != null && email.equalsIgnoreCase(StandInServer.str(u, "email"))) return u;
            String p = digits(StandInServer.str(u, "phone"));
            if (phone != null && !p.isEmpty() && !digits(phone).isEmpty() && (p.endsWith(digits(phone)) || digits(phone).endsWith(p))) return u;
        }
        return null;
    }

    static JsonObject newUser(StandInServer s, String phone, String smsCode) {
        long id = s.nextId("users");
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.add("email", JsonNull.INSTANCE);
        u.addProperty("isEmailConfirmed", false);
        u.addProperty("phone", phone);
        u.addProperty("isPhoneConfirmed", true);
        u.addProperty("smsCode", smsCode); // the code it registered with signs it in again
        u.add("fio", JsonNull.INSTANCE);
        JsonObject m = new JsonObject();
        m.addProperty("username", "mq-user-" + id);
        m.addProperty("password", UUID.randomUUID().toString());
        u.add("mqttUser", m);
        u.add("accessRequests", new JsonArray());
        u.addProperty("company", "ELNOBEX");
        u.addProperty("userType", "USER");
        s.arr("users").add(u);
        return u;
    }

    static void register(StandInServer s) {
        s.route("GET", "countries", false, c -> {
            JsonObject r = new JsonObject();
            JsonElement cur = s.state().get("currentCountryId");
            JsonObject current = cur == null || cur.isJsonNull() ? null : s.byId("countries", cur.getAsLong());
            r.add("currentCountry", current == null ? (s.arr("countries").isEmpty() ? JsonNull.INSTANCE : s.arr("countries").get(0)) : current);
            r.add("countries", s.arr("countries"));
            return r;
        });

        s.route("POST", "user/credentials", false, c -> {
            String id = c.str("identifier");
            if (id == null || id.isBlank()) throw StandInServer.fail("Identifier is empty");
            boolean email = id.contains("@");
            JsonObject u = email ? findUser(s, id, null) : findUser(s, null, id);
            JsonObject r = new JsonObject();
            r.addProperty("type", email ? "EMAIL" : "PHONE");
            r.addProperty("identifier", id);
            r.addProperty("isConfirmed", u != null && u.has(email ? "isEmailConfirmed" : "isPhoneConfirmed")
                    && u.get(email ? "isEmailConfirmed" : "isPhoneConfirmed").getAsBoolean());
            r.addProperty("registered", u != null);
            return r;
        });

        s.route("POST", "user/credentials/phone/validate", false, c -> {
            String phone = digits(c.str("identifier"));
            JsonElement cid = c.obj().get("countryId");
            JsonObject country = cid == null || cid.isJsonNull() ? null : s.byId("countries", cid.getAsLong());
            if (cid != null && !cid.isJsonNull() && country == null) throw StandInServer.fail("Unknown country");
            if (country != null && (phone.length() < country.get("minPhoneLength").getAsInt()
                    || phone.length() > country.get("maxPhoneLength").getAsInt())) throw StandInServer.fail("Invalid phone number");
            if (phone.isEmpty()) throw StandInServer.fail("Invalid phone number");
            JsonObject u = findUser(s, null, phone);
            // No SMS is sent here, unlike a real phone sign-in. A known user's code is the smsCode
            // stored with that user, and a new number's code is the shared state value
            // newPhoneSmsCode. That code waits in pendingCodes, keyed by the digits-only number,
            // until POST token or POST user/phone consumes it.
            String code = u != null ? StandInServer.str(u, "smsCode") : StandInServer.str(s.state(), "newPhoneSmsCode");
            s.map("pendingCodes").addProperty(phone, code);
            JsonObject r = new JsonObject();
            JsonElement t = s.state().get("smsTimer");
            r.addProperty("timer", t == null ? 60 : t.getAsInt());
            return r;
        });

        s.route("POST", "token", false, c -> {
            String email = c.str("email"), phone = c.str("phone"), password = c.str("password");
            if (!"password".equals(c.str("grant_type"))) throw StandInServer.fail("Unsupported grant_type");
            if (password == null || password.isEmpty()) throw StandInServer.fail("Password is empty");
            JsonObject u;
            if (email != null) {
                u = findUser(s, email, null);
                if (u == null || !password.equals(StandInServer.str(u, "password"))) throw StandInServer.fail("Wrong e-mail or password");
            } else if (phone != null) {
                u = findUser(s, null, phone);
                JsonElement pending = s.map("pendingCodes").get(digits(phone));
                String code = u != null ? StandInServer.str(u, "smsCode") : pending == null ? null : pending.getAsString();
                if (code == null || !code.equals(password)) throw StandInServer.fail("Wrong code");
                s.map("pendingCodes").remove(digits(phone));
                if (u == null) u = newUser(s, digits(phone), code);
            } else throw StandInServer.fail("E-mail or phone is required");
            JsonObject r = new JsonObject();
            r.addProperty("access_token", s.issueToken(u.get("id").getAsLong()));
            return r;
        });

        s.route("POST", "demo", false, c -> {
            if (c.str("clientId") == null) throw StandInServer.fail("clientId is required");
            JsonElement demo = s.state().get("demoUserId");
            if (demo == null || s.byId("users", demo.getAsLong()) == null) throw StandInServer.fail("Demo is not available");
            String t = s.issueToken(demo.getAsLong());
            s.map("demoTokens").addProperty(t, true);
            JsonObject r = new JsonObject();
            r.addProperty("access_token", t);
            return r;
        });

        // The app drops its token before ending the demo (UserRepository.endDemoSession): a call without one ends
        // every demo session, this server standing in for one phone.
        s.route("DELETE", "demo", false, c -> {
            for (String t : new java.util.ArrayList<>(s.map("demoTokens").keySet()))
                if (c.user == null || t.equals(c.token)) { s.map("demoTokens").remove(t); s.map("tokens").remove(t); }
            return JsonNull.INSTANCE;
        });

        s.route("GET", "user", true, c -> {
            JsonElement upd = s.state().get("updateRequired"); // an app version the server no longer serves
            if (upd != null && upd.getAsBoolean()) {
                JsonObject e = StandInServer.errorBody("Update the app");
                e.addProperty("updateRequired", true);
                return new StandInServer.Raw(422, e);
            }
            return Shapes.user(c.user, c.token);
        });

        s.route("PUT", "user/edit", true, c -> {
            String name = c.str("fio") != null ? c.str("fio") : c.str("name");
            if (name == null) for (Map.Entry<String, JsonElement> e : c.obj().entrySet())
                if (e.getValue().isJsonPrimitive()) name = e.getValue().getAsString();
            if (name == null || name.isBlank()) throw StandInServer.fail("Name is empty");
            c.user.addProperty("fio", name.trim());
            return Shapes.user(c.user, c.token);
        });

        s.route("POST", "user/pushTokens", true, c -> {
            String token = c.str("token"), dev = c.str("deviceIdentifier");
            if (token == null || token.isEmpty()) throw StandInServer.fail("Token is empty");
            if (!c.user.has("pushTokens")) c.user.add("pushTokens", new JsonArray());
            JsonArray list = c.user.getAsJsonArray("pushTokens");
            for (int i = list.size() - 1; i >= 0; i--)
                if (String.valueOf(dev).equals(StandInServer.str(list.get(i).getAsJsonObject(), "deviceIdentifier"))) list.remove(i);
            list.add(StandInServer.pick(c.obj(), "token", "deviceIdentifier", "platform"));
            return new JsonPrimitive(true);
        });

        // The app signs out before this call, so it comes without a token: the phone's deviceIdentifier says which
        // push registrations end.
        s.route("POST", "user/logout", false, c -> {
            String dev = c.str("deviceIdentifier");
            for (JsonElement u : s.arr("users")) {
                JsonArray list = u.getAsJsonObject().has("pushTokens") ? u.getAsJsonObject().getAsJsonArray("pushTokens") : new JsonArray();
                for (int i = list.size() - 1; i >= 0; i--)
                    if (String.valueOf(dev).equals(StandInServer.str(list.get(i).getAsJsonObject(), "deviceIdentifier"))) list.remove(i);
            }
            if (c.user != null) s.map("tokens").remove(c.token);
            return new JsonPrimitive(true);
        });
    }
}
