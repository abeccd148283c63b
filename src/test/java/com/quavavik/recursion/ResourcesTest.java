/*
 * Checks under Robolectric that the app's packaged resources load: the app name string and label,
 * every mipmap and drawable, every raw resource being non-empty, and the root tag of two XML
 * configs. The mipmap, drawable and raw tests enumerate resource ids reflectively from the
 * generated R inner classes, so newly added resources are covered without editing the tests.
 */
package com.quavavik.recursion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * Taken from Robolectric's runtime environment, so resources resolve without a device.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appName() {
        assertEquals("Recursion", app.getString(R.string.app_name));
        // Confirms the manifest label resolves to the same text, not only the string resource.
        assertEquals("Recursion", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }

    @Test
    public void launcherIcon() throws Exception {
        for (Field f : R.mipmap.class.getFields()) {
            // The field name is the assertion message, so a failure names the resource.
            assertNotNull(f.getName(), app.getDrawable(f.getInt(null)));
        }
        assertEquals(Color.WHITE, app.getColor(R.color.ic_launcher_background));
    }

    @Test
    public void images() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            assertNotNull(f.getName(), app.getDrawable(f.getInt(null)));
        }
    }

    @Test
    public void rawAssets() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            try (InputStream in = app.getResources().openRawResource(f.getInt(null))) {
                // read() returns -1 only at end of stream, so a zero-length raw file fails here.
                assertTrue(f.getName(), in.read() >= 0);
            }
        }
    }

    @Test
    public void xmlConfigs() throws Exception {
        assertEquals("paths", firstTag(R.xml.file_paths));
        assertEquals("network-security-config", firstTag(R.xml.network_security_config));
    }

    private String firstTag(int id) throws Exception {
        XmlResourceParser parser = app.getResources().getXml(id);
        // Advances past the document start and any non-element events until the root element
        // opens.
        while (parser.next() != XmlPullParser.START_TAG) {}
        return parser.getName();
    }
}
