// A stand-in for the fused location provider of Google Play services (play-services-location,
// LocationServices.getFusedLocationProviderClient), which can't run under Robolectric: a Robolectric
// shadow whose client is backed by android.location.LocationManager (GPS provider), so positions come
// from Robolectric's location shadows (shadowOf(locationManager).simulateLocation(Location("gps"))).
// Only the members the app calls: requestLocationUpdates(LocationRequest, LocationCallback, Looper),
// removeLocationUpdates(LocationCallback), getLastLocation(). Registered in robolectric.properties.
package standin.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client(context);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return client(activity);
    }

    private static FusedLocationProviderClient client(Context context) {
        LocationManager lm = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Map<LocationCallback, LocationListener> listeners = new ConcurrentHashMap<>();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
            new Class<?>[] {FusedLocationProviderClient.class}, (proxy, m, args) -> {
                String name = m.getName();
                if (name.equals("requestLocationUpdates") && args.length == 3 && args[1] instanceof LocationCallback) {
                    LocationRequest request = (LocationRequest) args[0];
                    LocationCallback callback = (LocationCallback) args[1];
                    LocationListener l = (Location loc) -> callback.onLocationResult(LocationResult.create(Collections.singletonList(loc)));
                    listeners.put(callback, l);
                    // Only the GPS provider is used, with the request's minimum update interval as
                    // the rate, and its priority is ignored, whereas the real fused client weighs
                    // priority and several sources.
                    lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getMinUpdateIntervalMillis(), 0f, l, (Looper) args[2]);
                    return Tasks.forResult(null);
                }
                if (name.equals("removeLocationUpdates") && args.length == 1 && args[0] instanceof LocationCallback) {
                    LocationListener l = listeners.remove(args[0]);
                    if (l != null) lm.removeUpdates(l);
                    return Tasks.forResult(null);
                }
                // Gives the GPS provider's last fix, possibly null, as an already completed task,
                // not a fused estimate.
                if (name.equals("getLastLocation")) return Tasks.forResult(lm.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                if (name.equals("toString")) return "FusedLocationProviderClient(LocationManager)";
                if (name.equals("hashCode")) return System.identityHashCode(proxy);
                if (name.equals("equals")) return proxy == args[0];
                // Every other client method throws here, unlike the real client.
                throw new UnsupportedOperationException("stand-in fused location client: " + m);
            });
    }
}
