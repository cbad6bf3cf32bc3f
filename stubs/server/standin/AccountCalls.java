// Part of the cloud API stand-in: account changes around sign-in (password reset, phone and e-mail change,
// password change, restoring an account whose deletion was requested).
package standin;

import com.google.gson.*;

final class AccountCalls {
    private AccountCalls() {}

    static void register(StandInServer s) {
        s.route("POST", "user/password/reset", false, c -> {
            String email = c.str("email");
            if (email == null || AuthCalls.findUser(s, email, null) == null) throw StandInServer.fail("User not found");
            s.arr("passwordResets").add(email);
            return new JsonPrimitive(true);
        });

        s.route("POST", "user/phone", true, c -> {
            String phone = AuthCalls.digits(c.str("phone"));
            JsonElement pending = s.map("pendingCodes").get(phone);
            if (pending == null || !pending.getAsString().equals(c.str("code"))) throw StandInServer.fail("Wrong code");
            JsonObject other = AuthCalls.findUser(s, null, phone);
            if (other != null && other != c.user) throw StandInServer.fail("Phone is already used");
            s.map("pendingCodes").remove(phone);
            c.user.addProperty("phone", phone);
            c.user.addProperty("isPhoneConfirmed", true);
            return Shapes.user(c.user, c.token);
        });

        s.route("POST", "user/email", true, c -> {
            String email = c.str("email"), password = c.str("password");
            if (email == null || !email.contains("@")) throw StandInServer.fail("Invalid e-mail");
            if (password == null || password.isEmpty() || !password.equals(c.str("password_confirmation")))
                throw StandInServer.fail("Passwords do not match");
            JsonObject other = AuthCalls.findUser(s, email, null);
            if (other != null && other != c.user) throw StandInServer.fail("E-mail is already used");
            c.user.addProperty("email", email);
            c.user.addProperty("password", password);
            c.user.addProperty("isEmailConfirmed", false);
            return Shapes.user(c.user, c.token);
        });

        s.route("PUT", "user/password", true, c -> {
            String current = c.str("passwordCurrent"), next = c.str("passwordNew");
            if (current == null || !current.equals(StandInServer.str(c.user, "password"))) throw StandInServer.fail("Wrong current password");
            if (next == null || next.isEmpty()) throw StandInServer.fail("Password is empty");
            c.user.addProperty("password", next);
            return new JsonPrimitive(true);
        });

        s.route("POST", "user/cancelDelete", true, c -> {
            c.user.add("expiredIn", JsonNull.INSTANCE);
            c.user.add("deleteAccountRequestedAt", JsonNull.INSTANCE);
            return Shapes.user(c.user, c.token);
        });
    }
}
