package my.company.name.mui2gen.dialog2;

/**
 * One report row: its nesting level (0 to 3), its name and its value text.
 */
public class ReportItem {
    private int type;
    private String name;
    private String value;

    public ReportItem(int type, String name, String value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    public int getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}
