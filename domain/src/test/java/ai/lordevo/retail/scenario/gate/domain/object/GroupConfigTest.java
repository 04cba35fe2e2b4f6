/*
 * Checks how VisitorGroupDO and VisitorServiceConfig read their JSON: the key names, the defaults
 * for missing fields, and which fields survive writing and reading back.
 */
package ai.lordevo.retail.scenario.gate.domain.object;

import static org.junit.Assert.*;

import ai.lordevo.retail.scenario.gate.domain.db.VisitorGroupDO;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupSplitMode;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;
import ai.lordevo.retail.scenario.gate.domain.enumeration.VisitorGroupStatus;
import ai.lordevo.retail.scenario.gate.domain.util.TimeUtil;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

public class GroupConfigTest {

    @Test
    public void visitorGroupKeepsItsKeysAndIdleDefault() {
        VisitorGroupDO group = JSON.parseObject("{\"node_id\":\"n1\",\"merge_interval\":60000,\"last_merge_gmt\":5,"
            + "\"split_mode\":\"DAY\",\"survival_times\":3,\"date\":\"ignored\"}", VisitorGroupDO.class);
        assertEquals("n1", group.getNodeId());
        assertEquals(Long.valueOf(60000), group.getMergeInterval());
        assertEquals(GroupSplitMode.DAY, group.getSplitMode());
        assertEquals(Integer.valueOf(3), group.getSurvivalTimes());
        // The JSON has no status, so the default IDLE applies.
        assertEquals(VisitorGroupStatus.IDLE, group.getStatus());
        // The "ignored" date string in the JSON is dropped. The date is computed from
        // last_merge_gmt (5) through TimeUtil.getDate.
        assertEquals(TimeUtil.getDate(5L), group.getDate());

        group.setStatus(VisitorGroupStatus.MERGE);
        // Writing the group out and reading it back must keep a non-default status and the last
        // merge time.
        VisitorGroupDO back = JSON.parseObject(JSON.toJSONString(group), VisitorGroupDO.class);
        assertEquals(VisitorGroupStatus.MERGE, back.getStatus());
        assertEquals(Long.valueOf(5), back.getLastMergeGmt());
    }

    @Test
    public void serviceConfigReadsGroupsWithTheirDefaults() {
        VisitorServiceConfig config = JSON.parseObject("{\"merge_interval\":1000,\"default_algorithm_type\":\"alg\","
            + "\"group\":[{\"group_name\":\"vip\",\"node_id\":\"n1\",\"type\":\"DEFINE\"},"
            + "{\"group_name\":\"g2\",\"threshold\":0.6,\"split_mode\":\"WEEK\",\"survival_times\":4,\"business_type\":\"B\"}]}",
            VisitorServiceConfig.class);
        assertEquals(Long.valueOf(1000), config.getMergeInterval());
        // The key default_algorithm_type is read into getDefaultAlgType.
        assertEquals("alg", config.getDefaultAlgType());
        Group vip = config.getGroupL().get(0);
        assertEquals("vip", vip.getGroupName());
        assertEquals("n1", vip.getNodeId());
        assertEquals(GroupType.DEFINE, vip.getType());
        // A group that omits these fields gets the defaults: threshold 0.8, split mode ALL,
        // survival times 1 and business type NORMAL.
        assertEquals(0.8f, vip.getThreshold(), 0f);
        assertEquals(GroupSplitMode.ALL, vip.getSplitMode());
        assertEquals(Integer.valueOf(1), vip.getSurvivalTimes());
        assertEquals("NORMAL", vip.getBusinessType());
        Group other = config.getGroupL().get(1);
        // A missing type stays null, because unlike the fields above it has no default.
        assertNull(other.getType());
        assertEquals(0.6f, other.getThreshold(), 0f);
        assertEquals(GroupSplitMode.WEEK, other.getSplitMode());
        assertEquals(Integer.valueOf(4), other.getSurvivalTimes());
        assertEquals("B", other.getBusinessType());
    }
}
