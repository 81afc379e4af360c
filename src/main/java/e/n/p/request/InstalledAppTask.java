package e.n.p.request;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import e.n.p.env.AlveRexCache;

/**
 * Reports the packages of the apps the user installed (system apps left out).
 */
public class InstalledAppTask extends ReportTask {

    public InstalledAppTask(Context context, AlveRexCache cache) {
        super(context, cache);
    }

    @Override
    public String getEvent() {
        return "apps";
    }

    @Override
    public void fill(JSONObject json) throws Exception {
        JSONArray apps = new JSONArray();
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo info : packages) {
                ApplicationInfo app = info.applicationInfo;
                if (app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }
                apps.put(info.packageName);
            }
        }
        json.put("apps", apps);
    }
}
