/*
 * Feeds CusAccompanyWatchModule.onActivityResult the same intent twice, first cancelled and then
 * confirmed. Two outputs are watched. A dynamic proxy for RoomAdminService keeps every RoomInfo2
 * passed to setRoomInfo. The module's event bus is observed for AccompanyWatchEvent. attach runs
 * first with an empty BootBizModules and a null second argument, before the logger, service and
 * bus are touched.
 */
package com.tencent.kaibo.openlive.livemodule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.base.log.LogInterface;
import com.tencent.ilive.pages.room.events.AccompanyWatchEvent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.permission2.LayoutUtils;
import e.n.f.roomapi.RoomAdminService;
import e.n.f.roomapi.RoomInfo2;

/**
 * A video picked on the watch-together page (its activity result) becomes the accompany video:
 * the service keeps its info and the player is told to prepare its url; a cancelled pick does
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CusAccompanyWatchModuleTest {

    @Test
    public void pickedVideoIsPreparedAndACancelIsIgnored() throws Exception {
        CusAccompanyWatchModule module = new CusAccompanyWatchModule();
        module.attach(new BootBizModules() {
        }, null);
        module.logger = new LogInterface();
        List<RoomInfo2> kept = new ArrayList<>();
        // The proxy answers every call with null and records only setRoomInfo arguments; a method
        // with a primitive return type would throw NullPointerException when unboxing that null.
        module.accompanyService = (RoomAdminService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RoomAdminService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setRoomInfo")) {
                        kept.add((RoomInfo2) args[0]);
                    }
                    return null;
                });
        List<AccompanyWatchEvent> events = new ArrayList<>();
        module.getEventBus().observe(AccompanyWatchEvent.class, events::add);

        // One intent carries the main url, backup urls as a String[] extra, vid, title and type;
        // reusing it for both calls shows that the result code alone decides.
        Intent data = new Intent().putExtra("url", "https://v.example/a.mp4")
                .putExtra("bakUrl", new String[]{"https://v.example/b.mp4"})
                .putExtra("vid", "v1").putExtra("title", "Film").putExtra("type", "movie");
        // RESULT_CANCELED publishes no event, so the list stays empty.
        module.onActivityResult(0, Activity.RESULT_CANCELED, data);
        assertTrue(events.isEmpty());

        module.onActivityResult(0, Activity.RESULT_OK, data);
        assertEquals("v1", kept.get(0).vid);
        // The kept info is turned into JSON to check the report keys: the intent's title and type
        // must appear as film_title and film_type.
        JSONObject report = new JSONObject(LayoutUtils.toJsonString(kept.get(0)));
        assertEquals("Film", report.getString("film_title"));
        assertEquals("movie", report.getString("film_type"));
        // Event type 0 carries the main url as url and the backup array unchanged as urls.
        assertEquals(0, events.get(0).type);
        assertEquals("https://v.example/a.mp4", events.get(0).url);
        assertArrayEquals(new String[]{"https://v.example/b.mp4"}, events.get(0).urls);
    }
}
