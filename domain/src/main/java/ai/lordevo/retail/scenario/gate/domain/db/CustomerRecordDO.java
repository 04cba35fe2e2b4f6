package ai.lordevo.retail.scenario.gate.domain.db;

import lombok.Data;

/**
 * One stored visit of a customer, with the gender and age seen on it.
 */
@Data
public class CustomerRecordDO {
    private Float gender;

    private Integer age;
}
