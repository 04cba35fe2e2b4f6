/*
 * A contract for items that can be compared with T and that each report a string id through getId.
 */
package ai.lordevo.retail.scenario.gate.domain.support.queue;

public interface IShow<T extends Comparable> extends Comparable<T> {

	String getId();

}
