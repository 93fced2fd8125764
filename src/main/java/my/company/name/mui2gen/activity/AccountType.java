package my.company.name.mui2gen.activity;

/**
 * Who is signed in; the ordinal is stored as appAccountInfo. 1 to 10 are the multi-account users,
 * so NONE.ordinal() plus a user code gives that user's row in userTable.
 */
public enum AccountType {
	NONE,
	USER01, USER02, USER03, USER04, USER05, USER06, USER07, USER08, USER09, USER10,
	SINGLE,
	ADMIN;
}
