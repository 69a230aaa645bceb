/*
 * Launches MainActivity and waits for the home news list to fill. It then prints the text of every
 * visible text view, depth first, and draws the window's decor view into a bitmap. NATIVE graphics
 * mode makes Robolectric render real pixels, and the bitmap is written as target/start.png.
 * FileOutputStream does not create the target folder, so that folder must already exist.
 */
package com.brarenia.tomorrow;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The README's start command: the app from its launcher, on the home tab, against the stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        MainActivity main = launch();
        RecyclerView news = main.findViewById(R.id.recyclerview_news);
        // Waiting for items means the picture shows loaded news rather than an empty list.
        waitFor(() -> news.getAdapter().getItemCount() > 0);
        View screen = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen saved to target/start.png ==");
    }

    private static void print(View view) {
        // Returning here skips the whole subtree, so nothing inside an INVISIBLE or GONE view is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
