/*
 * Checks the naming rules in SystemUtil: user ids that carry their kind and raw id, group names
 * joined with "--", temporary groups, and register and search group names that depend on a group's
 * split mode and survival count. Names that hold a period are not fixed in the test but computed
 * from the current clock with ago(), using the same pattern the expected name should have. The
 * last test swaps System.out to capture what main prints.
 */
package ai.lordevo.retail.scenario.gate.domain.util;

import static org.junit.Assert.*;

import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupSplitMode;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;
import ai.lordevo.retail.scenario.gate.domain.object.Group;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

import org.junit.Test;

public class SystemUtilTest {

    /**
     * Every group built here sits on node "8" under the name "vip", which is why the expected
     * names start with "8--vip".
     */
    static Group group(GroupSplitMode splitMode, int survivalTimes) {
        Group group = new Group();
        group.setNodeId("8");
        group.setGroupName("vip");
        group.setSplitMode(splitMode);
        group.setSurvivalTimes(survivalTimes);
        return group;
    }

    /**
     * Formats the current moment moved back by amount units of field; for example ago("yyyyMMdd",
     * Calendar.DATE, 1) gives yesterday's date, and amount 0 gives the current period.
     */
    static String ago(String pattern, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, -amount);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    @Test
    public void userIdsCarryTheirKindAndRawId() {
        String special = SystemUtil.genSpecialUserId("vip", "u1");
        String stranger = SystemUtil.genStrangerUserId("u2");
        // A special id is expected as "SPECIAL@@" plus group and raw id joined by "@@", a stranger
        // id as "STRANGER@@" plus the raw id, and each check is expected to reject the other kind.
        assertEquals("SPECIAL@@vip@@u1", special);
        assertEquals("STRANGER@@u2", stranger);
        assertTrue(SystemUtil.checkSpecialUserId(special));
        assertFalse(SystemUtil.checkSpecialUserId(stranger));
        assertTrue(SystemUtil.checkStrangerUserId(stranger));
        assertFalse(SystemUtil.checkStrangerUserId(special));
        assertEquals("u1", SystemUtil.getRawIdFromSpecialUserId(special));
        assertEquals("u2", SystemUtil.getRawIdFromStrangerUserId(stranger));
        // An id with no known prefix is expected back unchanged from both raw-id getters.
        assertEquals("raw", SystemUtil.getRawIdFromSpecialUserId("raw"));
        assertEquals("raw", SystemUtil.getRawIdFromStrangerUserId("raw"));
        assertEquals("vip", SystemUtil.getGroupNameFromUserId(special));
        // A stranger id carries no group name, so the expected group name is null.
        assertNull(SystemUtil.getGroupNameFromUserId(stranger));
    }

    @Test
    public void groupTypeFollowsTheUserIdsGroup() {
        Group vip = group(GroupSplitMode.ALL, 1);
        vip.setType(GroupType.DEFINE);
        // The type is expected from the map entry whose key equals the group name inside the id; a
        // group name missing from the map, or a stranger id, is expected to give DEFAULT.
        assertEquals(GroupType.DEFINE,
            SystemUtil.checkGroupTypeByUserId("SPECIAL@@vip@@u1", Collections.singletonMap("vip", vip)));
        assertEquals(GroupType.DEFAULT,
            SystemUtil.checkGroupTypeByUserId("SPECIAL@@other@@u1", Collections.singletonMap("vip", vip)));
        assertEquals(GroupType.DEFAULT,
            SystemUtil.checkGroupTypeByUserId("STRANGER@@vip", Collections.singletonMap("vip", vip)));
    }

