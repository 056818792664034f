package stubserver.endpoints;

import stubserver.Endpoints;
import stubserver.Response;
import stubserver.Routes;

/**
 * The videos of the video host that no part's endpoints serve (the rainbow classes, the lions library,
 * dubbing, the expand courses, the gift packs, the open classes' recordings and the albums' chapters name
 * them in their answers, and the class playbacks; the class help's guides on the app's video and picture hosts,
 * the classroom guide on its CDN): each an MP4 of its own length
 * (VideoFiles), its data made from its name; the expand courses' audio, a WAV of its own length. Other files there are not found.
 */
public class VideoEndpoints implements Endpoints {
    @Override
    public void register(Routes routes) {
        for (String host : new String[]{"video.example", "video.learnhub.example", "img.learnhub.example", "cdn.example"}) routes.on(host, "/*", request -> {
            String name = request.path.substring(request.path.lastIndexOf('/') + 1);
            if (name.toLowerCase().endsWith(".wav")) return Response.bytes("audio/wav", VideoFiles.wav(VideoFiles.lengthOf(request.path)));
            if (!name.toLowerCase().endsWith(".mp4")) return Response.notFound(request.path);
            byte[] data = new byte[64 * 1024];
            for (int i = 0; i < data.length; i++) data[i] = (byte) (request.path.hashCode() + i);
            return Response.bytes("video/mp4", VideoFiles.mp4(VideoFiles.lengthOf(request.path), data));
        });
    }
}
