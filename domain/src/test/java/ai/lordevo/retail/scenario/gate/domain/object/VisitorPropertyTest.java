/*
 * Checks that VisitorProperty adds gender and age from both stored records and visitors into
 * running totals, and counts each one added.
 */
package ai.lordevo.retail.scenario.gate.domain.object;

import static org.junit.Assert.*;

import ai.lordevo.retail.scenario.gate.domain.db.CustomerRecordDO;

import org.junit.Test;

public class VisitorPropertyTest {

    @Test
    public void sumsRecordsAndVisitors() {
        VisitorProperty property = new VisitorProperty();
        CustomerRecordDO record = new CustomerRecordDO();
        record.setGender(0.25f);
        record.setAge(20);
        property.addCustomerRecordDO(record);
        Customer visitor = new Customer();
        visitor.setGender(0.5f);
        visitor.setAge(30);
        property.addVisitor(visitor);
        // These are sums, not averages: 0.25 + 0.5 = 0.75, 20 + 30 = 50, and the count is 2.
        assertEquals(0.75f, property.getGender(), 0f);
        assertEquals(Integer.valueOf(50), property.getAge());
        assertEquals(Integer.valueOf(2), property.getCount());
    }
}
