/*
 * Boots the app under Robolectric and checks its label, icon and theme. It then reflects over each
 * nested class of R, resolving every field's id back to its name and loading each string, drawable
 * and layout.
 */
package com.TalveTro.Shard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.LayoutInflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void appStartsAndEveryResourceResolves() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        var info = app.getApplicationInfo();
        assertEquals("Shard", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        var res = app.getResources();
        for (var type : R.class.getClasses()) {
            var kind = type.getSimpleName();
            for (var field : type.getFields()) {
                // Resource ids are static ints, so each field is read with a null receiver.
                var id = field.getInt(null);
                // Mapping the id back to its full package:type/name catches an id that points at
                // another entry.
                assertEquals("com.TalveTro.Shard:" + kind + "/" + field.getName(), res.getResourceName(id));
                if (kind.equals("string")) assertNotEquals("", res.getString(id));
                // Drawables and layouts are only loaded, so an exception is what fails the test.
                if (kind.equals("drawable")) res.getDrawable(id, null);
                if (kind.equals("layout")) LayoutInflater.from(app).inflate(id, null);
            }
        }
    }
}
