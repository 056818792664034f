package com.syvotix.apps.mmymaterail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.syvotix.classtool.pkg.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Shows a PDF (a lesson's material or an open class's courseware) page after page; one given by
 * its address is downloaded first.
 */
public class PDFViewActivity extends Activity {
    public static final String EXTRA_FILE = "pdfFile";
    public static final String EXTRA_URL = "pdfUrl";

    public static void startMe(File pdfFile) {
        Context context = ActivityUtils.getTopActivity() != null ? ActivityUtils.getTopActivity() : Utils.getApp();
        Intent intent = new Intent(context, PDFViewActivity.class).putExtra(EXTRA_FILE, pdfFile.getAbsolutePath());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens a PDF that is still on the server: it is downloaded first. */
    public static void startMe(String pdfUrl) {
        Context context = ActivityUtils.getTopActivity() != null ? ActivityUtils.getTopActivity() : Utils.getApp();
        Intent intent = new Intent(context, PDFViewActivity.class).putExtra(EXTRA_URL, pdfUrl);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view_classesopen);
        findViewById(R.id.pdf_back).setOnClickListener(v -> finish());
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url == null) {
            show(new File(String.valueOf(getIntent().getStringExtra(EXTRA_FILE))));
            return;
        }
        File file = new File(getCacheDir(), Uri.parse(url).getLastPathSegment() == null ? "material.pdf" : Uri.parse(url).getLastPathSegment());
        ((TextView) findViewById(R.id.pdf_title)).setText(file.getName());
        new Thread(() -> {
            try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                runOnUiThread(() -> show(file));
            } catch (IOException | RuntimeException e) {
                file.delete();
                runOnUiThread(() -> show(file));
            }
        }).start();
    }

    private void show(File file) {
        ((TextView) findViewById(R.id.pdf_title)).setText(file.getName());
        LinearLayout pages = findViewById(R.id.pdf_pages);
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(this);
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
        } catch (IOException | RuntimeException e) {
            TextView error = new TextView(this);
            error.setText(getString(R.string.pdf_open_failed, file.getName()));
            pages.addView(error);
        }
    }
}
