/*
 * Pages through a PDF that is either a local file or downloaded into the cache first. The two
 * startMe methods put a path or an address into the intent. onCreate shows a file directly, or
 * downloads the address on a background thread and then calls show on the UI thread. show wires
 * the previous and next buttons to the view's current page and keeps the page text and the
 * buttons' enabled state in step through onPageChange.
 */
package com.syvotix.apps.mmymaterail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.eeoa.eopdf.PDFView;
import com.eeoa.eopdf.listener.PdfCallBackType;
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
        // The top activity is preferred; when there is none, the application context is used.
        Context context = ActivityUtils.getTopActivity() != null ? ActivityUtils.getTopActivity() : Utils.getApp();
        Intent intent = new Intent(context, PDFViewActivity.class).putExtra(EXTRA_FILE, pdfFile.getAbsolutePath());
        if (!(context instanceof Activity)) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-activity context.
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
        // The address takes precedence; the file path is used only when no address was given.
        if (url == null) {
            // String.valueOf turns a missing path extra into the text "null" instead of passing
            // null to File.
            show(new File(String.valueOf(getIntent().getStringExtra(EXTRA_FILE))));
            return;
        }
        // The cache file is named after the address's last path segment, so .../docs/unit3.pdf
        // becomes unit3.pdf. With no segment, the name material.pdf is used.
        File file = new File(getCacheDir(), Uri.parse(url).getLastPathSegment() == null ? "material.pdf" : Uri.parse(url).getLastPathSegment());
        ((TextView) findViewById(R.id.pdf_title)).setText(file.getName());
        // Network work must stay off Android's main thread, and views are touched only through
        // runOnUiThread.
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
                // A failed download removes the partly written file. show still runs, so the title
                // is set, and the view's error handler is where the failure can appear.
                file.delete();
                runOnUiThread(() -> show(file));
            }
        }).start();
    }

    /** Pages the file with the project's PDF view: the page shown of all, the buttons go a page back or on. */
    private void show(File file) {
        ((TextView) findViewById(R.id.pdf_title)).setText(file.getName());
        PDFView pdf = findViewById(R.id.pdf_view);
        TextView pageNumber = findViewById(R.id.pdf_page);
        findViewById(R.id.pdf_previous).setOnClickListener(v -> pdf.jumpTo(pdf.getCurrentPage() - 1, false, PdfCallBackType.NATIVE));
        findViewById(R.id.pdf_next).setOnClickListener(v -> pdf.jumpTo(pdf.getCurrentPage() + 1, false, PdfCallBackType.NATIVE));
        pdf.fromFile(file)
                .onPageChange((page, pageCount) -> {
                    // page is zero-based. On page 0 of 12 the text gets 1 and 12 and previous is
                    // disabled; on page 11, next is disabled.
                    pageNumber.setText(getString(R.string.pdf_page_of, page + 1, pageCount));
                    findViewById(R.id.pdf_previous).setEnabled(page > 0);
                    findViewById(R.id.pdf_next).setEnabled(page < pageCount - 1);
                })
                .onError(e -> pageNumber.setText(getString(R.string.pdf_open_failed, file.getName())))
                .load();
    }
}
