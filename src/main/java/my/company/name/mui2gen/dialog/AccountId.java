/*
 * Ten fixed account identifiers, with ordinals 0 through 9.
 */
package my.company.name.mui2gen.dialog;

public enum AccountId {ACCOUNT_1,ACCOUNT_2,ACCOUNT_3,ACCOUNT_4,ACCOUNT_5,ACCOUNT_6,ACCOUNT_7,ACCOUNT_8,ACCOUNT_9,ACCOUNT_10}
