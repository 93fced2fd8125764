/*
 * Ten numbered filter rules, IP_FILTER_1 to IP_FILTER_10, in ascending ordinal order.
 */
package my.company.name.mui2gen.dialog;

public enum IpFilterRule {
	IP_FILTER_1,
	IP_FILTER_2,
	IP_FILTER_3,
	IP_FILTER_4,
	IP_FILTER_5,
	IP_FILTER_6,
	IP_FILTER_7,
	IP_FILTER_8,
	IP_FILTER_9,
	IP_FILTER_10;
}
