/*
 * Gathers shared separators, group and prefix names, the set of status codes treated as retryable,
 * environment-suffixed tag builders, time spans in milliseconds and merge thresholds.
 */
package ai.lordevo.retail.scenario.gate.domain;

import ai.lordevo.retail.common.enumeration.StatusCode;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class SystemConstant {

	public static final String DB_SPLIT_STR = "%%";

	public static final String GROUP_SPLIT_STR = "--";

	public static final String USER_SPLIT_STR = "@@";

	public static final String INVALID_NODE = "-1";

	public static final String DEFAULT_GROUP_NAME = "DEFAULT";

	public static final String TEMP_GROUP_NAME = "TEMP";

	public static final String DEFAULT_APPKEY = "gate";

	/**
	 * The set itself is immutable, so adding a retryable code means editing this list.
	 */
	public static Set<StatusCode> RetryCode = ImmutableSet.of(
		StatusCode.SYSTEM_BUSY,
		StatusCode.GROUP_RUNNING,
		StatusCode.GROUP_LOCK,
		StatusCode.DOWNLOAD_FAIL
	);

	public static final String PERSON_SPECIAL_PREFIX = "SPECIAL";

	public static final String PERSON_STRANGER_PREFIX = "STRANGER";

	private static final String VISITOR_MERGE_TAG = "VISITOR_MERGE_";

	public static final String CUSTOMER_NOTIFY_TAG = "CUSTOMER_NOTIFY_";

	/**
	 * 一天的毫秒数
	 */
	public static final Long ONE_DAY = 1000 * 60 * 60 * 24L;

	/**
	 * 1000 * 60 = 60,000 milliseconds, held as a Long.
	 */
	public static final Long ONE_MINUTE = 1000 * 60L;

	/**
	 * The environment name is appended as is, so "dev" gives "VISITOR_MERGE_dev".
	 */
	public static String getVisitorMergeTag(String env) {
		return VISITOR_MERGE_TAG + env;
	}

	public static String getCustomerNotifyTag(String env){
		return CUSTOMER_NOTIFY_TAG + env;
	}

	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000 milliseconds, the same span as ONE_DAY, and it still fits
	 * in an int.
	 */
	public static final Integer REALTIME_STATISTICS_CACHE_TIMEOUT = 24 * 60 * 60 * 1000;

	// ================  Merge config ★  ================

	public static final float DEFAULT_GRAPH_MERGE_VALUE = 0.8f;

	public static final int INC_MERGE_FILTER_SIZE = 2;

	public static final int MERGE_IMAGE_SIZE_THRESHOLD = 10;

}
