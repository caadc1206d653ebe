/*
 * Static view helpers. Three of them set visibility. loadImage, used from layouts through the
 * loadImage attribute, fetches a picture with one shared OkHttp client on a background thread and
 * posts the decoded bitmap back to the view. The view's tag records the latest URL, so late
 * replies for older URLs are dropped.
 */
package app.binding.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's own binding adapter: loadImage fetches the picture at a URL and shows it in an ImageView. Beside it the
 * visibility helpers the players call: show (VISIBLE), hide (GONE), invisible (INVISIBLE).
 */
public final class ViewUtils {
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * One client serves all loads and shares its connection pool and threads between them.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Clears the view, then shows the picture once it has arrived, unless the view was bound to another URL meanwhile.
     */
    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, String url) {
        // The tag is set first, so any earlier request still in flight now sees a mismatch.
        view.setTag(url);
        view.setImageDrawable(null);
        // A null or unparseable URL makes no request and leaves the view blank.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return;
        }
        client.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            // A network failure leaves the view as it was cleared above.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the body in every case releases the connection, even after a failed
                // status.
                try (ResponseBody body = response.body()) {
                    Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeStream(body.byteStream()) : null;
                    if (bitmap != null) {
                        // Callbacks run on OkHttp's threads, so the view is touched only through
                        // post.
                        view.post(() -> {
                            // If the view was bound to A and then to B, A's late reply finds tag B
                            // and is dropped.
                            if (url.equals(view.getTag())) {
                                view.setImageBitmap(bitmap);
                            }
                        });
                    }
                }
            }
        });
    }
}
