/*
 * Opens the product detail screen and the image preview with a given id. It checks the text they
 * show and that Glide sets an image on each.
 */
package com.ralnera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {

    /** Glide decodes on its own threads and sets the image on the main looper. */
    private static void assertLoaded(ImageView img) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart, which is about five seconds. It idles the main
        // looper on each pass so that Glide's posted result is applied.
        for (int i = 0; i < 100 && img.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(img.getDrawable());
    }

    @Test
    public void catalogInfoShowsTheProductOfTheId() throws InterruptedException {
        CatalogInfo info = Robolectric.buildActivity(CatalogInfo.class,
                new Intent().putExtra("id", "13")).setup().get();
        assertEquals("Mug", ((TextView) info.findViewById(R.id.title)).getText().toString());
        // The stock view shows the stored stock string unchanged, with no prefix added.
        assertEquals("In stock: 4", ((TextView) info.findViewById(R.id.stock)).getText().toString());
        assertLoaded((ImageView) info.findViewById(R.id.img));
    }

    @Test
    public void imagePreviewShowsTheImageOfTheId() throws InterruptedException {
        ImagePreview preview = Robolectric.buildActivity(ImagePreview.class,
                new Intent().putExtra("id", "12")).setup().get();
        // ImagePreview sets the ImageView itself as its content view, so the ImageView is the
        // first child of the content frame.
        assertLoaded((ImageView) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0));
    }
}
