/*
 * Holds one promoted app parsed from the ad feed. ApiClient.addGridApps fills every field through
 * the setters, and ItemAdapter reads only the name and image URL for display.
 */
package status.raja.faduchutkule.model;

public class Item {
    /**
     * Set from the raw category_id text, before that text is reduced to digits and commas.
     */
    private String title;
    private int count;
    private int order;
    /**
     * Filled with the entry's package_name value; the entry's url goes to description instead.
     */
    private String link;
    private int size;
    private int id;
    private String category;
    private String name;
    private String description;
    private String imageUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
