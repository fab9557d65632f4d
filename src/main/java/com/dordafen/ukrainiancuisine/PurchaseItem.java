/*
 * Holds one row of the purchase list, which is either a header or a checkable entry. Calling
 * setHeaderTitle or setImageUrl marks the item as a header, and nothing clears that flag. Entries
 * use only text, id and the checked flag.
 */
package com.dordafen.ukrainiancuisine;

class PurchaseItem {

    private String headerTitle;
    private String text;
    private String id;
    private String imageUrl;
    private boolean checked;
    private boolean header;

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public boolean isHeader() {
        return header;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        header = true;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        header = true;
    }
}
