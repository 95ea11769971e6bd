/*
 * Feeds hand-built promo answers straight to ApiClient.addGridApps, with no server involved, and
 * checks which entries become Items and in what order. entry() writes every key an entry carries
 * and derives package_name and icon from the name, so each test varies only the categories, the
 * view_type or a missing key.
 */
package status.raja.faduchutkule;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import status.raja.faduchutkule.model.Item;
import status.raja.faduchutkule.network.ApiClient;

/** The rules by which the promo server's answer fills the launch screen's grid and New Apps. */
@RunWith(RobolectricTestRunner.class)
public class PromoRulesTest {

    static String entry(String name, String categories, String viewType) {
        return "{\"id\": 1, \"name\": \"" + name + "\", \"view_type\": \"" + viewType
                + "\", \"icon\": \"" + name + ".png\", \"url\": \"0\", \"package_name\": \"pkg." + name
                + "\", \"category_id\": \"" + categories + "\", \"order_id\": 1, \"exit_order_id\": 1, \"grid_order_id\": 1}";
    }

    static List<Item> apps(String... entries) throws Exception {
        List<Item> apps = new ArrayList<Item>();
        ApiClient.addGridApps(new JSONObject("{\"info\": [" + String.join(",", entries) + "]}"), apps);
        return apps;
    }

    static List<String> names(String... entries) throws Exception {
        List<String> names = new ArrayList<String>();
        for (Item app : apps(entries)) {
            names.add(app.getName());
        }
        return names;
    }

    @Test
    public void keepsGridEntriesOfCategorySix() throws Exception {
        // Kept are entries whose view_type contains grid and whose category list holds 6. An
        // exit-only entry is dropped, as are entries in categories 16 and 2.
        assertEquals(Arrays.asList("a", "b"), names(entry("a", "[6]", "grid"), entry("b", "[6]", "grid,exit"),
                entry("c", "[6]", "exit"), entry("d", "[16]", "grid"), entry("e", "[2]", "grid")));
    }

    @Test
    public void readsCategoryListsAndKeepsLinkAndIcon() throws Exception {
        // [6,6] yields b twice, one Item per matching category, and spaces inside the list are
        // accepted.
        assertEquals(Arrays.asList("a", "b", "b"),
                names(entry("a", "[3, 6]", "grid"), entry("b", "[6,6]", "grid")));
        List<Item> apps = apps(entry("a", "[3, 6]", "grid"));
        assertEquals("pkg.a", apps.get(0).getLink());
        assertEquals("http://promo-images.example/advertise/images/a.png", apps.get(0).getImageUrl());
    }

    @Test
    public void entryWithMissingKeyEndsTheParse() throws Exception {
        // Renaming url to link removes a key from b. The parse stops there, keeping a but losing
        // c.
        assertEquals(Arrays.asList("a"), names(entry("a", "[6]", "grid"),
                entry("b", "[6]", "grid").replace("\"url\"", "\"link\""), entry("c", "[6]", "grid")));
    }

    @Test
    public void noAnswerOrEmptyOneLeavesAppsAsTheyWere() throws Exception {
        List<Item> apps = new ArrayList<Item>();
        apps.add(new Item());
        // A null answer, an answer with no info key and an empty info array each add nothing, and
        // the item already in the list stays.
        ApiClient.addGridApps(null, apps);
        ApiClient.addGridApps(new JSONObject("{}"), apps);
        ApiClient.addGridApps(new JSONObject("{\"info\": []}"), apps);
        assertEquals(1, apps.size());
    }
}
