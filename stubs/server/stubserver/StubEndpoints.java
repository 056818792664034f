/*
 * Stand-in for the app's backend (stubs/server): the server's own endpoints on every host.
 *  GET  /__stub/sms?phone=13800000000[&AreaCode=86]  the last unused SMS code sent to the phone
 *       (with any area code when none is given): what the user reads on the phone and types back
 *  GET  /__stub/static/NAME.png[?w=..&h=..]  a placeholder picture: one solid colour per NAME
 *  GET  https://img.example/PATH/NAME.png[?w=..&h=..]  the same, 640x360 unless asked: the covers
 *       and posters that the stand-in's lists name there
 */
package stubserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

class StubEndpoints implements Endpoints {
    @Override
    public void register(Routes routes) {
        routes.on(Routes.ANY_HOST, "/__stub/sms", request -> {
            JsonObject o = new JsonObject();
            o.addProperty("phone", request.param("phone"));
            o.addProperty("code", Store.get().lastSmsCode(request.param("AreaCode"), request.param("phone", "")));
            return Response.json(o);
        });
        Routes.Handler placeholder = request -> {
            boolean cover = "img.example".equalsIgnoreCase(request.host);
            int w = Integer.parseInt(request.param("w", cover ? "640" : "720"));
            int h = Integer.parseInt(request.param("h", cover ? "360" : "1280"));
            String name = request.path.substring(request.path.lastIndexOf('/') + 1);
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) image.setRGB(x, y, rgb);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Response.bytes("image/png", png.toByteArray());
        };
        routes.on(Routes.ANY_HOST, "/__stub/static/*", placeholder);
        routes.on("img.example", "/*", placeholder);
    }
}
