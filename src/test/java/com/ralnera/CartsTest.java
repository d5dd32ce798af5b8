/*
 * Goes from the home screen to the cart and removes a row. It checks that the removal shows at
 * once, that it carries into a new cart screen, and that a remaining row opens its product.
 */
package com.ralnera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CartsTest {

    private static ViewGroup rows(Carts carts) {
        // The content view's first child is the RecyclerView that Carts set, and that view's first
        // child holds one view per row.
        ViewGroup list = (ViewGroup) ((ViewGroup) carts.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) list.getChildAt(0);
    }

    @Test
    public void removeDropsTheRowByCartIdAndRowsOpenTheirProduct() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.cart).performClick();
        Carts carts = Robolectric.buildActivity(Carts.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewGroup rows = rows(carts);
        assertEquals(3, rows.getChildCount());

        rows.getChildAt(1).findViewById(R.id.removeCart).performClick();
        assertEquals(2, rows.getChildCount());
        assertEquals("Cake", ((TextView) rows.getChildAt(1).findViewById(R.id.title)).getText().toString());
        // A second Carts reads the same cached cart list, so it also has two rows.
        assertEquals(2, rows(Robolectric.buildActivity(Carts.class).setup().get()).getChildCount());

        // rows still works after the redraw because the stub refills the same container.
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(carts).getNextStartedActivity();
        assertEquals(CatalogInfo.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("id"));
    }
}
