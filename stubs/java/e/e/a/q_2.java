// Stand-in for the image loader's request manager under its shortened name; a(url) gives the request.
package e.e.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import e.e.a.u.i.c_2;

import java.io.InputStream;
import java.net.URL;

public class q_2 {
    private String url;
    private int placeholder;

    public q_2 a(String url) {
        q_2 request = new q_2();
        request.url = url;
        return request;
    }

    public q_2 a(c_2 cacheStrategy) {
        // The cache strategy argument is ignored here, so nothing is cached and every a(ImageView)
        // call downloads the URL again, unlike a loader that honours the strategy it is given.
        return this;
    }

    public q_2 e(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void a(ImageView view) {
        view.setImageResource(placeholder);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    view.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception ignored) {
            }
        }).start();
    }
}
