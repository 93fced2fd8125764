/*
 * Pairs an account info reference that cannot be reassigned with two public int fields, count and
 * index, both of which start at zero.
 */
package my.company.name.mui2gen.dialog;

import java.io.Serializable;

// Account record structure
public class AccountRecord implements Serializable {
    // Store account info.
    final AccountInfo info;
    public int count;
    public int index;

    public AccountRecord(AccountInfo accountInfo) {
        info = accountInfo;
    }
}
