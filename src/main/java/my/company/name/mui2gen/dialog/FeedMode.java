/*
 * Four feed-mode pairings followed by a trailing FEED_MODE_MAX constant.
 */
package my.company.name.mui2gen.dialog;

public enum FeedMode {
	FEED_SIMP_SIMP,
	FEED_SIMP_DUP,
	FEED_DUP_DUP,
	FEED_DUP_SIMP,
	FEED_MODE_MAX;
}
