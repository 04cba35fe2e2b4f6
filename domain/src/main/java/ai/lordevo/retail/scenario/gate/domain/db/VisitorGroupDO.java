/*
 * Holds one visitor group's merge settings and state as a serializable record, each field exposed
 * through a getter and setter pair. fastjson annotations map every stored field to a snake_case
 * JSON key, and a date value is derived from the last merge time rather than stored.
 */
package ai.lordevo.retail.scenario.gate.domain.db;

import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupSplitMode;
import ai.lordevo.retail.scenario.gate.domain.enumeration.VisitorGroupStatus;
import ai.lordevo.retail.scenario.gate.domain.util.TimeUtil;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

public class VisitorGroupDO implements Serializable {
	/** 节点Id */
	private String nodeId;
	/** 合并时间间隔 */
	private Long mergeInterval;
	/** 上次合并时间 */
	private Long lastMergeGmt;
	/** 分组状态 */
	private VisitorGroupStatus status = VisitorGroupStatus.IDLE;
	/** 拆分模式 */
	private GroupSplitMode splitMode;
	/** 生存周期 */
	private Integer survivalTimes;
	/** 最后修改时间 */
	private Date gmtModified;

	/**
	 * Getter and setter carry the same name so writing and reading JSON use one key, node_id;
	 * every other stored field follows this pattern.
	 */
	@JSONField(name = "node_id")
	public String getNodeId() {
		return nodeId;
	}

	@JSONField(name = "node_id")
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	@JSONField(name = "merge_interval")
	public Long getMergeInterval() {
		return mergeInterval;
	}

	@JSONField(name = "merge_interval")
	public void setMergeInterval(Long mergeInterval) {
		this.mergeInterval = mergeInterval;
	}

	/**
	 * Backed by no field: TimeUtil works the date out from lastMergeGmt on each call, so it
	 * follows every setLastMergeGmt change.
	 */
	public String getDate() {
		return TimeUtil.getDate(lastMergeGmt);
	}

	@JSONField(name = "last_merge_gmt")
	public Long getLastMergeGmt() {
		return lastMergeGmt;
	}

	@JSONField(name = "last_merge_gmt")
	public void setLastMergeGmt(Long lastMergeGmt) {
		this.lastMergeGmt = lastMergeGmt;
	}

	@JSONField(name = "status")
	public VisitorGroupStatus getStatus() {
		return status;
	}

	@JSONField(name = "status")
	public void setStatus(VisitorGroupStatus status) {
		this.status = status;
	}

	@JSONField(name = "split_mode")
	public GroupSplitMode getSplitMode() {
		return splitMode;
	}

	@JSONField(name = "split_mode")
	public void setSplitMode(GroupSplitMode splitMode) {
		this.splitMode = splitMode;
	}

	@JSONField(name = "survival_times")
	public Integer getSurvivalTimes() {
		return survivalTimes;
	}

	@JSONField(name = "survival_times")
	public void setSurvivalTimes(Integer survivalTimes) {
		this.survivalTimes = survivalTimes;
	}

	@JSONField(name = "gmt_modified")
	public Date getGmtModified() {
		return gmtModified;
	}

	@JSONField(name = "gmt_modified")
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

}
