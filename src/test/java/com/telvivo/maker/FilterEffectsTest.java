package com.telvivo.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import romantic.photo.editor.love.photo.collage.mixer.collages.maker.FilterType;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterEffectsTest {

    static Bitmap filled(int color) {
        Bitmap b = Bitmap.createBitmap(7, 7, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void colorRules() {
        assertEquals(Color.rgb(135, 120, 94), FilterEffects.sepia(filled(Color.rgb(100, 100, 100))).getPixel(3, 3));
        assertEquals(Color.rgb(213, 43, 128), FilterEffects.contrast(filled(Color.rgb(178, 78, 128)), 70).getPixel(3, 3));
        assertEquals(Color.rgb(130, 255, 30), FilterEffects.brighten(filled(Color.rgb(100, 240, 0)), 30).getPixel(3, 3));
        assertEquals(Color.rgb(161, 0, 255), FilterEffects.gamma(filled(Color.rgb(128, 0, 255)), 15).getPixel(3, 3));
        assertEquals(Color.argb(229, 10, 20, 30), FilterEffects.alpha(filled(Color.rgb(10, 20, 30)), 10).getPixel(3, 3));
        assertEquals(Color.rgb(128, 150, 0), FilterEffects.adjustRgb(filled(Color.rgb(100, 128, 20)), 28, 22, -30).getPixel(3, 3));
        Bitmap ramp = Bitmap.createBitmap(256, 1, Bitmap.Config.ARGB_8888);
        for (int v = 0; v < 256; v++) {
            ramp.setPixel(v, 0, Color.rgb(v, v, v));
        }
        HashSet<Integer> levels = new HashSet<>();
        Bitmap poster = FilterEffects.posterize(ramp, 8);
        for (int v = 0; v < 256; v++) {
            levels.add(Color.red(poster.getPixel(v, 0)));
        }
        assertEquals(new HashSet<>(Arrays.asList(0, 36, 73, 109, 146, 182, 219, 255)), levels);
    }

    @Test
    public void blurSpreadsAPointAndSharpenSetsItApartInBothDirections() {
        Bitmap point = filled(Color.rgb(100, 100, 100));
        point.setPixel(3, 3, Color.rgb(150, 150, 150));
        Bitmap sharp = FilterEffects.sharpen(point);
        assertEquals(Color.rgb(255, 255, 255), sharp.getPixel(3, 3));
        assertEquals(Color.rgb(50, 50, 50), sharp.getPixel(3, 2));
        assertEquals(Color.rgb(50, 50, 50), sharp.getPixel(2, 3));
        assertEquals(Color.rgb(100, 100, 100), sharp.getPixel(2, 2));

        Bitmap blurred = FilterEffects.blur(point, 1);
        assertEquals(Color.rgb(105, 105, 105), blurred.getPixel(2, 4));
        assertEquals(Color.rgb(100, 100, 100), blurred.getPixel(3, 5));
    }

    @Test
    public void everyFilterGivesItsOwnPicture() {
        Bitmap photo = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888);
        Random random = new Random(5);
        for (int i = 0; i < 144; i++) {
            photo.setPixel(i % 12, i / 12, Color.rgb(40 + random.nextInt(160), 40 + random.nextInt(160), 40 + random.nextInt(160)));
        }
        FilterImageLoader loader = new FilterImageLoader(RuntimeEnvironment.getApplication(), 0, 12, 12, photo);
        HashSet<List<Integer>> pictures = new HashSet<>();
        for (FilterType type : FilterType.values()) {
            Integer[] pixels = new Integer[144];
            int[] p = ImageUtils.getPixels(loader.applyFilter(type, "0"));
            for (int i = 0; i < 144; i++) {
                pixels[i] = p[i];
            }
            assertTrue(type.name(), pictures.add(Arrays.asList(pixels)));
        }
    }
}
