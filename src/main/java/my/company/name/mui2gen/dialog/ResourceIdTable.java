/*
 * Holds fixed numeric-string identifiers in ten ResourceIdGroup entries and three four-entry
 * lists.
 */
package my.company.name.mui2gen.dialog;

public class ResourceIdTable {
	/**
	 * Ten groups, each built from four consecutive ids plus the next id as a separate argument,
	 * each group starting eight above the previous one. final fixes only the array reference, so
	 * any code can still replace its elements.
	 */
	public static final ResourceIdGroup[] idGroups =
		new ResourceIdGroup[] {
			new ResourceIdGroup(
				new String[] {
					"1022",
					"1023",
					"1024",
					"1025" },
				"1026" ),

			new ResourceIdGroup(
				new String[] {
					"1030",
					"1031",
					"1032",
					"1033" },
				"1034" ),

			new ResourceIdGroup(
				new String[] {
					"1038",
					"1039",
					"1040",
					"1041" },
				"1042" ),

			new ResourceIdGroup(
				new String[] {
					"1046",
					"1047",
					"1048",
					"1049" },
				"1050" ),

			new ResourceIdGroup(
				new String[] {
					"1054",
					"1055",
					"1056",
					"1057" },
				"1058" ),

			new ResourceIdGroup(
				new String[] {
					"1062",
					"1063",
					"1064",
					"1065" },
				"1066" ),

			new ResourceIdGroup(
				new String[] {
					"1070",
					"1071",
					"1072",
					"1073" },
				"1074" ),

			new ResourceIdGroup(
				new String[] {
					"1078",
					"1079",
					"1080",
					"1081" },
				"1082" ),

			new ResourceIdGroup(
				new String[] {
					"1086",
					"1087",
					"1088",
					"1089" },
				"1090" ),

			new ResourceIdGroup(
				new String[] {
					"1094",
					"1095",
					"1096",
					"1097" },
				"1098" ),

			};

	/**
	 * The three lists run consecutively from 1009 to 1020, four ids each, below the first group's
	 * 1022.
	 */
	public static final String[] firstIdList =
		new String[] {
			"1009",
			"1010",
			"1011",
			"1012" };

	public static final String[] secondIdList =
		new String[] {
			"1013",
			"1014",
			"1015",
			"1016" };

	public static final String[] thirdIdList =
		new String[] {
			"1017",
			"1018",
			"1019",
			"1020" };
}
