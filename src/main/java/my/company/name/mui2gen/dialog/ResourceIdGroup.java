/*
 * Copies the given ids into its own four-slot array. Fewer than four leave trailing nulls, and
 * more than four throw.
 */
package my.company.name.mui2gen.dialog;

public class ResourceIdGroup {
    public String [] ids = new String [4];
    public String name;
    // Constructor
    public ResourceIdGroup(String [] ids, String name) {
        System.arraycopy(ids,0,this.ids,0,ids.length);
        this.name = name;
    }
}
