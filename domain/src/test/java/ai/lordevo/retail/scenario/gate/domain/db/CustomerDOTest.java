/*
 * Checks three CustomerDO conversions: merging one stored customer into another, building a merge
 * record, and turning a stored customer into the outgoing Customer. customer() fills every field
 * from its arguments, and stays() builds the per-date stay map. DAY_START marks the start of
 * today, so the "today" fields can be placed on either side of it.
 */
package ai.lordevo.retail.scenario.gate.domain.db;

import static org.junit.Assert.*;

import ai.lordevo.retail.scenario.gate.domain.SystemConstant;
import ai.lordevo.retail.scenario.gate.domain.enumeration.CustomerType;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;
import ai.lordevo.retail.scenario.gate.domain.object.Customer;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CustomerDOTest {

    /**
     * Integer division floors the current time to a multiple of ONE_DAY. A time at or after that
     * counts as today in these tests, and a time before it does not.
     */
    static final long DAY_START = System.currentTimeMillis() / SystemConstant.ONE_DAY * SystemConstant.ONE_DAY;

    static CustomerDO customer(String id, float gender, float age, int total, long last, long today, Map<String, Integer> stays) {
        CustomerDO customer = new CustomerDO();
        customer.setCustomerId(id);
        customer.setGroupName("vip-" + id);
        customer.setCustomerType(CustomerType.SPECIAL);
        customer.setGroupType(GroupType.DEFINE);
        customer.setGender(gender);
        customer.setAge(age);
        customer.setAppearTotal(total);
        customer.setFirstAppearTime(1600000000000L);
        customer.setLastAppearTime(last);
        customer.setFirstAppearTimeToday(today);
        customer.setFaceUrl("http://oss-internal/" + id + ".jpg");
        customer.setDateStay(stays);
        return customer;
    }

    /**
     * Takes alternating date and stay values. An odd count reads past the end of the array, and a
     * repeated date keeps its last stay.
     */
    static Map<String, Integer> stays(Object... dateAndStay) {
        Map<String, Integer> stays = new HashMap<>();
        for (int i = 0; i < dateAndStay.length; i += 2) {
            stays.put((String) dateAndStay[i], (Integer) dateAndStay[i + 1]);
        }
        return stays;
    }

    @Test
    public void mergeWeighsByVisitsAndKeepsTheLaterTimeAndAllStays() {
        CustomerDO to = customer("to", 0f, 20f, 1, 1700000000000L, DAY_START + 5000, stays("2026-12-01", 30));
        CustomerDO from = customer("from", 1f, 40f, 3, 1700000500000L, DAY_START + 1000,
            stays("2026-12-01", 10, "2026-12-02", 5));
        // Gender and age are averaged, weighted by appearTotal. Gender is (0·1 + 1·3)/4 = 0.75,
        // age is (20·1 + 40·3)/4 = 35, and the totals add up to 4.
        CustomerDO merged = to.toMergeFrom(from);
        assertEquals("to", merged.getCustomerId());
        // The identity fields (id, group name and face url) stay those of the target.
        assertEquals("vip-to", merged.getGroupName());
        assertEquals(0.75f, merged.getGender(), 1e-6f);
        assertEquals(35f, merged.getAge(), 1e-6f);
        assertEquals(Integer.valueOf(4), merged.getAppearTotal());
        assertEquals(Long.valueOf(1600000000000L), merged.getFirstAppearTime());
        // The later last-appear time wins, which here is the source's.
        assertEquals(Long.valueOf(1700000500000L), merged.getLastAppearTime());
        // Both today-times fall within today, so the earlier one, the source's, is kept.
        assertEquals(Long.valueOf(DAY_START + 1000), merged.getFirstAppearTimeToday());
        // Stays on the same date are added (30 + 10 = 40), and dates only one side has are copied
        // over.
        assertEquals(stays("2026-12-01", 40, "2026-12-02", 5), merged.getDateStay());
        assertEquals("http://oss-internal/to.jpg", merged.getFaceUrl());

        // Once the source's today-time falls before DAY_START it no longer counts, and the target
        // keeps its own.
        from.setFirstAppearTimeToday(DAY_START - 1);
        assertEquals(Long.valueOf(DAY_START + 5000), to.toMergeFrom(from).getFirstAppearTimeToday());
    }

    @Test
    public void mergeRecordTakesTheSourceUnderTheTargetId() {
        CustomerDO from = customer("from", 1f, 40f, 3, 1700000500000L, DAY_START, stays("2026-12-02", 5));
        // The record uses the target only for its to-id. Every other field checked here is copied
        // from the source, including the group name, age, stays and appear total.
        CustomerMergeDO record = customer("to", 0f, 20f, 1, 1700000000000L, DAY_START, stays()).toCustomerMergeDB(from);
        assertEquals("to", record.getToCustomerId());
        assertEquals("from", record.getFromCustomerId());
        assertEquals("vip-from", record.getGroupName());
        assertEquals(40f, record.getAge(), 0f);
        assertEquals(Long.valueOf(1700000500000L), record.getLastAppearTime());
        assertEquals(from.getDateStay(), record.getDateStay());
        assertEquals(Integer.valueOf(3), record.getAppearTotal());
        // A new record gets the same value for its created and updated stamps.
        assertEquals(record.getCreateGmt(), record.getUpdateGmt());
    }

    @Test
    public void outgoingCustomerNamesItsKindAndHidesInternalUrls() {
        CustomerDO stored = customer("c1", 0.4f, 31.6f, 2, 1700000000000L, DAY_START + 1000, stays("2026-12-01", 30));
        Customer special = Customer.toReCustomer(stored);
        // The outgoing id joins the customer type, group name and id with "@@".
        assertEquals("SPECIAL@@vip-c1@@c1", special.getCustomerId());
        assertEquals("vip-c1", special.getGroupName());
        // The age 31.6 is truncated to 31, not rounded to 32.
        assertEquals(Integer.valueOf(31), special.getAge());
        // The stored face url is rewritten to a different host before it goes out.
        assertEquals("http://oss/c1.jpg", special.getFaceUrl());
        assertEquals(Long.valueOf(DAY_START + 1000), special.getFirstAppearTimeToday());
        assertEquals(stored.getDateStay(), special.getDateStay());

        // A blank group name makes the outgoing id a STRANGER id without the group part, even
        // though the stored type is SPECIAL. The group name goes out null, and a today-time before
        // DAY_START goes out null.
        stored.setGroupName(" ");
        stored.setFirstAppearTimeToday(DAY_START - 1);
        Customer stranger = Customer.toReCustomer(stored);
        assertEquals("STRANGER@@c1", stranger.getCustomerId());
        assertNull(stranger.getGroupName());
        assertNull(stranger.getFirstAppearTimeToday());
    }
}
