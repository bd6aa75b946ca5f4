package pl.dravadex.fanwidget.fcb;

/**
 * One menu row: a label and the resource id of the icon shown beside it.
 */
public class Item {

    final String label;
    /**
     * Used by ListAdapterIcons as the left drawable; 0 leaves the row without an icon.
     */
    final int icon;

    public Item(String label, int icon) {
        this.label = label;
        this.icon = icon;
    }

    /**
     * The text that ArrayAdapter shows in the row.
     */
    @Override
    public String toString() {
        return label;
    }
}
