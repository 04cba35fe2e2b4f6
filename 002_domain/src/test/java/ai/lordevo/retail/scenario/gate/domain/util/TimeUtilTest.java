package ai.lordevo.retail.scenario.gate.domain.util;

import static org.junit.Assert.*;

import ai.lordevo.retail.scenario.gate.domain.SystemConstant;

import java.util.Calendar;

import org.junit.Test;

public class TimeUtilTest {

    @Test
    public void daysAndDayWindows() {
        Calendar midnight = Calendar.getInstance();
        midnight.set(2026, Calendar.DECEMBER, 1, 0, 0, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long time = midnight.getTimeInMillis();
        assertEquals("2026-12-01", TimeUtil.getDate(time));
        assertEquals("2026-12-01 00:00:30", TimeUtil.getTime(time + 30000));
        assertEquals("2026-11-30", TimeUtil.getDate(time - 1));
        assertEquals(Long.valueOf(time + 86400000L), TimeUtil.afterDay(time));

        long today = TimeUtil.getDayTime();
        assertEquals(TimeUtil.getDate(System.currentTimeMillis()), TimeUtil.getDate(today));
        assertEquals("00:00:00", TimeUtil.getTime(today).substring(11));

        long day = 20000 * SystemConstant.ONE_DAY;
        assertTrue(TimeUtil.inDay(day + 5000, day));
        assertTrue(TimeUtil.inDay(day + 5000, day + SystemConstant.ONE_DAY - 1));
        assertFalse(TimeUtil.inDay(day + 5000, day - 1));
        assertFalse(TimeUtil.inDay(day + 5000, day + SystemConstant.ONE_DAY));
        long now = System.currentTimeMillis();
        assertTrue(TimeUtil.inDay(now));
        assertFalse(TimeUtil.inDay(now - SystemConstant.ONE_DAY));
    }

    @Test
    public void cacheKeysAndTags() {
        assertEquals("s1%%0", CacheKeyUtil.genVisitorDayCacheKey("s1", 0L));
        assertEquals("VISITOR_MERGE_prod", SystemConstant.getVisitorMergeTag("prod"));
        assertEquals("CUSTOMER_NOTIFY_prod", SystemConstant.getCustomerNotifyTag("prod"));
    }
}
