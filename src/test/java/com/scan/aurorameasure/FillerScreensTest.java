package com.scan.aurorameasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    /** Every filler screen declared in the manifest opens and shows the root view of its own layout. */
    @Test
    public void everyFillerScreenOpensWithItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        Set<String> layouts = new HashSet<>();
        int opened = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("junk") && !info.name.startsWith("filler.")) {
                continue;
            }
            Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            View root = content.getChildAt(0);
            String layout = (String) root.getTag();
            assertNotEquals(info.name, 0, context.getResources().getIdentifier(layout, "layout", context.getPackageName()));
            assertTrue(info.name, root.isShown());
            assertTrue(info.name + " shares " + layout, layouts.add(layout));
            controller.pause().stop().destroy();
            opened++;
        }
        assertEquals(1087, opened);
    }
}
