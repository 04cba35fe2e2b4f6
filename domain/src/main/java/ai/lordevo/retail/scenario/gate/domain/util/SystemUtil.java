/*
 * Encodes and decodes the string conventions for user ids and face-group names. Special user ids
 * have the form SPECIAL@@group@@id and stranger ids the form STRANGER@@id; the helpers split them
 * back apart on @@. Group names join their parts with --, node id first, and split-mode groups get
 * a date suffix. Registration builds one name for the current period. Search builds one name per
 * period, going back survivalTimes periods. Both use the same per-thread formatters, so their
 * names line up.
 */
package ai.lordevo.retail.scenario.gate.domain.util;

import ai.lordevo.retail.scenario.gate.domain.SystemConstant;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupSplitMode;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;
import ai.lordevo.retail.scenario.gate.domain.object.Group;

import com.alibaba.fastjson.JSON;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SystemUtil {

	/**
	 * ThreadLocal gives each thread its own SimpleDateFormat, because that class keeps mutable
	 * state while formatting. All of them format in the JVM default time zone.
	 */
	private static ThreadLocal<SimpleDateFormat> df = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyyMMdd"));
	/**
	 * Capital YYYY is the week-based year, paired here with w. Near New Year it can differ from
	 * the calendar year: a late-December date may format as the next year with week 1.
	 */
	private static ThreadLocal<SimpleDateFormat> dfW = ThreadLocal.withInitial(() -> new SimpleDateFormat("YYYY_w"));
	private static ThreadLocal<SimpleDateFormat> dfM = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyyMM"));
	private static ThreadLocal<SimpleDateFormat> dfY = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy"));
	private static SimpleDateFormat dfSS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * 根据UserId校验组类型
	 * 
	 * @param userId
	 * @param groupMap
	 * @return
	 */
	public static GroupType checkGroupTypeByUserId(String userId, Map<String, Group> groupMap) {
		// Only SPECIAL ids carry a group name, found at index 1 after splitting on @@. For
		// example, SPECIAL@@vip@@42 looks up vip. An unknown group, or any other prefix, gives
		// DEFAULT. userId must not be null, since startsWith is called on it.
		if (userId.startsWith("SPECIAL")) {
			String[] info = userId.split("@@");
			if (groupMap.containsKey(info[1])) {
				return groupMap.get(info[1]).getType();
			} else {
				return GroupType.DEFAULT;
			}
		} else {
			return GroupType.DEFAULT;
		}
	}

	/**
	 * 校验是否是 特殊用户名ID
	 * 
	 * @param userId
	 * @return
	 */
	public static boolean checkSpecialUserId(String userId) {
		// This is only a prefix check: any id beginning with SPECIAL matches, with or without the
		// @@ parts.
		return userId.startsWith("SPECIAL");
	}

	/**
	 * 校验是否是 陌生人用户名ID
	 * 
	 * @param userId
	 * @return
	 */
	public static boolean checkStrangerUserId(String userId) {
		return userId.startsWith("STRANGER");
	}

	/**
	 * 生成 特殊用户名ID
	 * 
	 * @param groupName
	 * @param userId
	 * @return SPECIAL@@{groupName}@@{userId}
	 */
	public static String genSpecialUserId(String groupName, String userId) {
		// For example, group vip and user 42 give SPECIAL@@vip@@42. The readers take index 1 and
		// index 2 of that form, so neither part may contain @@.
		return new StringBuilder("SPECIAL").append("@@").append(groupName)
				.append("@@").append(userId).toString();
	}

	/**
	 * 生成 陌生人用户名ID
	 * 
	 * @param userId
	 * @return STRANGER@@{userId}
	 */
	public static String genStrangerUserId(String userId) {
		// For example, 42 gives STRANGER@@42, which getRawIdFromStrangerUserId turns back into 42.
		return new StringBuilder("STRANGER").append("@@").append(userId)
				.toString();
	}

	/**
	 * 根据 陌生人用户名ID 生成 原始ID
	 * 
	 * @param userId
	 * @return
	 */
	public static String getRawIdFromStrangerUserId(String userId) {
		// Ids without the STRANGER prefix come back unchanged, so this can be applied to any id.
		if (userId.startsWith("STRANGER")) {
			String[] info = userId.split("@@");
			return info[1];
		} else {
			return userId;
		}
	}

	/**
	 * 根据 特殊用户名ID 生成 原始ID
	 * 
	 * @param userId
	 * @return
	 */
	public static String getRawIdFromSpecialUserId(String userId) {
		// Index 2 is the user part of SPECIAL@@group@@id. Any other id passes through unchanged.
		if (userId.startsWith("SPECIAL")) {
			String[] info = userId.split("@@");
			return info[2];
		} else {
			return userId;
		}
	}

	/**
	 * 根据用户名ID获得组名
	 * 
	 * @param userId
	 * @return
	 */
	public static String getGroupNameFromUserId(String userId) {
		if (userId.startsWith("SPECIAL")) {
			String[] info = userId.split("@@");
			return info[1];
		} else {
			// null marks a non-special id, so callers must check the result before using it.
			return null;
		}
	}

	/**
	 * 获得原始组名
	 * @param algGroupName
	 * @return
	 */
	public static String getRawGroupNameFromGroup(String algGroupName) {
		// Drops the leading segment only when there are exactly two parts. 8--vip gives vip, while
		// a day-split name such as 8--vip--{day} has three parts and comes back whole.
		String[] info = algGroupName.split("--");
		if (info.length == 2) {
			return info[1];
		} else {
			return algGroupName;
		}
	}
	
	/**
	 * 是否是默认组
	 * 
	 * @param groupName
	 * @return
	 */
	public static final boolean isDefaultGroup(String groupName) {
		// Needs exactly two parts with DEFAULT as the second. So s1--DEFAULT is true, but a dated
		// 8--DEFAULT--{day} is false.
		String[] info = groupName.split("--");
		if (info.length == 2) {
			return "DEFAULT".equals(groupName.split("--")[1]);
		} else {
			return false;
		}
	}

	/**
	 * 生成 自定义组名
	 * 
	 * @param appId
	 * @param groupName 组名
	 * @return
	 */
	public static String genDefineGroupName(String appId, String groupName) {
		// Uses the same two-part shape that getRawGroupNameFromGroup reads back, so that method
		// returns groupName.
		return appId + "--" + groupName;
	}

	/**
	 * 生成 默认组名称，用于生成默认组
	 * 
	 * @param scope
	 * @return scope + -- + DEFAULT
	 */
	public static String genDefaultGroupName(String scope) {
		return new StringBuilder().append(scope).append("--")
				.append("DEFAULT").toString();
	}

	/**
	 * 生成 临时组名称，用于生成临时组
	 * 
	 * @param scope
	 * @return scope + -- + TEMP
	 */
	public static String genTempGroupName(String scope) {
		return new StringBuilder().append(scope).append("--")
				.append("TEMP").toString();
	}

	/**
	 * 生成临时组
	 * 
	 * @param group 来源组，用于获得节点ID和阈值
	 * @return 生成用于管理的临时组
	 */
	public static Group genTempGroup(Group group) {
		// Only the node id and threshold are copied. The source group's name, split mode and
		// survival times are not carried over.
		Group tempGroup = new Group();
		tempGroup.setNodeId(group.getNodeId());
		tempGroup.setThreshold(group.getThreshold());
		tempGroup.setType(GroupType.TEMP);
		return tempGroup;
	}

	/**
	 * 根据组的切割方式，生成注册时的组名
	 * 
	 * @param group
	 * @return
	 */
	public static String genDefaultRegisterGroupName(Group group) {
		StringBuilder builder = new StringBuilder();
		// The base name nodeId--groupName is the same prefix that genDefaultSearchGroupName
		// builds. That lets a face registered now be found by a search covering the current
		// period.
		builder.append(group.getNodeId()).append("--").append(group.getGroupName());
		GroupSplitMode splitMode = group.getSplitMode();
		// ALL, and any mode not listed, leave the name without a date suffix. A null split mode
		// throws in the switch.
		switch (splitMode) {
		case ALL:
			break;
		case DAY:
			// The suffix comes from the current time, so the name changes at local period
			// boundaries. For example, node 8, group vip with DAY gives 8--vip--{today as
			// yyyyMMdd}.
			builder.append("--").append(df.get().format(new Date()));
			break;
		case WEEK:
			// The "YYYY_w" format gives the week's own year and the week of that year.
			builder.append("--").append(dfW.get().format(new Date()));
			break;
		case MONTH:
			builder.append("--").append(dfM.get().format(new Date()));
			break;
		case YEAR:
			builder.append("--").append(dfY.get().format(new Date()));
			break;
		default:
			break;
		}
		return builder.toString();
	}

	/**
	 * 根据组的切割方式和存活周期数，生成搜索时的组名
	 * 
	 * @param group
	 * @return
	 */
	public static List<String> genDefaultSearchGroupName(Group group) {
		List<String> groupL = new LinkedList<String>();
		GroupSplitMode splitMode = group.getSplitMode();
		// Entry 0 is the current period, which matches genDefaultRegisterGroupName. For example,
		// DAY with survivalTimes 3 gives today, yesterday and the day before. ALL always yields
		// exactly one name. The split modes yield an empty list when survivalTimes is zero or
		// less.
		switch (splitMode) {
		case ALL:
			groupL.add(group.getNodeId() + "--" + group.getGroupName());
			break;
		case DAY:
			// Subtracts multiples of SystemConstant.ONE_DAY from the current millisecond time and
			// formats each result as yyyyMMdd.
			for (int survivalTimes = 0; survivalTimes < group.getSurvivalTimes(); survivalTimes++) {
				groupL.add(group.getNodeId() + "--" + group.getGroupName()
						+ "--"
						+ df.get().format(new Date(System.currentTimeMillis() - survivalTimes * SystemConstant.ONE_DAY)));
			}
			break;
		case WEEK:
			// 604800000L is 7 × 86,400,000, one week in milliseconds. The L suffix keeps
			// survivalTimes × week in long arithmetic, and each step lands in an earlier YYYY_w
			// week.
			for (int survivalTimes = 0; survivalTimes < group.getSurvivalTimes(); survivalTimes++) {
				groupL.add(group.getNodeId() + "--" + group.getGroupName()
						+ "--"
						+ dfW.get().format(new Date(System.currentTimeMillis() - survivalTimes * 604800000L)));
			}
			break;
		case MONTH:
			for (int survivalTimes = 0; survivalTimes < group.getSurvivalTimes(); survivalTimes++) {
				// Calendar arithmetic is used here because months differ in length. A fresh
				// calendar per step is moved back survivalTimes months; for example, step 2 taken
				// in March formats January.
				Calendar calendar = Calendar.getInstance();
				calendar.add(Calendar.MONTH, -survivalTimes);
				groupL.add(group.getNodeId() + "--" + group.getGroupName()
						+ "--" + dfM.get().format(calendar.getTime()));
			}
			break;
		case YEAR:
			for (int survivalTimes = 0; survivalTimes < group.getSurvivalTimes(); survivalTimes++) {
				Calendar calendar = Calendar.getInstance();
				// Same as the month case but in whole years, so step 1 formats last year's yyyy.
				calendar.add(Calendar.YEAR, -survivalTimes);
				groupL.add(group.getNodeId() + "--" + group.getGroupName()
						+ "--" + dfY.get().format(calendar.getTime()));
			}
			break;
		default:
			break;
		}
		return groupL;
	}

	/**
	 * 生成注册时的临时组名
	 * 
	 * @param group
	 * @return
	 */
	public static String genTempRegisterGroupName(Group group) {
		// Registration and search share one temp name. A temp face is therefore found only within
		// the local day it was registered.
		return genTempSearchGroupName(group);
	}

	/**
	 * 生成搜索时的临时组名 目前只涉及到 天 切割，每天一个临时组
	 * 
	 * @param group
	 * @return
	 */
	public static String genTempSearchGroupName(Group group) {
		// Ignores the group's split mode and survival times and always gives nodeId--TEMP--{today
		// as yyyyMMdd}.
		return new StringBuilder().append(group.getNodeId()).append("--")
				.append("TEMP").append("--")
				.append(df.get().format(new Date(System.currentTimeMillis()))).toString();
	}

	/**
	 * Prints the search names for an ALL-mode group. ALL ignores the survival times of 3, so the
	 * output is the single name 8--DEFAULT.
	 */
	public static void main(String[] args) {
		Group group = new Group();
		group.setGroupName("DEFAULT");
		group.setNodeId("8");
		group.setSplitMode(GroupSplitMode.ALL);
		group.setSurvivalTimes(3);
		System.out.println(JSON.toJSONString(SystemUtil.genDefaultSearchGroupName(group)));
	}
}
