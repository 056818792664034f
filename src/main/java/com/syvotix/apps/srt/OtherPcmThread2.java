package com.syvotix.apps.srt;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the voice clips (raw PCM) of a dubbing, one a sentence, on a thread of its own.
 * listPcm holds a place for each clip, in order: null until that clip has come in (or when it
 * could not be had), then its bytes.
 */
public class OtherPcmThread2 {
    public final List<byte[]> listPcm;
    private final String[] urls;

    public OtherPcmThread2(String[] urls, Handler handler) {
        this.urls = urls == null ? new String[0] : urls;
        listPcm = Collections.synchronizedList(new ArrayList<>(Collections.nCopies(this.urls.length, (byte[]) null)));
    }

    /** Starts fetching the clips, the first sentence first. */
    public void getPcmDate2() {
        Thread thread = new Thread(() -> {
            OkHttpClient client = new OkHttpClient();
            for (int i = 0; i < urls.length; i++) {
                if (urls[i] == null || urls[i].isEmpty()) {
                    continue;
                }
                try (Response response = client.newCall(new Request.Builder().url(urls[i]).build()).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        listPcm.set(i, response.body().bytes());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "dub-voice-fetch");
        thread.setDaemon(true);
        thread.start();
    }
}
