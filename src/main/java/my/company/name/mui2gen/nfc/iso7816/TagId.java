package my.company.name.mui2gen.nfc.iso7816;

/**
 * The UID of the tag a session talks to.
 */
public class TagId {
    private final byte[] id;

    public TagId(byte[] id) {
        this.id = id;
    }
}
