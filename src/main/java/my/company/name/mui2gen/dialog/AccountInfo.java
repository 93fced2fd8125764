package my.company.name.mui2gen.dialog;

import java.io.Serializable;

/**
 * Copy counters of the ten multi-account users as read from the machine, plus the two pie totals.
 * records[0..9] are accounts 01..10; a max of 0 means no limit is set.
 */
public class AccountInfo implements Serializable {
	// Default multi-account passwords, index = user - 1.
	public static String[] passwords = {"0001", "0002", "0003", "0004", "0005", "0006", "0007", "0008", "0009", "0010"};

	public static class Record implements Serializable {
		public int used;
		public int max;
	}

	public Record[] records = new Record[10];
	public int firstSlice;
	public int secondSlice;
}
