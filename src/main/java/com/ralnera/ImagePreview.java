package com.ralnera;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.ralnera.model.ShopData;
import com.bumptech.glide.Glide;

/**
 * The image of the product whose id comes in the "id" extra, filling the screen.
 */
public class ImagePreview extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView img = new ImageView(this);
        // The placeholder colour shows until Glide sets the image after onCreate.
        img.setBackgroundResource(R.color.placeholder);
        setContentView(img);
        // get(0) throws when no product has the extra's id.
        Glide.with(this).load(ShopData.products(this, "id", getIntent().getStringExtra("id")).get(0)
                .getProductImage()).into(img);
    }
}
