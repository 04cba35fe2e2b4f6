/*
 * Time helpers that work in the JVM default time zone. They format epoch milliseconds as date or
 * date-time text using per-thread formatters, find today's local midnight, and test whether a
 * timestamp falls within the local day containing a given instant.
 */
package ai.lordevo.retail.scenario.gate.domain.util;

import ai.lordevo.retail.scenario.gate.domain.SystemConstant;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeUtil {

	private static ThreadLocal<SimpleDateFormat> df = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd"));
	private static ThreadLocal<SimpleDateFormat> dfSS = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

	/**
	 * A null time throws when it is unboxed for the Date constructor.
	 */
	public static String getDate(Long time) {
		return df.get().format(new Date(time));
	}

	public static String getTime(Long time) {
		return dfSS.get().format(new Date(time));
	}

	/**
	 * Zeroing hour, minute, second and millisecond on a calendar for now gives the epoch millis of
	 * today's local midnight.
	 */
	public static Long getDayTime() {
		Calendar currentDate = new GregorianCalendar();
		currentDate.set(Calendar.HOUR_OF_DAY, 0);
		currentDate.set(Calendar.MINUTE, 0);
		currentDate.set(Calendar.SECOND, 0);
		currentDate.set(Calendar.MILLISECOND, 0);
		return currentDate.getTimeInMillis();
	}

	public static Long afterDay(Long now) {
		return now + SystemConstant.ONE_DAY;
	}

	/**
	 * Checks timeStamp against the local day containing the current time.
	 */
	public static boolean inDay(Long timeStamp) {
		return inDay(System.currentTimeMillis(), timeStamp);
	}

	public static boolean inDay(Long now, Long timeStamp) {
		// Rounds now down to local midnight, the day that getDayTime and getDate use. The window is
		// half-open: [statTime, statTime + ONE_DAY). Null arguments throw on unboxing.
		final long statTime = now - ((now + TimeZone.getDefault().getOffset(now)) % SystemConstant.ONE_DAY);
		if (timeStamp >= statTime && timeStamp < afterDay(statTime)) {
			return true;
		}
		return false;
	}
}
