package e.n.p.request;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.json.JSONObject;

import app.util2.NetworkUtils;
import app.util2.Utils;
import e.n.p.env.AlveRexCache;
import monitor.LocationHooks;

/**
 * Reports where the device is (last known location, nearby Wi-Fi) with the sensor readings that
 * SensorCollector gathered.
 */
public class LocationSensorReport extends ReportTask {

    public final String imei;
    public final String sensorData;

    public LocationSensorReport(Context context, AlveRexCache cache, String imei, String sensorData) {
        super(context, cache);
        this.imei = imei;
        this.sensorData = sensorData;
    }

    @Override
    public String getEvent() {
        return "location_sensor";
    }

    @Override
    public void fill(JSONObject json) throws Exception {
        Utils.putStringIfNotBlank(json, "im", imei);
        Utils.putStringIfNotBlank(json, "sr", sensorData);
        Location location = lastKnownLocation();
        if (location != null) {
            json.put("lat", location.getLatitude());
            json.put("lng", location.getLongitude());
            json.put("acc", location.getAccuracy());
        }
        Utils.putStringIfNotBlank(json, "wm", NetworkUtils.getConnectedWifiMac(context));
        Utils.putArray(json, "wl", NetworkUtils.getTopWifiMacs(context, 5));
        Utils.putStringIfNotBlank(json, "nt", NetworkUtils.getLinkedWay(context));
    }

    public Location lastKnownLocation() {
        if (!Utils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                && !Utils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            Location location = LocationHooks.getLastKnownLocation(manager, LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                location = LocationHooks.getLastKnownLocation(manager, LocationManager.GPS_PROVIDER);
            }
            return location;
        } catch (Throwable e) {
            return null;
        }
    }
}
