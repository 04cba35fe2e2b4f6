package ai.lordevo.retail.scenario.gate.domain.db;

import ai.lordevo.retail.scenario.gate.domain.enumeration.CustomerType;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;

import lombok.Data;

import java.util.HashMap;
import java.util.Map;

/**
 * 合并历史记录
 */
@Data
public class CustomerMergeDO {
	/** 合并目标会员Id */
	private String toCustomerId;
	/** 被合并会员Id */
	private String fromCustomerId;
	/** 分组名称 */
	private String groupName;
	/** 类别 */
	private CustomerType customerType;
	/** 性别 */
	private Float gender;
	/** 年龄 */
	private Float age;
	/** 首次到访时间 */
	private Long firstAppearTime;
	/** 最近到访时间 */
	private Long lastAppearTime;
	/** 今日首次到访时间 */
	private Long firstAppearTimeToday;
	/** 到访日期及时长 dateStay:{date:stay} */
	private Map<String, Integer> dateStay = new HashMap<>();
	/** 人脸图URL */
	private String faceUrl;
	/** 人脸图质量 */
	private Float quality;
	/** 到访总次数 */
	private Integer appearTotal;
	/** 组类别 */
	private GroupType groupType;
	/** 创建时间 */
	private Long createGmt;
	/** 更新时间 */
	private Long updateGmt;
}
