/*
 * Checks three things: the package's launch intent resolves to Home, the menu lists the
 * categories, and a menu row opens Category with that row's id.
 */
package com.ralnera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherShowsTheMenuAndOpensACategory() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralnera");
        assertEquals(Home.class.getName(), launch.getComponent().getClassName());
        Home home = Robolectric.buildActivity(Home.class, launch).setup().get();
        // Runs any pending main-looper work so the ListView's rows exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = (ListView) home.findViewById(R.id.menu);
        assertEquals("Sweets", ((TextView) menu.getChildAt(1).findViewById(R.id.name)).getText().toString());

        menu.getChildAt(1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Category.class.getName(), next.getComponent().getClassName());
        // Row 1 is the "Sweets" entry, and its id extra is "2".
        assertEquals("2", next.getStringExtra("id"));
    }
}
