/*
 * A list entry holding a name, an image URL and a selection flag, whose natural order is by name.
 */
package com.dordafen.ukrainiancuisine;

class SelectableItem implements Comparable<SelectableItem> {

    private String name;
    private String imageUrl;

    private boolean selected;

    /**
     * Uses String.compareTo, which is case-sensitive: "Zucchini" sorts before "apple".
     */
    public int compareByName(SelectableItem other) {
        return this.name.compareTo(other.name);
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public String getName() {
        return name;
    }
    public boolean isSelected() {
        return selected;
    }
    public void setImageUrl(String url) {
        imageUrl = url;
    }
    public void setName(String value) {
        name = value;
    }
    public void setSelected(boolean value) {
        selected = value;
    }

    @Override
    public int compareTo(SelectableItem another) {
        return compareByName(another);
    }
}
