/*
 * Holds one customer's profile and folds a second customer into it. toCustomerMergeDB snapshots
 * the source customer's fields into a CustomerMergeDO keyed by both ids. toMergeFrom builds the
 * merged profile, which keeps this customer's identity and face while combining demographics,
 * appearance times, per-date stays and appearance counts. Neither method changes the source
 * object, but toMergeFrom writes into this instance's dateStay map.
 */
package ai.lordevo.retail.scenario.gate.domain.db;

import ai.lordevo.retail.scenario.gate.domain.enumeration.CustomerType;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;
import ai.lordevo.retail.scenario.gate.domain.util.TimeUtil;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import org.apache.commons.collections.MapUtils;

@Data
public class CustomerDO {
    private String customerId;

    private String groupName;

    private CustomerType customerType;

    private Float gender;

    private Float age;

    private Long firstAppearTime;

    private Long lastAppearTime;

    private Long firstAppearTimeToday;

    /**
     * Keys are date strings and values are per-date stay amounts; the map starts empty so merging
     * can add to it without a null check.
     */
    private Map<String, Integer> dateStay = new HashMap<String, Integer>();

    private String faceUrl;

    private Float quality;

    private Integer appearTotal;

    private GroupType groupType;

    private Long createGmt;

    private Long updateGmt;

    /**
     * This customer is the merge target; every profile field in the record comes from the source,
     * and both timestamps get the same current time.
     */
    public CustomerMergeDO toCustomerMergeDB(CustomerDO fromCustomerDO) {
        CustomerMergeDO customerMergeDO = new CustomerMergeDO();
        customerMergeDO.setToCustomerId(this.customerId);
        customerMergeDO.setFromCustomerId(fromCustomerDO.getCustomerId());
        customerMergeDO.setGroupName(fromCustomerDO.getGroupName());
        customerMergeDO.setCustomerType(fromCustomerDO.getCustomerType());
        customerMergeDO.setGender(fromCustomerDO.getGender());
        customerMergeDO.setAge(fromCustomerDO.getAge());
        customerMergeDO.setFirstAppearTime(fromCustomerDO.getFirstAppearTime());
        customerMergeDO.setLastAppearTime(fromCustomerDO.getLastAppearTime());
        customerMergeDO.setFirstAppearTimeToday(fromCustomerDO.getFirstAppearTimeToday());
        customerMergeDO.setDateStay(fromCustomerDO.getDateStay());
        customerMergeDO.setFaceUrl(fromCustomerDO.getFaceUrl());
        customerMergeDO.setQuality(fromCustomerDO.getQuality());
        customerMergeDO.setAppearTotal(fromCustomerDO.getAppearTotal());
        customerMergeDO.setGroupType(fromCustomerDO.getGroupType());
        long now = System.currentTimeMillis();
        customerMergeDO.setCreateGmt(now);
        customerMergeDO.setUpdateGmt(now);
        return customerMergeDO;
    }

    public CustomerDO toMergeFrom(CustomerDO fromCustomerDO) {
        CustomerDO customerDO = new CustomerDO();
        customerDO.setCustomerId(this.customerId);
        customerDO.setGroupName(this.groupName);
        customerDO.setCustomerType(this.customerType);
        // appearTotal, gender and age must be non-null on both sides, since they are unboxed for
        // arithmetic.
        Integer fromAppearTotal = fromCustomerDO.getAppearTotal();
        // Weighted by appearance counts: a source gender of 1.0 over 3 appearances and this gender
        // of 0.0 over 1 give (3 + 0) / 4 = 0.75.
        customerDO.setGender(
            (fromCustomerDO.getGender() * fromAppearTotal + this.gender * this.appearTotal) / (fromAppearTotal + this.appearTotal));
        customerDO.setAge(
            (fromCustomerDO.getAge() * fromAppearTotal + this.age * this.appearTotal) / (fromAppearTotal + this.appearTotal));
        customerDO.setFirstAppearTime(this.firstAppearTime);
        // Both lastAppearTime values must be non-null for Math.max to unbox them.
        customerDO.setLastAppearTime(Math.max(fromCustomerDO.getLastAppearTime(), this.lastAppearTime));
        Long fromFirstAppearTimeToday = fromCustomerDO.getFirstAppearTimeToday();
        // The source time wins only if it is set, passes TimeUtil.inDay and is earlier;
        // this.firstAppearTimeToday must then be non-null for the comparison.
        if (fromFirstAppearTimeToday != null && TimeUtil.inDay(fromFirstAppearTimeToday)
            && fromFirstAppearTimeToday < this.firstAppearTimeToday) {
            customerDO.setFirstAppearTimeToday(fromFirstAppearTimeToday);
        } else {
            customerDO.setFirstAppearTimeToday(this.firstAppearTimeToday);
        }
        Map<String, Integer> fromDateStay = fromCustomerDO.getDateStay();
        // Per-date values are summed into this instance's own map, which the merged record takes. A
        // date found only in the source is copied as is.
        if (MapUtils.isNotEmpty(fromDateStay)) {
            for (Map.Entry<String, Integer> entry : fromDateStay.entrySet()) {
                String date = entry.getKey();
                if (this.dateStay.containsKey(date)) {
                    // For example, this {d1: 5} and source {d1: 3, d2: 2} end as {d1: 8, d2: 2}.
                    this.dateStay.put(date, this.dateStay.getOrDefault(date, 0) + entry.getValue());
                } else {
                    this.dateStay.put(date, entry.getValue());
                }
            }
        }
        customerDO.setDateStay(this.dateStay);
        customerDO.setFaceUrl(this.faceUrl);
        customerDO.setQuality(this.quality);
        customerDO.setAppearTotal(fromAppearTotal + this.appearTotal);
        customerDO.setGroupType(this.groupType);
        // createGmt is never set on the merged record; only updateGmt gets the current time.
        customerDO.setUpdateGmt(System.currentTimeMillis());
        return customerDO;
    }
}
