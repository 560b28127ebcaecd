package cz.anywhere.radiospin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.gallaria.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import ss.com.bannerslider.Slider;

/**
 * The start (README): the stand-in server and the app under Robolectric, until the home screen holds the server's
 * banners; prints the texts shown and writes target/start.png. Not a test: surefire's default run skips this name.
 */
@Config(qualifiers = "w360dp-h720dp")
public class Launcher extends AppTestBase {
    @Test
    public void start() throws IOException {
        MainActivity activity = startMain();
        View window = activity.getWindow().getDecorView();
        waitUntil(() -> {
            Slider slider = find(window, Slider.class);
            return slider != null && slider.getAdapter() != null && slider.getAdapter().getItemCount() > 0
                    && find(slider, ImageView.class).getDrawable() != null;
        });
        System.out.println("== Texts shown:");
        for (String text : texts(window)) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Window written to target/start.png");
    }
}
