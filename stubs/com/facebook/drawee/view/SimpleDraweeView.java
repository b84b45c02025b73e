// Replacement for Fresco's SimpleDraweeView: an ImageView that fetches its image over HTTP off the main thread and shows it.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Unlike Fresco's SimpleDraweeView, this keeps no image cache, so each setImageURI fetches and
 * decodes again, and it ignores Fresco's XML attributes such as a placeholder.
 */
public class SimpleDraweeView extends ImageView {
    private static final pm_.opze client = new pm_.opze(new pm_.opze.no_f());
    private String requested;

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURI(String uri) {
        requested = uri;
        client.newCall(new Request.Builder().url(uri).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("SimpleDraweeView", "load failed: " + uri, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Bitmap bitmap;
                try (Response r = response) {
                    bitmap = r.isSuccessful() ? BitmapFactory.decodeStream(r.body().byteStream()) : null;
                }
                // Only the latest request is shown.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (bitmap != null && uri.equals(requested)) {
                        setImageBitmap(bitmap);
                    }
                });
            }
        });
    }
}
