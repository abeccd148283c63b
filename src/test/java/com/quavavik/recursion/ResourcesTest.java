package com.quavavik.recursion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.Color;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appName() {
        assertEquals("Recursion", app.getString(R.string.app_name));
        assertEquals("Recursion", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }

    @Test
    public void launcherIcon() throws Exception {
        for (Field f : R.mipmap.class.getFields()) {
            assertNotNull(f.getName(), app.getDrawable(f.getInt(null)));
        }
        assertEquals(Color.WHITE, app.getColor(R.color.ic_launcher_background));
    }
}
