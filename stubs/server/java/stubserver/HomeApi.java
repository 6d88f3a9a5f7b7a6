// Stand-in for the app's backend: the home page (banners, menus of the home and My pages, news).
package stubserver;

import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import javax.imageio.ImageIO;

final class HomeApi {

    private HomeApi() {
    }

    static void routes(Router r, Store s) {
        // carouselSetView: 1 = home page, 2 = workbench, 3 = clock-in page.
        r.on("app/carouselset/appCarouselset", q -> q.get("carouselSetView") == null ? Reply.fail("轮播图位置不能为空")
                : Reply.data(sorted(s.where("banners", b -> q.get("carouselSetView").equals(Store.str(b, "carouselSetView"))))));
        // menuOwnType: 1 = home page menus, 2 = My page menus; menuInType 1 = built-in screen (by appMark), 2 = web page.
        r.on("app/imcMenu/appmenu", q -> q.get("menuOwnType") == null ? Reply.fail("菜单类型不能为空")
                : Reply.data(sorted(s.where("menus", m -> q.get("menuOwnType").equals(Store.str(m, "menuOwnType"))))));
        r.on("app/carouselset/appCarouselsetForNews", q -> news(s, q));
        // Open: the pictures of banners, menus, news and about us (image loaders send no token).
        r.open("userfiles/home/*", q -> picture(q.path));
    }

    /** The stand-in has no artwork: a plain picture in a colour of its own per path (banners wide, icons square). */
    private static Object picture(String path) throws IOException {
        boolean wide = path.contains("/banner/") || path.contains("/news/");
        BufferedImage img = new BufferedImage(wide ? 750 : 96, wide ? 300 : 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.WHITE);
        g.fillOval(img.getWidth() / 2 - 24, img.getHeight() / 2 - 24, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply.Bytes("image/png", out.toByteArray());
    }

    static List<JsonObject> sorted(List<JsonObject> list) {
        list.sort(Comparator.comparingInt(o -> o.has("sort") ? o.get("sort").getAsInt() : 0));
        return list;
    }

    /** PageListCountEntity<NewsInfoEntity>, newest first; isSelf=true: only news meant for the caller's office. */
    private static Object news(Store s, Req q) {
        String office = Store.str(q.user, "officeId");
        List<JsonObject> list = s.where("news", n -> !"true".equals(q.get("isSelf"))
                || !n.has("officeIds") || n.getAsJsonArray("officeIds").isEmpty() || Store.holds(n, "officeIds", office));
        list.sort(Comparator.comparing((JsonObject n) -> Store.str(n, "createDate")).reversed());
        List<JsonObject> out = list.stream().map(n -> {
            JsonObject o = n.deepCopy();
            o.remove("officeIds");
            JsonObject from = s.byId("offices", Store.str(n, "officeId"));
            JsonObject off = new JsonObject(); // the publishing office
            off.addProperty("disabled", false);
            off.addProperty("name", from == null ? "" : Store.str(from, "name"));
            off.addProperty("parentId", from == null ? "" : Store.str(from, "parentId"));
            off.addProperty("sort", from == null ? 0 : from.get("sort").getAsInt());
            off.addProperty("type", from == null ? "" : Store.str(from, "type"));
            o.add("office", off);
            return o;
        }).toList();
        return Reply.ok("操作成功", "page", Reply.page(out, q));
    }
}
