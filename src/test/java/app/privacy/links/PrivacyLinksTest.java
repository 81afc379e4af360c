package app.privacy.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.route.RouteRegistry;

import java.util.Calendar;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job C12: the privacy documents open as app routes, the copyright line carries this year. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyLinksTest {

    @Test
    public void documentsRouteToTheH5PageAndPersonalInfoEntriesCarryTheirFromTag() {
        RouteRegistry.configure("videostarlive", "v.qq.com", new HashMap<String, Class>(), null, null);
        PrivacyLinks links = new PrivacyLinks();

        Uri policy = Uri.parse(links.privacyPolicyUrl());
        assertEquals("videostarlive", policy.getScheme());
        assertEquals("v.qq.com", policy.getHost());
        assertEquals("/H5InteractActivity", policy.getPath());
        assertTrue(policy.getQueryParameter("url").startsWith("https://privacy.vendor.example/document/"));

        Uri manage = Uri.parse(links.managePersonalInfoUrl());
        Uri download = Uri.parse(links.downloadPersonalInfoUrl());
        assertEquals("/PersonalInfoActivity", manage.getPath());
        assertEquals("managePersonalInfo", manage.getQueryParameter("from"));
        assertEquals("downloadPersonalInfo", download.getQueryParameter("from"));
        assertEquals("videostarlive://v.qq.com/PermissionSettingActivity", links.permissionSettingsPage());
    }

    @Test
    public void copyrightTextCarriesTheCurrentYear() {
        PrivacyManager.getInstance().attach(RuntimeEnvironment.getApplication());
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertTrue(new PrivacyLinks().copyrightText().contains(year));
    }
}
