/*
 * Plain holder for one list entry: an icon resource id, a title, a name and a category name, each
 * set and read through accessors. CategoryAdapter shows the title and icon, and TitleAdapter shows
 * categoryName.
 */
package status.raja.faduchutkule;

public class CategoryItem {
    int iconRes;
    private String title;
    private String name;
    private String categoryName;


    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
