// Stand-in for the UserX analytics SDK (pro.userx.UserX), written for this project because no
// registry serves it. The session recording service is not rebuilt: the calls only keep the
// user id, the current screen name and the views to mask, in memory. Nothing leaves the device.
package pro.userx;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class UserX {

    private static volatile String userId;
    private static volatile String screenName;
    /** Views whose content a recording must hide; weak, so screens can be collected. */
    private static final Set<View> sensitiveViews =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<View, Boolean>()));

    private UserX() {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void addSensitiveView(View view) {
        if (view != null) sensitiveViews.add(view);
    }

    public static void addScreenName(String name) {
        screenName = name;
    }
}
