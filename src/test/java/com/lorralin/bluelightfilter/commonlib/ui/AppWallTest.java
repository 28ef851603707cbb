/*
 * Opens the app wall from the main screen and checks which rows it lists, what a row shows, and
 * that tapping a row opens that app's market page. The tests also follow the wall icon on the main
 * screen: it starts with a red corner badge and an animation, then turns plain once the wall has
 * been visited, including on later launches.
 */
package com.lorralin.bluelightfilter.commonlib.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorralin.bluelightfilter.bluelightmode.MainActivity;
import com.lorralin.bluelightfilter.commonlib.DrawableResources;
import com.lorralin.bluelightfilter.commonlib.IdResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppWallTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private MainActivity launchMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private AppWallListActivity openAppWall(MainActivity main) {
        // Clicks the real icon, checks that the started intent targets AppWallListActivity, then
        // builds that activity from the same intent.
        main.findViewById(IdResources.app_wall_icon_btn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AppWallListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AppWallListActivity.class, intent).setup().get();
    }

    private View iconOf(MainActivity main) {
        return main.findViewById(IdResources.app_wall_icon_btn);
    }

    private int backgroundOf(MainActivity main) {
        // The resource id the icon's background drawable was created from tells the badged
        // background apart from the plain one.
        return shadowOf(iconOf(main).getBackground()).getCreatedFromResId();
    }

    @Test
    public void appWallListsTheAppsNotInstalledAndOpensTheirMarketPage() {
        PackageInfo recorder = new PackageInfo();
        recorder.packageName = "com.audiorecorder.easyvoicerecorder.audiovoicerecorder";
        // Registering the package with the shadow package manager makes it count as installed.
        shadowOf(context.getPackageManager()).installPackage(recorder);
        AppWallListActivity wall = openAppWall(launchMain());

        // the voice recorder is installed, and so is this app, the eye protection
        ListView list = wall.findViewById(IdResources.list_apps);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(IdResources.app_name_text)).getText().toString());
        }
        // The rows keep this order. Both installed apps are left out.
        assertEquals(Arrays.asList("Honey Video", "Voice Changer", "Call Recorder", "Ringtone Maker"), names);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Make videos with filters and camera effects",
                ((TextView) first.findViewById(IdResources.app_description)).getText().toString());
        assertEquals(DrawableResources.common_logo_honeyvideo,
                shadowOf(((ImageView) first.findViewById(IdResources.app_icon)).getDrawable()).getCreatedFromResId());

        // Position 2 is the third row. Its market URL carries that app's package name.
        shadowOf(list).performItemClick(2);
        Intent market = shadowOf(wall).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.automaticcallrecorder.autocallrecorder.phonerecorder", market.getDataString());
        // After a row is tapped, both the flicker update and the corner badge are switched off.
        assertFalse(AppWallPreferences.isFlickerUpdateEnabled(context));
        assertFalse(AppWallPreferences.isCornerIconShown(context));
    }

    @Test
    public void appWallIconShowsTheBadgeAndFlickersUntilTheWallIsVisited() {
        MainActivity main = launchMain();
        assertEquals(DrawableResources.common_app_wall_icon_corner_red_sel, backgroundOf(main));
        // A fresh install shows the red badge with an animation running on the icon.
        assertFalse(shadowOf(iconOf(main)).getAnimations().isEmpty());

        openAppWall(main);
        // The main activity is not resumed here, so the corner icon is refreshed by hand.
        AppWallPreferences.refreshCornerIcon(main);
        assertEquals(DrawableResources.common_app_wall_icon_sel, backgroundOf(main));

        MainActivity next = launchMain();
        // The visit is remembered: a new launch shows the plain icon and no animation.
        assertEquals(DrawableResources.common_app_wall_icon_sel, backgroundOf(next));
        assertTrue(shadowOf(iconOf(next)).getAnimations().isEmpty());
    }
}