    @Test
    public void groupNamesJoinTheirParts() {
        // "a--b" is expected to give "b", while "a--b--c" comes back whole, so only a name of
        // exactly two parts is expected to be split.
        assertEquals("b", SystemUtil.getRawGroupNameFromGroup("a--b"));
        assertEquals("a--b--c", SystemUtil.getRawGroupNameFromGroup("a--b--c"));
        assertTrue(SystemUtil.isDefaultGroup(SystemUtil.genDefaultGroupName("s1")));
        // Only the exact form "s1--DEFAULT" is expected to count as a default group; an extra part
        // or a TEMP name does not.
        assertFalse(SystemUtil.isDefaultGroup("s1--DEFAULT--x"));
        assertFalse(SystemUtil.isDefaultGroup(SystemUtil.genTempGroupName("s1")));
        assertEquals("s1--TEMP", SystemUtil.genTempGroupName("s1"));
        assertEquals("a1--vip", SystemUtil.genDefineGroupName("a1", "vip"));

        Group source = group(GroupSplitMode.DAY, 3);
        source.setThreshold(0.7f);
        // The temp group is expected to keep the source's node id and threshold and to take the
        // type TEMP.
        Group temp = SystemUtil.genTempGroup(source);
        assertEquals("8", temp.getNodeId());
        assertEquals(0.7f, temp.getThreshold(), 0f);
        assertEquals(GroupType.TEMP, temp.getType());
        // For a DAY group the temp search and register names are both expected to be "8--TEMP--"
        // followed by today's date in yyyyMMdd form.
        String today = "8--TEMP--" + ago("yyyyMMdd", Calendar.DATE, 0);
        assertEquals(today, SystemUtil.genTempSearchGroupName(source));
        assertEquals(today, SystemUtil.genTempRegisterGroupName(source));
    }

    @Test
    public void registerAndSearchNamesFollowTheSplitMode() {
        // In ALL mode one name with no period suffix is expected, whatever the survival count.
        assertEquals("8--vip", SystemUtil.genDefaultRegisterGroupName(group(GroupSplitMode.ALL, 3)));
        assertEquals(Collections.singletonList("8--vip"), SystemUtil.genDefaultSearchGroupName(group(GroupSplitMode.ALL, 3)));
        // In the other modes the expected list holds survivalTimes names, newest first, each one
        // period older than the last: DAY by date, WEEK by week-year and week number stepping back
        // 7 days, MONTH by yyyyMM and YEAR by yyyy; DAY with a count of 2 gives today's name and
        // then yesterday's.
        assertEquals(Arrays.asList("8--vip--" + ago("yyyyMMdd", Calendar.DATE, 0), "8--vip--" + ago("yyyyMMdd", Calendar.DATE, 1)),
            SystemUtil.genDefaultSearchGroupName(group(GroupSplitMode.DAY, 2)));
        assertEquals(Arrays.asList("8--vip--" + ago("YYYY_w", Calendar.DATE, 0), "8--vip--" + ago("YYYY_w", Calendar.DATE, 7)),
            SystemUtil.genDefaultSearchGroupName(group(GroupSplitMode.WEEK, 2)));
        assertEquals(Arrays.asList("8--vip--" + ago("yyyyMM", Calendar.MONTH, 0), "8--vip--" + ago("yyyyMM", Calendar.MONTH, 1)),
            SystemUtil.genDefaultSearchGroupName(group(GroupSplitMode.MONTH, 2)));
        assertEquals(Arrays.asList("8--vip--" + ago("yyyy", Calendar.YEAR, 0), "8--vip--" + ago("yyyy", Calendar.YEAR, 1)),
            SystemUtil.genDefaultSearchGroupName(group(GroupSplitMode.YEAR, 2)));
        // A survival count of 0 is expected to give an empty list, not an exception.
        assertTrue(SystemUtil.genDefaultSearchGroupName(group(GroupSplitMode.DAY, 0)).isEmpty());
        // Each past week keeps its own name, also where the last days of December open next year's week 1.
        assertEquals(520, new HashSet<>(SystemUtil.genDefaultSearchGroupName(group(GroupSplitMode.WEEK, 520))).size());
        // Registration names the newest period that search looks in first.
        for (GroupSplitMode mode : GroupSplitMode.values()) {
            assertEquals(SystemUtil.genDefaultSearchGroupName(group(mode, 1)).get(0),
                SystemUtil.genDefaultRegisterGroupName(group(mode, 1)));
        }
    }

    @Test
    public void mainPrintsTheDefaultSearchGroup() {
        // The real stream is kept so that the finally block can restore it even if main throws,
        // leaving later output in place.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            SystemUtil.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // main is expected to print a single JSON array holding "8--DEFAULT", with surrounding
        // whitespace ignored.
        assertEquals("[\"8--DEFAULT\"]", printed.toString().trim());
    }
}
