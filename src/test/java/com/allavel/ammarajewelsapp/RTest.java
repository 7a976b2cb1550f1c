/*
 * Cross-checks the generated R class against the resources Robolectric loads. Every id must map to
 * its qualified name and back again, sample values must load by id, and an id with no resource
 * must throw.
 */
package com.allavel.ammarajewelsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.graphics.Color;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    String pkg = "com.allavel.ammarajewelsapp";
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Dotted style names become underscores in R field names, so they are turned back before
        // comparing: Theme_App_SplashScreen becomes Theme.App.SplashScreen.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        // R fields are static, so a null receiver reads them.
        int id = field.getInt(null);
        assertEquals(pkg + ":" + type.getSimpleName() + "/" + name, resources.getResourceName(id));
        // getIdentifier takes the plain name, type and package separately, so this checks the
        // lookup from name back to id.
        assertEquals(id, resources.getIdentifier(name, type.getSimpleName(), pkg));
      }
    }
  }

  @Test
  public void valuesLoadByTheirIds() throws Exception {
    assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(Color.parseColor("#023c69"), resources.getColor(R.color.colorPrimary, null));
    assertNotNull(resources.getDrawable(R.drawable.splashscreen_logo, null));
    try (InputStream raw = resources.openRawResource(R.raw.keep)) {
      assertNotNull(raw);
    }
  }

  @Test(expected = Resources.NotFoundException.class)
  public void idNotInRThrows() {
    // This id carries the app's 0x7f package prefix but names no resource, so the lookup must
    // throw NotFoundException.
    resources.getString(0x7f10ffff);
  }
}
