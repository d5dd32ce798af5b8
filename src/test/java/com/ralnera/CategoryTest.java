/*
 * Checks the category screen for menu id "1": which products and filters it lists, how each row's
 * views depend on its product, what row clicks start, that checkboxes set the model's flag, and
 * that share goes through a chooser.
 */
package com.ralnera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnera.adapter.ProductAdapter;
import com.ralnera.adapter.ProductFilterAdapter;
import com.ralnera.model.ProductModel;
import com.ralnera.model.ShopData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a new Category and a new row
     * container.
     */
    private final Category category = Robolectric.buildActivity(Category.class,
            new Intent().putExtra("id", "1")).setup().get();
    private final ViewGroup products = rows(category.findViewById(R.id.products));

    /**
     * The first child of a list is the stub RecyclerView's row container.
     */
    private static ViewGroup rows(View list) {
        return (ViewGroup) ((ViewGroup) list).getChildAt(0);
    }

    private boolean shown(int row, int id) {
        return products.getChildAt(row).findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsOnlyThatCategorysProductsAndTheFilters() {
        assertEquals(3, products.getChildCount());
        assertEquals("Mug", ((TextView) products.getChildAt(2).findViewById(R.id.title)).getText().toString());
        assertEquals(3, rows(category.findViewById(R.id.filters)).getChildCount());
    }

    @Test
    public void catalogFlagRules() {
        // Rows 0 and 1 are opposite cases. Row 0 shows stock, price and share and hides
        // selectImage; row 1 does the reverse. Row 2 shows stock and price but hides share.
        assertTrue(shown(0, R.id.stock) && shown(0, R.id.price) && shown(0, R.id.share_catalog) && !shown(0, R.id.selectImage));
        assertTrue(!shown(1, R.id.stock) && !shown(1, R.id.price) && !shown(1, R.id.share_catalog) && shown(1, R.id.selectImage));
        assertTrue(shown(2, R.id.stock) && shown(2, R.id.price) && !shown(2, R.id.share_catalog));

        // A click on row 1 opens the image preview. A click on row 2 then starts an activity with
        // that product's id, "13".
        products.getChildAt(1).performClick();
        assertEquals(ImagePreview.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());
        products.getChildAt(2).performClick();
        assertEquals("13", shadowOf(category).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void checkboxesSetTheModelsCheckedFlag() {
        // ShopData returns new models on each call, so the test builds its own list and adapter to
        // keep the exact items that the views change.
        ArrayList<ProductModel> items = ShopData.products(category, "menu", "1");
        RecyclerView list = new RecyclerView(category);
        list.setAdapter(new ProductAdapter(category, items, category));
        rows(list).getChildAt(1).findViewById(R.id.selectImage).performClick();
        assertTrue(items.get(1).isChecked());

        items = ShopData.filters(category);
        list.setAdapter(new ProductFilterAdapter(category, items, category));
        // A filter row's isCheck view sets the filter model's flag in the same way that
        // selectImage sets a product's flag.
        rows(list).getChildAt(2).findViewById(R.id.isCheck).performClick();
        assertTrue(items.get(2).isChecked());
    }

    @Test
    public void shareSendsTheProductThroughAChooser() {
        products.getChildAt(0).findViewById(R.id.share_catalog).performClick();
        Intent chooser = shadowOf(category).getNextStartedActivity();
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the product name, a space, and the image path.
        assertEquals("Green tea file:///android_asset/tea.png", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
