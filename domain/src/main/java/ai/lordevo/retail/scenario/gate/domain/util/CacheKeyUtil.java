/*
 * Builds the per-day visitor cache key by joining the scope and the day time with %%. For example,
 * scope s1 and day time 1000 give s1%%1000.
 */
package ai.lordevo.retail.scenario.gate.domain.util;

public class CacheKeyUtil {

	public static String genVisitorDayCacheKey(String scope, Long dayTime) {
		StringBuilder builder = new StringBuilder();
		builder.append(scope).append("%%").append(dayTime);
		return builder.toString();
	}
}
