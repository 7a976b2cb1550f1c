/*
 * Checks, under Robolectric, that the launcher entry opens MainActivity with the splash theme, app
 * label and icon. It then checks that a fully set-up activity resolves colorPrimary to
 * R.color.colorPrimary, which shows the theme switch in onCreate took effect.
 */
package com.allavel.ammarajewelsapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityInAppTheme() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageManager pm = app.getPackageManager();
    ActivityInfo launcher =
        pm.getActivityInfo(pm.getLaunchIntentForPackage(app.getPackageName()).getComponent(), 0);
    assertEquals(MainActivity.class.getName(), launcher.name);
    assertEquals(R.style.Theme_App_SplashScreen, launcher.theme);
    assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(pm).toString());
    assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);

    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    int[] colorPrimary = {android.R.attr.colorPrimary};
    assertEquals(activity.getColor(R.color.colorPrimary),
        activity.obtainStyledAttributes(colorPrimary).getColor(0, 0));
  }
}
