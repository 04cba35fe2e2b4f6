package ai.lordevo.retail.scenario.gate.domain.enumeration;

/**
 * How a group is split into periods: one group for all time, or one per day, week, month or year.
 */
public enum GroupSplitMode {
    ALL,
    DAY,
    WEEK,
    MONTH,
    YEAR
}
