/*
 * Checks TimeUtil's date and time formatting, its one-day step and its tests of whether a moment
 * falls in a day, and a few cache key and tag builders from CacheKeyUtil and SystemConstant.
 * Fixtures come from Calendar in the default zone, so each expected string is the local reading.
 * One test sets the default zone and restores it afterwards; another runs getDate on four threads
 * at once.
 */
package ai.lordevo.retail.scenario.gate.domain.util;

import static org.junit.Assert.*;

import ai.lordevo.retail.scenario.gate.domain.SystemConstant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class TimeUtilTest {

    @Test
    public void daysAndDayWindows() {
        // Builds a local midnight with milliseconds cleared, so each expected string below reads
        // the same in any default zone.
        Calendar midnight = Calendar.getInstance();
        midnight.set(2026, Calendar.DECEMBER, 1, 0, 0, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long time = midnight.getTimeInMillis();
        assertEquals("2026-12-01", TimeUtil.getDate(time));
        assertEquals("2026-12-01 00:00:30", TimeUtil.getTime(time + 30000));
        // One millisecond before midnight is expected to format as the previous day.
        assertEquals("2026-11-30", TimeUtil.getDate(time - 1));
        // afterDay is expected to add exactly 86,400,000 ms, 24 hours.
        assertEquals(Long.valueOf(time + 86400000L), TimeUtil.afterDay(time));

        // getDayTime is expected to be today's local midnight: the same date as now with the time
        // part 00:00:00.
        long today = TimeUtil.getDayTime();
        assertEquals(TimeUtil.getDate(System.currentTimeMillis()), TimeUtil.getDate(today));
        assertEquals("00:00:00", TimeUtil.getTime(today).substring(11));

        long day = time;
        // inDay(t, day) is expected true while day falls in t's local day: 5 s after midnight
        // matches both midnight and that day's last millisecond, but not one millisecond before
        // midnight or the next midnight.
        assertTrue(TimeUtil.inDay(day + 5000, day));
        assertTrue(TimeUtil.inDay(day + 5000, day + SystemConstant.ONE_DAY - 1));
        assertFalse(TimeUtil.inDay(day + 5000, day - 1));
        assertFalse(TimeUtil.inDay(day + 5000, day + SystemConstant.ONE_DAY));
        long now = System.currentTimeMillis();
        // The one-argument form compares with the current day, so a moment 24 hours back is
        // expected to fall outside it.
        assertTrue(TimeUtil.inDay(now));
        assertFalse(TimeUtil.inDay(now - SystemConstant.ONE_DAY));
    }

    @Test
    public void dayWindowIsTheLocalDay() {
        TimeZone zone = TimeZone.getDefault();
        // A fixed offset makes the window check give the same result on any machine; finally puts
        // the old zone back so later tests keep it.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        try {
            // 20000 days after the epoch minus 8 hours is local midnight in GMT+08:00; the two
            // times 10 h and 1 h after it are one local day, but in UTC they are 20000 days plus 2
            // h and 19999 days plus 17 h, two days, so the first check tells a local window from a
            // UTC one.
            long midnight = 20000 * SystemConstant.ONE_DAY - 8 * 3600000L;
            assertTrue(TimeUtil.inDay(midnight + 10 * 3600000L, midnight + 3600000L));
            assertFalse(TimeUtil.inDay(midnight + 10 * 3600000L, midnight - 1));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void datesFormatRightOnParallelThreads() throws Exception {
        // Four tasks each format 3000 consecutive days, task n starting n times 3000 days after
        // the epoch, and compare every getDate result with a SimpleDateFormat of their own, which
        // no other thread touches.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<Boolean>> results = new ArrayList<>();
        for (int thread = 0; thread < 4; thread++) {
            long first = thread * 3000 * SystemConstant.ONE_DAY;
            results.add(pool.submit(() -> {
                SimpleDateFormat own = new SimpleDateFormat("yyyy-MM-dd");
                for (long time = first; time < first + 3000 * SystemConstant.ONE_DAY; time += SystemConstant.ONE_DAY) {
                    if (!own.format(new Date(time)).equals(TimeUtil.getDate(time))) {
                        return false;
                    }
                }
                return true;
            }));
        }
        // shutdown lets the submitted tasks run to the end; get then waits for each one and
        // rethrows any exception a task threw.
        pool.shutdown();
        for (Future<Boolean> result : results) {
            assertTrue(result.get());
        }
    }

    @Test
    public void cacheKeysAndTags() {
        // The visitor day key is expected to join scope and day time with "%%", and each tag to
        // put a fixed prefix before the environment name.
        assertEquals("s1%%0", CacheKeyUtil.genVisitorDayCacheKey("s1", 0L));
        assertEquals("VISITOR_MERGE_prod", SystemConstant.getVisitorMergeTag("prod"));
        assertEquals("CUSTOMER_NOTIFY_prod", SystemConstant.getCustomerNotifyTag("prod"));
    }
}
